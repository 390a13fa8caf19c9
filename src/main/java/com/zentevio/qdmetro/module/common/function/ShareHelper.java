/*
 * Builds a share board for four SHARE_MEDIA targets (WEIXIN, WEIXIN_CIRCLE, QQ, QZONE) and, when
 * one is tapped, builds a payload and sends it to that platform alone through a new ShareAction.
 * Each init method replaces the shareAction field and returns this, so a caller chains one init
 * with show(). show() asks for the storage permissions and opens the board only if they are
 * granted and an init has already run. Taps first pass through UmengShareItemListener, which drops
 * them when the platform's client is not installed. Share errors appear as toasts from
 * MyUMShareListener, and the host activity must pass its activity results to onShareResult.
 */
package com.zentevio.qdmetro.module.common.function;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;

public class ShareHelper {
    /**
     * Every init method casts this to Activity, so a non-Activity context throws
     * ClassCastException as soon as any init is called.
     */
    private Context context;
    /**
     * The board action from the latest init call; it stays null until an init runs, and show() and
     * closeShare() do nothing while it is null.
     */
    private ShareAction shareAction;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Downloads the image with Glide only after a platform is tapped, so nothing is fetched if the
     * board is dismissed; the decoded bitmap, not the URL, is what gets shared.
     */
    public ShareHelper initShareImage(final String imageUrl) {
        shareAction = new ShareAction((Activity) context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new UmengShareItemListener(context) {
                    @Override
                    public void onItemClick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The load is asynchronous, so the share starts inside onResourceReady,
                        // after the tap handler has already returned.
                        Glide.with(context).load(imageUrl).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                try {
                                    // Only a BitmapDrawable yields a bitmap here; any other
                                    // Drawable subclass ends the tap without sharing and without a
                                    // message.
                                    if (resource instanceof BitmapDrawable) {
                                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                        UMImage umImage = new UMImage(context, bitmap);
                                        // The image is its own thumbnail, and the same SCALE
                                        // compression style applies to both.
                                        umImage.compressStyle = UMImage.CompressStyle.SCALE;
                                        umImage.setThumb(umImage);
                                        // A separate ShareAction bound to the tapped platform
                                        // sends the payload; the board's own shareAction only
                                        // shows the menu.
                                        new ShareAction((Activity) context).withMedia(umImage).setPlatform(share_media)

                                                .setCallback(new MyUMShareListener())/*调用自定义的回调函数*/

                                                .share();
                                    }
                                } catch (Exception e) {
                                    // A failure while building or sending the share is only
                                    // logged, so the user sees no feedback.
                                    e.printStackTrace();
                                }
                            }

                            // Nothing needs releasing, because the bitmap is passed to UMImage as
                            // soon as it is ready.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                });
        return this;
    }

    /**
     * Unlike initShareImage, this passes the URL straight to UMImage and lets the Umeng SDK fetch
     * the image, so Glide is not involved.
     */
    public ShareHelper initShareImageUM(final String imageUrl) {
        shareAction = new ShareAction((Activity) context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new UmengShareItemListener(context) {
                    @Override
                    public void onItemClick(SnsPlatform snsPlatform,
                                            SHARE_MEDIA share_media) {
                        UMImage umImage = new UMImage(context, imageUrl);//网络图片
                        umImage.compressStyle = UMImage.CompressStyle.SCALE;
                        umImage.setThumb(umImage);
                        new ShareAction((Activity) context).withMedia(umImage).setPlatform(share_media)

                                .setCallback(new MyUMShareListener())/*调用自定义的回调函数*/

                                .share();

                    }
                });
        return this;
    }

    /**
     * The Base64 text is held and decoded again on every tap instead of once at init.
     */
    public ShareHelper initShareImageBitmap(final String bitmapBase64) {
        shareAction = new ShareAction((Activity) context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new UmengShareItemListener(context) {
                    @Override
                    public void onItemClick(SnsPlatform snsPlatform,
                                            SHARE_MEDIA share_media) {
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // BitmapFactory.decodeByteArray returns null when the bytes are not a
                        // decodable image.
                        byte[] decode = Base64.decode(bitmapBase64, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        UMImage umImage = new UMImage(context, bitmap);
                        umImage.compressStyle = UMImage.CompressStyle.SCALE;
                        umImage.setThumb(umImage);
                        new ShareAction((Activity) context).withMedia(umImage).setPlatform(share_media)

                                .setCallback(new MyUMShareListener())/*调用自定义的回调函数*/

                                .share();

                    }
                });
        return this;
    }

    /**
     * Shares a web link card; title and desc may be null, and a blank thumbnail URL falls back to
     * the launcher icon.
     */
    public ShareHelper initCommonShareAction(final String url, final String thumImageUrl, final String title,
                                             final String desc) {
        shareAction = new ShareAction((Activity) context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new UmengShareItemListener(context) {
                    @Override
                    public void onItemClick(SnsPlatform snsPlatform,
                                            SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(url);
                        // A null title or description becomes an empty string, so the card never
                        // carries null text.
                        web.setTitle(title == null ? "" : title);//标题
                        web.setDescription(desc == null ? "" : desc);//描述
                        // The thumbnail comes from the URL only when TextUtil treats thumImageUrl
                        // as not blank; otherwise R.mipmap.ic_launcher is used.
                        if (TextUtil.isNotBlank(thumImageUrl)) {
                            web.setThumb(new UMImage(context, thumImageUrl));
                        } else {
                            web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                        }
                        new ShareAction((Activity) context).withMedia(web).setPlatform(share_media)

                                .setCallback(new MyUMShareListener())/*调用自定义的回调函数*/

                                .share();

                    }
                });
        return this;
    }

    /**
     * Shares a fixed download-page link whose title and description are picked per platform from
     * string resources.
     */
    public ShareHelper initShareAppAction() {
        shareAction = new ShareAction((Activity) context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new UmengShareItemListener(context) {
                    @Override
                    public void onItemClick(SnsPlatform snsPlatform,
                                            SHARE_MEDIA share_media) {
                        Resources resources = context.getResources();
                        UMWeb web = new UMWeb("http://www.download-host.example/metro/download.html");
                        // QQ, QZONE and WEIXIN use one title and description pair, WEIXIN_CIRCLE
                        // and SINA each have their own, and any other platform leaves both unset.
                        switch (snsPlatform.mPlatform) {
                            case QQ:
                            case QZONE:
                            case WEIXIN:
                                web.setTitle(resources.getString(R.string.txt_share_app_weixin_title));
                                web.setDescription(resources.getString(R.string.txt_share_app_weixin_desc));
                                break;
                            case WEIXIN_CIRCLE:
                                web.setTitle(resources.getString(R.string.txt_share_app_weixin_cirle_title));
                                web.setDescription(resources.getString(R.string.default_author));
                                break;
                            case SINA:
                                web.setTitle(resources.getString(R.string.default_author));
                                web.setDescription(resources.getString(R.string.txt_share_app_sina_title));
                                break;
                        }
                        // Every platform gets the launcher icon as its thumbnail.
                        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                        new ShareAction((Activity) context).withMedia(web).setPlatform(share_media)

                                .setCallback(new MyUMShareListener())/*调用自定义的回调函数*/

                                .share();

                    }
                });
        return this;
    }

    /**
     * Requests READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE at runtime through AndPermission.
     * The board opens only on grant, and a denial shows a toast instead.
     */
    public void show() {
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted((data) -> {
                    // If no init has been called, permission is granted but nothing opens.
                    if (shareAction != null) {
                        // Board items get no background shape and the page indicator is hidden.
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                        config.setIndicatorVisibility(false);
                        shareAction.open(config);
                    }
                })
                .onDenied(data -> {
                    ToastUtil.showText(context, "权限拒绝");
                })
                .start();
    }

    /**
     * Dismisses the board built by the latest init; it is safe to call before any init.
     */
    public void closeShare() {
        if (shareAction != null) {
            shareAction.close();
        }
    }

    /**
     * The host activity must call this from onActivityResult so that UMShareAPI receives results
     * coming back from the platform clients.
     */
    public void onShareResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner class, so it can reach the helper's context for toasts. Only onError acts; start,
     * result and cancel are ignored.
     */
    public class MyUMShareListener implements UMShareListener {
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Known platforms get a fixed message; any other platform's enum name is put into the
            // text. For example, an error on another platform prints its name followed by the same
            // failure phrase.
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.showText(context, "微信分享失败了");
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.showText(context, "微信朋友圈分享失败了");
            } else if (platform == SHARE_MEDIA.SINA) {
                ToastUtil.showText(context, "新浪分享失败了");
            } else if (platform == SHARE_MEDIA.QQ) {
                ToastUtil.showText(context, "QQ分享失败了");
            } else if (platform == SHARE_MEDIA.QZONE) {
                ToastUtil.showText(context, "QQ空间分享失败了");
            } else {
                ToastUtil.showText(context, platform + " 分享失败了");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    }
}
