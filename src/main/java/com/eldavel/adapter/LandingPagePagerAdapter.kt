/*
 * Builds onboarding pages from three parallel lists of resource ids, making one
 * LandingPageFragment per index.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldavel.ui.fragment.LandingPageFragment

class LandingPagePagerAdapter(private val imageIds: List<Int>, private val titleIds: List<Int>, private val subtitleIds: List<Int>, context: FragmentActivity) : FragmentStateAdapter(context) {

    override fun createFragment(position: Int): Fragment =
        LandingPageFragment.newInstance(
            position,
            imageIds[position],
            titleIds[position],
            subtitleIds[position]
        )

    /**
     * The count comes from imageIds only, so titleIds and subtitleIds must be at least as long or
     * createFragment throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = imageIds.size
}
