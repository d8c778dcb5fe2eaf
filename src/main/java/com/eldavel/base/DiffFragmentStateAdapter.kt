/*
 * Backs a ViewPager2 fragment adapter with an AsyncListDiffer, so submitList diffs the new list
 * off the main thread and notifies the adapter only of the items that changed.
 */
package com.eldavel.base

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.Runnable

abstract class DiffFragmentStateAdapter<T> : FragmentStateAdapter {
    private val differ: AsyncListDiffer<T>

    protected constructor(fragmentActivity: FragmentActivity, diffCallback: DiffUtil.ItemCallback<T>)
            : super(fragmentActivity) {
        differ = AsyncListDiffer(this, diffCallback)
    }

    override fun getItemCount(): Int {
        // currentList changes only once a submitted diff commits, so the count and getItem read
        // the same list.
        return differ.currentList.size
    }

    protected fun getItem(position: Int): T {
        return differ.currentList.get(position)
    }

    fun submitList(list: List<T>, commitCallback: Runnable? = null) {
        differ.submitList(list, commitCallback)
    }
}
