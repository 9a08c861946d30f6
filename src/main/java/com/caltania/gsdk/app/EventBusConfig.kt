/*
 * Defines integer codes 1000 to 1004, each naming one kind of event-bus message, so senders and
 * receivers compare against the same constant.
 */
package com.caltania.gsdk.app

object EventBusConfig {
    /**
     * 选择城市的值发生变化
     */
    const val SELECT_CITY:Int = 1000

    /**
     * 注册完成
     */
    const val REGISTER_SUCCESS = 1001

    /**
     * 刷新首页设置信息
     */
    const val REFRESH_BASE_SETTING = 1002

    /**
     * 刷新首页基础信息
     */
    const val REFRESH_BASE_API = 1003

    /**
     * 今日爆金币刷新
     */
    const val TODAY_GOLD_REFRESH = 1004
}
