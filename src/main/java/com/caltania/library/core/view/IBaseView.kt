/*
 * Declares the loading-dialog and HTTP error callbacks that a screen implements.
 */
package com.caltania.library.core.view

import com.caltania.library.entity.HttpException

interface IBaseView {
    fun showLoadingDialog(msg:String = "正在加载中...")
    fun hideLoadingDialog()
    fun httpException(e: HttpException)
}
