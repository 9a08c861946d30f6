/*
 * Holds a user id and query type; pageNo and query default to zero when omitted.
 */
package com.caltania.gsdk.bean

data class GoldListBean(
		val clockUserId: String,
		val queryType: Int,
		var pageNo: Int = 0,
		var query: Int = 0
)
