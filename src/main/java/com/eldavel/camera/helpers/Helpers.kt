package com.eldavel.camera.helpers

import android.app.Activity
import android.view.View
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.eldavel.camera.adapter.GalleryImageAdapter
import com.eldavel.entity.GalleryItem
import com.eldavel.util.GlideApp

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Loads the thumbnails of the next 30 rows ahead of the scroll, at the size of one grid column.
 */
fun preLoader(activity: Activity, adapter: GalleryImageAdapter): RecyclerViewPreloader<GalleryItem> {
    val size = activity.resources.displayMetrics.widthPixels / adapter.spanCount
    return RecyclerViewPreloader(GlideApp.with(activity), adapter, FixedPreloadSizeProvider(size, size), 30)
}
