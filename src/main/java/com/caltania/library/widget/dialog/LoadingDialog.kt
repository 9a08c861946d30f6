/*
 * Non-cancelable-by-outside-touch loading dialog whose message is set before it is shown.
 */
package com.caltania.library.widget.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.caltania.library.R

/**
 * 加载框
 */
class LoadingDialog(context: Context?) : AppCompatDialog(context!!, R.style.custom_dialog) {

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
    }

    fun show(msg: String) {
        // The text is set before show(); the safe call leaves it unchanged if the view is not
        // found.
        findViewById<TextView>(R.id.tvLoadingMsg)?.text = msg
        show()
    }
}
