/*
 * Immutable value pairing two strings, clockUserId and clockWithdrawalInvolved, compared field by
 * field.
 */
package com.caltania.gsdk.bean

data class WithdrawDepositBean(val clockUserId:String,val clockWithdrawalInvolved:String)
