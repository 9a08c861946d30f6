/*
 * A read-only coin record: the ID, type and user ID are Int, and the amount, date, image and name
 * are String.
 */
package com.caltania.gsdk.entity

data class GoldAwardEntity(
    val clockCoinCreateDate: String,
    val clockCoinId: Int,
    val clockCoinNum: String,
    val clockCoinType: Int,
    val clockUserId: Int,
    val clockUserImage: String,
    val clockUserName: String
)
