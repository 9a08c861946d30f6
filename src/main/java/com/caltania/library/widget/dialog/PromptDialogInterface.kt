package com.caltania.library.widget.dialog

/**
 * Button clicks of ShowPromptDialog; the single-button prompt reports rightClickInterface.
 */
interface PromptDialogInterface {
    fun leftClickInterface()
    fun rightClickInterface()
}
