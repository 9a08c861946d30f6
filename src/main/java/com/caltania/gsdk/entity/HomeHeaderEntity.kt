/*
 * Holds one mutable image address string, compared by value because it is a data class.
 */
package com.caltania.gsdk.entity

data class HomeHeaderEntity(
    var imgUrl: String
)
