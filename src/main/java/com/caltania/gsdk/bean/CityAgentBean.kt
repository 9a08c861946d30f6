/*
 * Holds a user id and a city id, both as non-null strings.
 */
package com.caltania.gsdk.bean

data class CityAgentBean(
		val clockUserId: String,
		val clockCityId: String
)
