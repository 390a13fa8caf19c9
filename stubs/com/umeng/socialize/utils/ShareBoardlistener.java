// Stand-in for the umeng share SDK: tap on a share board entry. The board calls onclick; a
// listener may instead take the entry as a labelled ShareBoardItem through a(...), which onclick
// hands on to by default.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import yedemo.ShareBoardItem;

public interface ShareBoardlistener {

    default void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        ShareBoardItem item = new ShareBoardItem();
        item.mPlatform = snsPlatform.mPlatform;
        item.mShowWord = snsPlatform.mShowWord;
        item.label = snsPlatform.mShowWord;
        a(item, share_media);
    }

    default void a(ShareBoardItem item, SHARE_MEDIA share_media) {
    }
}
