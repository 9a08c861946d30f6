package com.caltania.gsdk.app

/**
 * Key strings for user fields. Each value must stay distinct, or two fields would share one key.
 */
object Setting {
    /**
     * 用户信息
     */
    const val TOKEN = "token"//token
    const val USER_ID = "user_id"//userid
    const val USERNAME = "username"//用户名
    const val HEADER_IMG = "header_img"//头像
    const val SHARE_IMG = "share_img"//图片分享
}
