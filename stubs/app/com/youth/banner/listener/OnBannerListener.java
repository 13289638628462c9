/*
 * Stands in for youth Banner 1.4's OnBannerListener: told the position of the tapped banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
