/*
 * Describes one tab: its title, its content fragment, a count, and whether the title is shown.
 */
package com.caltania.library.entity

import androidx.fragment.app.Fragment

data class TableEntity(var title: String, var contentFragment: Fragment,var num:Int = 0,var isShowTitle:Boolean = true){
    /**
     * This two-argument form hides the title, unlike the primary constructor, whose default shows
     * it.
     */
    constructor(title: String, contentFragment: Fragment):this(title,contentFragment,0,false)
}
