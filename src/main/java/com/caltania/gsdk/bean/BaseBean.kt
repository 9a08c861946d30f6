/*
 * Generic wrapper pairing a nullable token with a payload of any type T.
 */
package com.caltania.gsdk.bean

data class BaseBean<T>(
		var token: String?,
		var data: T
)
