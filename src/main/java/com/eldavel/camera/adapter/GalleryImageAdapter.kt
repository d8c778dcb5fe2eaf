/*
 * Holds a flat list of GalleryItem rows for a grid. A row whose contentUrl equals Uri.EMPTY is
 * drawn as a date header, and any other row as a thumbnail. Rows are added with addImageList or
 * all removed with clearList. Taps and long taps go to the single OnSelectionListener, and select
 * sets a row's flag and redraws only that row. The same Glide request serves both binding and
 * preloading through the PreloadModelProvider methods.
 */
package com.eldavel.camera.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.eldavel.camera.listener.OnSelectionListener
import com.eldavel.databinding.CameraGalleryItemBinding
import com.eldavel.databinding.CameraHeaderItemBinding
import com.eldavel.entity.GalleryItem
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

/**
 * Gallery grid: a date header (view type 1, an item without contentUrl) above the images taken that
 * day. Selection is kept on the items themselves.
 */
class GalleryImageAdapter(private val context: Context, val spanCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListPreloader.PreloadModelProvider<GalleryItem> {

    private val itemList = ArrayList<GalleryItem>()
    /**
     * Only one listener is kept; each call replaces the one before it.
     */
    private var onSelectionListener: OnSelectionListener? = null

    fun addOnSelectionListener(listener: OnSelectionListener) {
        onSelectionListener = listener
    }

    fun addImageList(list: ArrayList<GalleryItem>) {
        // New rows are appended after the current ones. For example, 10 rows plus a list of 5
        // reports an insertion at positions 10 to 14.
        val start = itemList.size
        itemList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearList() {
        itemList.clear()
        notifyDataSetChanged()
    }

    fun select(selected: Boolean, position: Int) {
        // position must be within itemList, or the list access throws.
        itemList[position].selected = selected
        notifyItemChanged(position)
    }

    /**
     * A new ArrayList on each call, in grid order.
     */
    fun selectedList(): ArrayList<GalleryItem> = itemList.filterTo(ArrayList()) { it.selected }

    fun clearSelection() {
        // Only rows that are selected get redrawn.
        itemList.forEachIndexed { index, item ->
            if (item.selected) select(false, index)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (itemList[position].contentUrl == Uri.EMPTY) HEADER else ITEM

    /**
     * Item ids follow GalleryItem.hashCode.
     */
    override fun getItemId(position: Int): Long = itemList[position].hashCode().toLong()

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(CameraHeaderItemBinding.bind(inflater.inflate(R.layout.camera_header_item, parent, false)))
        } else {
            ImageHolder(CameraGalleryItemBinding.bind(inflater.inflate(R.layout.camera_gallery_item, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when (holder) {
            is HeaderHolder -> holder.binding.headerTextView.text = item.headerDate
            is ImageHolder -> holder.binding.apply {
                imageRequest(item).into(galleryImageView)
                checkbox.isVisible = item.selected
                // The position is read at tap time, so rows inserted above do not shift the callback.
                imageContainer.setOnClickListener {
                    onSelectionListener?.onClick(item, it, holder.bindingAdapterPosition)
                }
                imageContainer.setOnLongClickListener {
                    onSelectionListener?.onLongClick(item, it, holder.bindingAdapterPosition)
                    // Returning true consumes the long press, so no click fires after it.
                    true
                }
            }
        }
    }

    /**
     * Header rows and positions out of range give an empty list, so the preloader skips them.
     */
    override fun getPreloadItems(position: Int): List<GalleryItem> =
        itemList.getOrNull(position)?.takeIf { it.contentUrl != Uri.EMPTY }?.let { listOf(it) } ?: emptyList()

    override fun getPreloadRequestBuilder(item: GalleryItem): RequestBuilder<*> = imageRequest(item)

    /**
     * Binding and preloading share this builder, so the preloaded images match the requests made
     * later when rows are bound.
     */
    private fun imageRequest(item: GalleryItem) = GlideApp.with(context)
        .load(item.contentUrl)
        .placeholder(R.drawable.shape_placeholder)
        .transform(CenterCrop())

    class HeaderHolder(val binding: CameraHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageHolder(val binding: CameraGalleryItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val HEADER = 1
        const val ITEM = 2
    }
}
