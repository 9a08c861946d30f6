/*
 * Models a server response as a status code, a typed payload and a message.
 */
package com.caltania.library.entity

data class ResponseEntity<T>(val code:Int,val data:T,val msg:String)
