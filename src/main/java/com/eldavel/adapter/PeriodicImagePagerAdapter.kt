/*
 * Provides a three-page pager for one periodic record, tied to the given FragmentManager and to
 * the owner's lifecycle.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldavel.ui.fragment.PeriodicImageFragment

class PeriodicImagePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: LifecycleOwner,
    private val periodicId: Int
) : FragmentStateAdapter(fragmentManager, lifecycle.lifecycle) {

    /**
     * The count is fixed whatever the data, so createFragment only ever sees positions 0 to 2,
     * each passed on with periodicId.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return PeriodicImageFragment.create(position, periodicId)
    }
}
