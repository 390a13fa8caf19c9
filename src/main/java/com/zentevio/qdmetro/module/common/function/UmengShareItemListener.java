/*
 * Share-board click listener that forwards a tap to the subclass's onItemClick only when the
 * matching client app is installed. WEIXIN and WEIXIN_CIRCLE share one install check, QQ and QZONE
 * share another, and SINA has its own. Any other platform passes through without a check, and a
 * tap for an uninstalled client is dropped silently.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public abstract class UmengShareItemListener implements ShareBoardlistener {
    private Context context;

    public UmengShareItemListener(Context context) {
        this.context = context;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        switch (share_media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                if (!AppInstallUtil.isWeChatInstall(context)) {
                    return;
                }
                break;
            case QQ:
            case QZONE:
                if (!AppInstallUtil.isQQClientInstall(context)) {
                    return;
                }
                break;
            case SINA:
                if (!AppInstallUtil.isSinaInstall(context)) {
                    return;
                }
                break;
            default:
                break;
        }
        onItemClick(snsPlatform, share_media);
    }

    /**
     * Called only after the install check in onclick passes; subclasses build and send the share
     * here.
     */
    public abstract void onItemClick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
