// Stand-in for Umeng analytics' MobclickAgent: keeps the page mode and which context is resumed, sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageCollectionMode;
    private static Context resumedContext;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageCollectionMode;
    }

    public static void onResume(Context context) {
        resumedContext = context;
    }

    public static void onPause(Context context) {
        if (resumedContext == context) {
            resumedContext = null;
        }
    }

    /** The context between its onResume and onPause, else null. */
    public static Context getResumedContext() {
        return resumedContext;
    }
}
