package com.caltania.library.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.kwz.glideimageview.GlideImageView

/**
 * 数据绑定中的图片加载
 */
object GlideBindingUtils {

    /**
     * The placeholder shows while loading and when url is null or fails.
     */
    @JvmStatic
    fun loadGlideImageView(imageView: GlideImageView, url: String?, placeholder: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
    }
}
