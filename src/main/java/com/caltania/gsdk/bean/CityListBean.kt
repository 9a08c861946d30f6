/*
 * Carries one integer query type as this holder's only field.
 */
package com.caltania.gsdk.bean

data class CityListBean(
		val queryType: Int
)
