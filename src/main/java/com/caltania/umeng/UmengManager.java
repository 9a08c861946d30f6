/*
 * Wraps Umeng analytics setup behind one lazily created shared instance. Either init overload
 * configures UMConfigure for a phone device and then turns on automatic page collection. onResume
 * and onPause only forward an activity's lifecycle to MobclickAgent, so callers invoke them from
 * the matching lifecycle callbacks.
 */
package com.caltania.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟类
 */
public class UmengManager {

    private static UmengManager instance;

    public static UmengManager getInstance() {
        if (instance == null) {
            synchronized (UmengManager.class) {
                if (instance == null) {
                    instance = new UmengManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String appKey, String channel, String messageSecret) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
        setModel();
    }

    public void init(Context context, String messageSecret) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
        setModel();
    }

    /**
     * Both init overloads call this, so the page collection mode is the same whichever one runs.
     */
    private void setModel() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

}
