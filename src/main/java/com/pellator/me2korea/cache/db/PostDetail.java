/*
 * Detail record for a single post. It does not extend Post and keeps its own counts as strings. It
 * holds both content and content_raw plus chart data as JSON text. toString prints every field
 * except content_raw.
 */
package com.pellator.me2korea.cache.db;

public class PostDetail {

    public int id;                  //文章id
    public String video_cover_image;
    public String video_url;

    public String comment_count;    //评论数量
    public String zan_count;        //鼓掌数量
    public String favorite_count;      //收藏数量
    public String title;             //标题
    public String content;           //内容
    public String content_raw;       //内容原文
    public String date;              //时间
    public String chart_json_data;       //榜单数据
    public String feature_img;          // 头部图片

    @Override
    public String toString() {
        return "PostDetail{" +
                "id=" + id +
                ", video_cover_image='" + video_cover_image + '\'' +
                ", video_url='" + video_url + '\'' +
                ", comment_count='" + comment_count + '\'' +
                ", zan_count='" + zan_count + '\'' +
                ", favorite_count='" + favorite_count + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", date='" + date + '\'' +
                ", chart_json_data='" + chart_json_data + '\'' +
                ", feature_img='" + feature_img + '\'' +
                '}';
    }
}
