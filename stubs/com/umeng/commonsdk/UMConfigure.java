// Stand-in for the Umeng common SDK's UMConfigure: init only keeps what it was handed.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static String pushSecret;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.pushSecret = pushSecret;
    }

    /**
     * In this stub the app key and channel stay null, while Umeng's own overload reads them from
     * the manifest's meta-data.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        init(context, null, null, deviceType, pushSecret);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getPushSecret() {
        return pushSecret;
    }
}
