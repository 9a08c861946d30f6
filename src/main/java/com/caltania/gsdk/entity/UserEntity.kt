package com.caltania.gsdk.entity

/**
 * 好友、排行榜列表数据
 */
data class UserEntity(val clockUserId: Int, var clockUserName: String?, var clockUserPhone: String?, var clockUserImage: String?,
                      var clockUserCoin: String = "0", // 金币(排行榜和好友列表数据)
                      var clockUserInNum: Int = 0, // 加入人数数量(排行榜数据)
                      var clockUserInTodayNum: Int = 0 // 今日加入人数数量(好友列表数据)
)
