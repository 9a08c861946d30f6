package com.caltania.gsdk.bean

/**
 * Holds registration fields as nullable, mutable strings, so any of them may be unset.
 */
data class RegisterBean(
		var clockCityId: String?,
		var clockUserName: String?,
		var clockUserPassword: String?,
		var clockUserPhone: String?,
		var clockUserSuperior: String?,
		var verification: String?,
		var clockUserWeChart: String?,
		var clockUserImage: String?
)
