/*
 * Picks which tip pages to show from tipsType: type 2 gives three pages and any other type gives a
 * single page.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldavel.ui.fragment.TipsFragment

class TipsPagerAdapter(
    private val tipsType: Int, context: FragmentActivity
) : FragmentStateAdapter(context){

    companion object {}

    override fun createFragment(position: Int): Fragment {
        // Types 0 and 1 both map to the photo-position tip. Any other type picks by page, so with
        // tipsType 2, positions 0, 1 and 2 give safety, weather and traffic management plan.
        val type = when(tipsType) {
            0 -> TipsFragment.ARG_TYPE_PHOTO_POSITION
            1 -> TipsFragment.ARG_TYPE_PHOTO_POSITION
            else -> {
                when(position) {
                    0 -> TipsFragment.ARG_TYPE_SAFETY
                    1 -> TipsFragment.ARG_TYPE_WEATHER
                    else -> TipsFragment.ARG_TYPE_TRAFFIC_MANAGEMENT_PLAN
                }
            }
        }
        return TipsFragment.newInstance(position, type)
    }

    override fun getItemCount(): Int {
        return when(tipsType) {
            2 -> 3
            else -> 1
        }
    }
}
