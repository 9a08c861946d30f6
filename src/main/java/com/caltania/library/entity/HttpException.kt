/*
 * Holds an HTTP error code and message; it is a plain class rather than a Throwable, so it cannot
 * be thrown.
 */
package com.caltania.library.entity

class HttpException( val code:Int,  val msg:String = "未知错误")
