/*
 * Declares the list operations an adapter offers over its items of type T.
 */
package com.caltania.library.core.adapter.view

interface AdapterView<T> {
    fun getItem(position: Int):T
    fun removeItem(position: Int)
    fun addItem(position: Int,t:T)
    fun addItem(t: T)
    fun clear()
    fun setList(list:List<T>)
}
