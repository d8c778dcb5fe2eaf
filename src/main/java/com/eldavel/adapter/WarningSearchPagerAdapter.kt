/*
 * Builds one WarningSearchFragment per title, and each one receives its position plus the same
 * search term type and item, either of which may be null.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldavel.entity.TermItem
import com.eldavel.ui.fragment.WarningSearchFragment

class WarningSearchPagerAdapter (context: FragmentActivity, private val titles: Array<String>, private val searchTermType: String?, private val searchTermItem: TermItem?) : FragmentStateAdapter(context){

    override fun createFragment(position: Int): Fragment {
        return WarningSearchFragment.newInstance(position, searchTermType, searchTermItem)
    }

    /**
     * Titles only set the page count; their text never reaches the pages.
     */
    override fun getItemCount(): Int = titles.size
}
