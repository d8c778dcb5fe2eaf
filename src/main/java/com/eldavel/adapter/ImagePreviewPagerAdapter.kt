/*
 * Builds a pager of ImagePreviewFragment pages for one report, with the page count taken from the
 * titles array.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldavel.ui.fragment.ImagePreviewFragment

class ImagePreviewPagerAdapter(context: FragmentActivity, private val reportId: String?, private val titles: Array<String>, private val extraType: Int) : FragmentStateAdapter(context){

    /**
     * Positions 0 and 1 each get their own label, and every later position gets the third label,
     * so a titles array longer than three repeats it.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> ImagePreviewFragment.newInstance(position, reportId, "sebelum", extraType)
            1 -> ImagePreviewFragment.newInstance(position, reportId, "semasa", extraType)
            else -> ImagePreviewFragment.newInstance(position, reportId, "selepas", extraType)
        }

    override fun getItemCount(): Int = titles.size
}
