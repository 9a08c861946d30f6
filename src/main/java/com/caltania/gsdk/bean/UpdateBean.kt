/*
 * Immutable value holder pairing two integers, code and type, compared by value.
 */
package com.caltania.gsdk.bean

data class UpdateBean(val code:Int,val type:Int)
