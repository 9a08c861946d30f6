// Stand-in for Umeng share's UMShareAPI: sign-in answers with the WeChat profile the run supplies in
// the system properties umeng.openid, umeng.name and umeng.iconurl (no openid: the user cancels).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * The activity is ignored and no WeChat screen opens, unlike Umeng, which hands authorization
     * over to the WeChat app; the openid is read at call time, not when the callback runs.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String openId = System.getProperty("umeng.openid");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(openId)) {
                listener.onCancel(platform, 0);
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", openId);
            data.put("name", System.getProperty("umeng.name"));
            data.put("iconurl", System.getProperty("umeng.iconurl"));
            listener.onStart(platform);
            listener.onComplete(platform, 0, data);
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, 0, new HashMap<>());
        });
    }
}
