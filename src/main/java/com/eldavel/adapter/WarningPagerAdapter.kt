/*
 * Builds the warning screen tabs: the first tab is the warning inbox and each later tab is a
 * report list, with the tab count taken from titles.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.ui.fragment.WarningInboxFragment

class WarningPagerAdapter(fragmentManager: FragmentManager, private val titles: Array<String>, private val lifecycleOwner: LifecycleOwner) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            // With three titles, positions 1 and 2 both open ReportFragment and differ only in the
            // position they pass.
            0 -> WarningInboxFragment.newInstance(0)
            else -> ReportFragment.newInstance(position,5)
        }
    }

    override fun getItemCount(): Int  = titles.size
}
