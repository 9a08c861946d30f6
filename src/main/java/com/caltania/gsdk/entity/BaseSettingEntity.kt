package com.caltania.gsdk.entity

/**
 * 基础设置：首页、好友、我的、提现页面展示的数据
 * previous and serviceDate are "yyyy-MM-dd HH:mm:ss"; coinTime is in seconds.
 */
data class BaseSettingEntity(
    var coinNumber: String?, // 金币数
    var userNumber: Int, // 参与打卡人数
    var settingHomeImage: String?,
    var settingImage: String?,
    var settingClockImage: String?, // 打卡成功弹出图片
    var clockNumber: Int, // 今日打卡次数
    var totalClockNumber: Int, // 每日打卡总次数
    var previous: String?, // 上次打卡时间
    var serviceDate: String?, // 服务器时间
    var coinTime: Long, // 打卡间隔(秒)
    var coinText: String?,
    var userImage: List<String>?, // 头像
    var team: String?, // 团队人数
    var personalText: String?,
    var personalButtonText: String?,
    var settingPersonalImage: String?,
    var clockUserInDay: Int, // 累计打卡天数
    var city: String?, // 代理城市
    var clockUserBalance: Double?, // 余额
    var settingWithdrawalExplain: String?,
    var settingWithdrawalImage: String?
)
