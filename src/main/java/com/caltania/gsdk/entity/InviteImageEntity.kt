/*
 * Holds one mutable image address string that can be reassigned after construction.
 */
package com.caltania.gsdk.entity

data class InviteImageEntity(
    var imageUrl: String
)
