/*
 * Supplies a ViewPager with tab fragments and titles taken from a list of TableEntity, and only
 * the page currently shown is resumed.
 */
package com.caltania.library.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caltania.library.entity.TableEntity

class TableFragmentStatePagerAdapter(fm: FragmentManager):FragmentStatePagerAdapter(fm,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Changing or replacing this list does not notify the pager; callers must call
     * notifyDataSetChanged themselves.
     */
    var listData = arrayListOf<TableEntity>()
    override fun getItem(position: Int): Fragment {
        return listData[position].contentFragment
    }

    override fun getCount(): Int {
        return listData.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listData[position].title
    }
}
