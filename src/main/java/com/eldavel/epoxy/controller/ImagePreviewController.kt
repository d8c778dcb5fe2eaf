/*
 * Shows each photo as a preview tile, or a no-photo empty view when the list is empty, and reports
 * any tile click with the full photo list.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Photo
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.PreviewImageView_
import com.rutin.ypm.R

class ImagePreviewController(
    private val context: Context,
    private val itemListener: (List<Photo>) -> Unit,
) : TypedEpoxyController<List<Photo>>() {

    @AutoModel lateinit var emptyView: EmptyView_

    /**
     * Cleared and refilled on every build, so each tile's click handler passes this same list,
     * holding whatever the most recent build put in it.
     */
    private val photoList = mutableListOf<Photo>()

    override fun buildModels(photos: List<Photo>) {
        photoList.clear()
        photos.forEach {
            photoList.add(it)
            PreviewImageView_()
                .id(it.uuid)
                .imagePath(it.path)
                .imageAction { itemListener(photoList) }
                .addTo(this)
        }

        emptyView.title(context.getString(R.string.text_tiada_gambar))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_photo)
            .addIf(photos.isEmpty(), this)
    }
}
