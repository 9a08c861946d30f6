/*
 * Gives view models a coroutine launcher that turns any failure into an HttpException with code
 * 400. By default that error is published to ldException and the loading dialog is hidden.
 * disposeData unwraps a response and throws on a nonzero code, so that error reaches the same
 * path.
 */
package com.caltania.library.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltania.library.entity.HttpException
import com.caltania.library.entity.ResponseEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ======================================================================
// ViewModel 基类
// 作用：统一异常捕获、对接 LiveData
// ======================================================================
open class BaseViewModel : ViewModel() {

    // 加载框显示/隐藏
    val ldDialogShow: MutableLiveData<Boolean> = MutableLiveData()

    // 统一异常
    val ldException: MutableLiveData<HttpException> = MutableLiveData()

    /**
     * 协程封装
     */
    fun ViewModel.launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (HttpException) -> Unit = {
            ldException.value = it
            ldDialogShow.value = false
        }
    ) {
        // The handler gets throwables that the catch below lets through, such as Error subclasses;
        // both paths report code 400, with fixed fallback text when the message is null.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onError(HttpException(400, exception.message ?: "未知错误"))
        }) {
            try {
                block()
            } catch (e: Exception) {
                onError(HttpException(400, e.message ?: "未知错误"))
            }
        }
    }

    /**
     * 统一处理返回数据
     */
    protected fun <T> disposeData(data: ResponseEntity<T>): T {
        // Code 0 means success and returns data; any other code, e.g. 3, throws with msg, which
        // launch's catch passes to onError.
        return if (data.code != 0) {
            throw Exception(data.msg)
        } else {
            data.data
        }
    }
}
