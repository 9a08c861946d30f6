/*
 * Pairs an integer event type with an untyped payload that receivers must cast.
 */
package com.caltania.library.entity

data class EventBusEntity(
    val type:Int,
    val data: Any
)
