/*
 * Receives row taps and long presses, with the clicked view and its position.
 */
package com.caltania.library.core.adapter.view

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view:View,position:Int)
    fun onItemLongClick(view:View,position: Int)
}
