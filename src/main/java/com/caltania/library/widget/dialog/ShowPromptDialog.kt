/*
 * Content-only prompt dialog built from dialog_prompt. Both public methods go through showPrompt,
 * which fills the message, sets up the buttons and shows the dialog. A null left text hides the
 * left button and its divider, which gives the single-button form. Each button dismisses the
 * dialog before calling its PromptDialogInterface method, and cancelable decides whether Back can
 * close it.
 */
package com.caltania.library.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.caltania.library.R

/**
 * 提示框：无图片、无标题，只有内容和按钮
 */
class ShowPromptDialog(context: Context) : AppCompatDialog(context, R.style.custom_dialog) {

    init {
        setContentView(R.layout.dialog_prompt)
    }

    /**
     * One button with btnText; its click dismisses and calls rightClickInterface.
     */
    fun showNoImgAndTitlePromptSingleBtn(message: String, btnText: String, cancelable: Boolean, promptDialogInterface: PromptDialogInterface) {
        // The null left text selects the single-button layout.
        showPrompt(message, null, btnText, cancelable, promptDialogInterface)
    }

    /**
     * Left and right buttons; each click dismisses and calls its interface method.
     */
    fun showNoImgAndTitlePrompt(message: String, leftText: String, rightText: String, cancelable: Boolean, promptDialogInterface: PromptDialogInterface) {
        showPrompt(message, leftText, rightText, cancelable, promptDialogInterface)
    }

    private fun showPrompt(message: String, leftText: String?, rightText: String, cancelable: Boolean, promptDialogInterface: PromptDialogInterface) {
        findViewById<TextView>(R.id.tvPromptMsg)?.text = message
        findViewById<TextView>(R.id.btnPromptLeft)?.apply {
            // Visibility is set on every call, so a dialog reused after a two-button prompt hides
            // the left button again.
            visibility = if (leftText == null) View.GONE else View.VISIBLE
            text = leftText
            setOnClickListener {
                // Dismissing first closes the dialog even if the callback then opens another
                // dialog or throws.
                dismiss()
                promptDialogInterface.leftClickInterface()
            }
        }
        // The divider follows the left button, so the right button stands alone when there is no
        // left one.
        findViewById<View>(R.id.viewPromptLine)?.visibility = if (leftText == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.btnPromptRight)?.apply {
            text = rightText
            setOnClickListener {
                dismiss()
                promptDialogInterface.rightClickInterface()
            }
        }
        // A cancel by Back, when allowed, calls neither interface method.
        setCancelable(cancelable)
        show()
    }
}
