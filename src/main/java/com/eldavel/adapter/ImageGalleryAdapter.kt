/*
 * Feeds a ViewPager2 from a diffed list of BasePhoto and opens one ImageGalleryFragment per photo,
 * built from that photo's image URL.
 */
package com.eldavel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.eldavel.base.DiffFragmentStateAdapter
import com.eldavel.entity.BasePhoto
import com.eldavel.ui.fragment.ImageGalleryFragment

class ImageGalleryAdapter(context: FragmentActivity) : DiffFragmentStateAdapter<BasePhoto>(context, PhotoDiffUtil()) {

    override fun createFragment(position: Int): Fragment {

        return ImageGalleryFragment.create(getItem(position).imageUrl)
    }

    /**
     * Items are matched and compared by imageUrl alone. Two photos with the same URL count as one
     * unchanged page, so a change to any other field is never reported.
     */
    class PhotoDiffUtil : DiffUtil.ItemCallback<BasePhoto>() {
        override fun areItemsTheSame(oldItem: BasePhoto, newItem: BasePhoto): Boolean {
            return oldItem.imageUrl == newItem.imageUrl
        }

        override fun areContentsTheSame(oldItem: BasePhoto, newItem: BasePhoto): Boolean {
            return oldItem.imageUrl == newItem.imageUrl
        }
    }
}
