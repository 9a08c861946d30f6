/*
 * Holds nullable login and verification strings; loginType defaults to zero when not given.
 */
package com.caltania.gsdk.bean

data class SendCodeBean(
	var clockUserPassword: String?,//密码
	var clockUserPhone: String?,//手机号
	var jwt: String?,
	var verification: String?,//验证码
    var code: String?,
	var loginType: Int = 0,//登陆类型
    var clockUserImage:String? = ""
)
