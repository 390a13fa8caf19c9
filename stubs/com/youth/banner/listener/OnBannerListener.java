// Stand-in for the banner library (com.youth.banner): tap on a page, with the image's position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
