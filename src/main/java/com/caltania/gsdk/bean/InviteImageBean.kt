/*
 * Holds only a user id, as a non-null string.
 */
package com.caltania.gsdk.bean

data class InviteImageBean(
	val clockUserId: String
)
