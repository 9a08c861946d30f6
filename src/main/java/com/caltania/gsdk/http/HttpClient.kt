package com.caltania.gsdk.http

/**
 * 功能: 接口信息
 */
object HttpClient {

    /**
     * 登录、注册、城市选择
     */
    const val SEND_CODE = "clock-user/getVerification" // @param {type, phone} 发送验证码
    const val REGISTER = "clock-user/register" // @param {phone, pwd, userId, invitationId, verificationCode} 注册
    const val LOGIN = "clock-user/loginByPhone" // @param {type, phone, verificationCode, userId} 验证码登录
    const val LOGIN_PASSWORD = "clock-user/loginByPwd" // @param {type, phone, pwd, userId} 登录
    const val CITY_LIST = "clock-city/getCity" // @param {phone} 城市选择列表

    /**
     * 排行榜
     */
    const val RANKING_LIST = "clock-coin/getCoinRanking" // @param {type, phone} 获取排行榜用户信息与列表

    /**
     * 英雄帖
     */
    const val RULE = "clock-rule/queryClockRules" // @param {phone} 获取英雄帖列表

    /**
     * 我的
     */
    const val BASE_SETTING = "clock-user/getSetting" // @param {phone} 获取基础设置
    const val INVITE_IMAGE = "clock-user/getInvitation" // @param {phone, type} 获取邀请码适应图片
    const val APPLY_FOR_CITY_AGENT = "clock-user/cityPartner" // @param {accountNumber, proportion} 申请城市代理
    const val GOLD_LIST = "clock-coin/getCoinToday" // @param {phone} 获取今日收益列表

    /**
     * 好友
     */
    const val FRIEND_LIST = "clock-user/getFriends" // @param {phone} 获取好友列表

    /**
     * 提现、账户
     */
    const val WITHDRAW_DEPOSIT = "clock-withdrawal/getWithdrawal" // @param {phone, type, money} 提现
    const val ADD_ACCOUNT = "clock-user/setPay" // @param {phone, type, payPalName, payPalAccount} 添加账户
    const val ACCOUNT_LIST = "clock-user/queryAccount" // @param {phone} 账户列表

    /**
     * 其他
     */
    const val UPDATE_APP = "clock-user/getUpdate" // @param {phone, version} 获取更新数据
}
