/*
 * Declares the callbacks that receive a GalleryItem, its View and its position on a click or a
 * long click.
 */
package com.eldavel.camera.listener

import android.view.View
import com.eldavel.entity.GalleryItem

interface OnSelectionListener {
    fun onClick(item: GalleryItem, view: View, position: Int)
    fun onLongClick(item: GalleryItem, view: View, position: Int)
}
