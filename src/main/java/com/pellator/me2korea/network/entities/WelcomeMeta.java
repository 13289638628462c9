/*
 * Turns a list of cached Meta key/value rows into named fields for the client-version and
 * advertisement settings. It then answers three questions: whether the ad shows, what its content
 * link is, and whether its image has changed. The constructor walks the list once. Unknown keys
 * are skipped, and when a key repeats, the last value wins.
 */
package com.pellator.me2korea.network.entities;

import com.pellator.me2korea.cache.db.Meta;

import java.util.List;

/**
 * 保存首页的meta信息
 */
public class WelcomeMeta {

    public String me2korea_meta_client_version;
    public String me2korea_meta_client_version_force_update;
    public String me2korea_meta_client_url;
    public String me2korea_meta_client_description;
    public String me2korea_ad_display;
    public String me2korea_ad_img_url;
    public String me2korea_ad_content_url;
    public String me2korea_ad_title;
    public String me2korea_meta_oss_url;
    public int me2korea_ad_display_time;

    /**
     * A field stays null, or 0 for the display time, when its key is absent from the list. Every
     * meta_key must be non-null, since a switch on a null String throws NullPointerException.
     */
    public WelcomeMeta(List<Meta> metas) {
        for (Meta meta : metas) {
            switch (meta.meta_key) {
                case "me2korea_meta_client_version":
                    this.me2korea_meta_client_version = meta.meta_value;
                    break;
                case "me2korea_meta_client_version_force_update":
                    this.me2korea_meta_client_version_force_update = meta.meta_value;
                    break;
                case "me2korea_meta_client_url":
                    this.me2korea_meta_client_url = meta.meta_value;
                    break;
                case "me2korea_meta_client_description":
                    this.me2korea_meta_client_description = meta.meta_value;
                    break;
                case "me2korea_ad_display":
                    this.me2korea_ad_display = meta.meta_value;
                    break;
                case "me2korea_ad_img_url":
                    this.me2korea_ad_img_url = meta.meta_value;
                    break;
                case "me2korea_ad_content_url":
                    this.me2korea_ad_content_url = meta.meta_value;
                    break;
                case "me2korea_ad_title":
                    this.me2korea_ad_title = meta.meta_value;
                    break;
                case "me2korea_meta_oss_url":
                    this.me2korea_meta_oss_url = meta.meta_value;
                    break;
                case "me2korea_ad_display_time":
                    // A null value gives 0, and "10" gives 10. A non-numeric value such as "5s"
                    // makes Integer.parseInt throw NumberFormatException, and the constructor does
                    // not complete.
                    if (meta.meta_value != null)
                        this.me2korea_ad_display_time = Integer.parseInt(meta.meta_value);
                    else
                        me2korea_ad_display_time = 0;
                    break;
            }
        }

    }

    public boolean displayAd() {
        // Only "yes" in any letter case turns the ad on. Null or any other text, such as "no" or
        // "1", gives false.
        if (this.me2korea_ad_display == null)
            return false;

        return this.me2korea_ad_display.equalsIgnoreCase("yes");
    }

    public String getAdContentUrl() {
        // The literal text "null", in any letter case, is treated like a missing value, so callers
        // get null in both cases.
        if (this.me2korea_ad_content_url == null
                || this.me2korea_ad_content_url.equalsIgnoreCase("null"))
            return null;
        return this.me2korea_ad_content_url;
    }

    /**
     * 检测广告图片是否有更新
     */
    public boolean needUpdate(String pre_ad_img_url) {
        // Reports a change only when both URLs are present and differ ignoring case. For example,
        // "a.png" against "A.PNG" counts as unchanged, and a null previous URL gives false.
        if (this.me2korea_ad_img_url == null
                || pre_ad_img_url == null)
            return false;

        return !pre_ad_img_url.equalsIgnoreCase(this.me2korea_ad_img_url);
    }
}
