package com.caltania.gsdk.entity

/**
 *<p>登录人渲染model</p>
 */
data class LoginEntity(
    var registerDTO: UserEntity?,
    var jwt: String?,
    var loginType: Int,
    var isReg: Int
)
