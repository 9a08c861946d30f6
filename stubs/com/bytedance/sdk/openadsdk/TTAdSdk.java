// Stand-in for the ad SDK's entry point TTAdSdk: keeps the config and hands out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /** The config handed to init, or null before it. */
    public static TTAdConfig getConfig() {
        return config;
    }
}
