// Stand-in for Umeng share's PlatformConfig: keeps the platform keys it is handed.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinId;
    private static String qqZoneId;
    private static String qqZoneKey;

    /**
     * The secret is dropped in this stub, while Umeng's PlatformConfig keeps it with the id.
     */
    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getQQZoneId() {
        return qqZoneId;
    }

    public static String getQQZoneKey() {
        return qqZoneKey;
    }
}
