/*
 * Builds and sends share actions and third-party login requests through the Umeng social SDK,
 * using one lazily created shared instance. The init methods register platform app keys with
 * PlatformConfig. Each share method builds a ShareAction bound to the calling Activity and may
 * attach a web link or an image. It then sets the target platform and listener and sends the
 * action in one chain. Login and removing a login go straight to UMShareAPI for the given
 * Activity.
 */
package com.caltania.umeng.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    private static ShareUtils instance;

    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }

    public void initWeChatShare(String appKey, String secret) {
        PlatformConfig.setWeixin(appKey, secret);
    }

    public void initQQShare(String appKey, String secret) {
        PlatformConfig.setQQZone(appKey, secret);
    }

    /**
     * Title, description and thumbnail are each attached only when present, and all of them hang
     * off the link. An empty linkUrl therefore shares with no media at all. An iconResId of 0
     * means no thumbnail.
     */
    public void share(Activity activity, SHARE_MEDIA share_media, String title, String message, String linkUrl, int iconResId, UMShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        if (!TextUtils.isEmpty(linkUrl)) {
            UMWeb umWeb = new UMWeb(linkUrl);
            if (!TextUtils.isEmpty(title)) {
                umWeb.setTitle(title);
            }
            if (!TextUtils.isEmpty(message)) {
                umWeb.setDescription(message);
            }
            if (iconResId != 0) {
                UMImage imageContent = new UMImage(activity, iconResId);
                umWeb.setThumb(imageContent);
            }
            shareAction.withMedia(umWeb);
        }
        shareAction.setPlatform(share_media).setCallback(listener).share();
    }

    /**
     * Same steps as the resource overload, except the thumbnail is built from iconUrl and is
     * skipped when that string is null or empty.
     */
    public void share(Activity activity, SHARE_MEDIA share_media, String title, String message, String linkUrl, String iconUrl, UMShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        if (!TextUtils.isEmpty(linkUrl)) {
            UMWeb umWeb = new UMWeb(linkUrl);
            if (!TextUtils.isEmpty(title)) {
                umWeb.setTitle(title);
            }
            if (!TextUtils.isEmpty(message)) {
                umWeb.setDescription(message);
            }
            if (!TextUtils.isEmpty(iconUrl)) {
                UMImage imageContent = new UMImage(activity, iconUrl);
                umWeb.setThumb(imageContent);
            }
            shareAction.withMedia(umWeb);
        }
        shareAction.setPlatform(share_media).setCallback(listener).share();
    }

    public void shareImage(Activity activity, SHARE_MEDIA share_media, Bitmap bitmap, UMShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        UMImage image = new UMImage(activity, bitmap);
        // The bitmap image serves as its own thumbnail, so no separate preview is built.
        image.setThumb(image);
        shareAction.withMedias(image);
        shareAction.setPlatform(share_media).setCallback(listener).share();
    }

    // 关于第三方登录以及分享功能的方法：
    // 第三方登录
    public void thirdLogin(Activity activity, SHARE_MEDIA share_media, UMAuthListener listener) {
        // Requests the user's profile on the chosen platform, and the result is reported through
        // listener.
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, listener);
    }

    // 删除第三方登录的授权信息
    public void deleteThirdLogin(Activity activity, SHARE_MEDIA share_media, UMAuthListener listener) {
        // Removes the stored authorization for that platform, and the result is reported through
        // listener.
        UMShareAPI.get(activity).deleteOauth(activity, share_media, listener);
    }

}
