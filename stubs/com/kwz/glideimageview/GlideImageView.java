// Stand-in for com.kwz.glideimageview's GlideImageView: an image view that hands its loading to Glide.
package com.kwz.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url, int placeholderResId) {
        Glide.with(this).load(url).placeholder(placeholderResId).into(this);
    }
}
