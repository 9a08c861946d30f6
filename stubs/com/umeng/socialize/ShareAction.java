// Stand-in for Umeng share's ShareAction: keeps what is shared and reports success to the listener
// on the main thread; nothing leaves the device.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static ShareAction lastShared;

    private UMWeb web;
    private UMImage[] images;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        this.images = images;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastShared = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            callback.onResult(platform);
        });
    }

    /** The action whose share() ran last, or null. */
    public static ShareAction getLastShared() {
        return lastShared;
    }

    public UMWeb getWeb() {
        return web;
    }

    public UMImage[] getImages() {
        return images;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }
}
