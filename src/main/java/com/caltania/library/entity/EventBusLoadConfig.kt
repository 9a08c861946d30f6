/*
 * Holds the integer event types for the stages of an APK download, from start through progress to
 * completion or failure.
 */
package com.caltania.library.entity

object EventBusLoadConfig {
    //App开始下载
    const val APK_START = 1
    //APP下载中
    const val APK_PROGRESS = 2
    //下载完成
    const val APK_COMPLETE = 3
    //下载失败
    const val APK_ERROR = 4

}
