/*
 * Inflates a fixed empty-state layout into this frame and keeps its image, text and retry button.
 * Each setEmptyLayout overload sets the image and text; the first hides the button, the second
 * shows it with a label. A tap on the button calls the listener set most recently.
 */
package com.caltania.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caltania.library.R

/**
 * 空布局：图片、提示文字，可选的重试按钮
 */
class EmptyLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val ivEmpty: ImageView
    private val tvEmpty: TextView
    private val btnRetry: TextView
    private var onRetryClickListener: OnRetryClickListener? = null

    init {
        // With attachToRoot true the inflated views become children of this frame, so findViewById
        // below finds them.
        LayoutInflater.from(context).inflate(R.layout.view_empty_layout, this, true)
        ivEmpty = findViewById(R.id.ivEmpty)
        tvEmpty = findViewById(R.id.tvEmpty)
        btnRetry = findViewById(R.id.btnRetry)
        // The listener is read at click time, so it can be set after construction and can still be
        // null.
        btnRetry.setOnClickListener { onRetryClickListener?.onClick() }
    }

    /**
     * Image and text only; the retry button is hidden.
     */
    fun setEmptyLayout(imgRes: Int, text: String) {
        ivEmpty.setImageResource(imgRes)
        tvEmpty.text = text
        btnRetry.visibility = View.GONE
    }

    /**
     * Image, text and a retry button with retryText.
     */
    fun setEmptyLayout(imgRes: Int, text: String, retryText: String) {
        ivEmpty.setImageResource(imgRes)
        tvEmpty.text = text
        btnRetry.text = retryText
        btnRetry.visibility = View.VISIBLE
    }

    fun setOnRetryClickListener(onRetryClickListener: OnRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener
    }

    interface OnRetryClickListener {
        fun onClick()
    }
}
