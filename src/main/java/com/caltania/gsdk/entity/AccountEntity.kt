/*
 * Immutable record of an integer id, a text, an integer type and a clockUserId string.
 */
package com.caltania.gsdk.entity

data class AccountEntity(
    val clockUserAccountId: Int,
    val clockUserAccountText: String,
    val clockUserAccountType: Int,
    val clockUserId: String
)
