/*
 * A read-only bundle of GoldAwardEntity items plus summary fields, both String and Int.
 */
package com.caltania.gsdk.entity

data class GoldAwardListEntity(
    val me: List<GoldAwardEntity>,
    val myCoinNumber: String,
    val yesterday: String,
    val one: Int,
    val two: Int,
    val coinNumber: String
)
