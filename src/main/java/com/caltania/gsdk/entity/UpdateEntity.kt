/*
 * A read-only pair of a download address string and the Int flag ifNeed.
 */
package com.caltania.gsdk.entity

data class UpdateEntity(
    val downLoadUrl: String,
    val ifNeed: Int
)
