/*
 * Immutable holder for one clockUserId string, with value-based equality and copy.
 */
package com.caltania.gsdk.bean

data class UserBean(val clockUserId: String)
