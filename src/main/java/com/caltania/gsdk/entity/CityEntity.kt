package com.caltania.gsdk.entity

/**
 * 城市
 */
data class CityEntity(
    val clockCityId: String?,
    val clockCityName: String?
)
