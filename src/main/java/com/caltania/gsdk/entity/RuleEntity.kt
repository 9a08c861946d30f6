/*
 * A read-only rule record with an ID, order, type, title and creation date string.
 */
package com.caltania.gsdk.entity

data class RuleEntity(
    val clockRuleCreateDate: String,
    val clockRuleId: Int,
    val clockRuleOrder: Int,
    val clockRuleTitle: String,
    val clockRuleType: Int
)
