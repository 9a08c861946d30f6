// Stand-in for com.kwz.glideimageview's GlideApp: Glide's own request manager.
package com.kwz.glideimageview.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
