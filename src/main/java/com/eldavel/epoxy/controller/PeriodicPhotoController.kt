/*
 * Builds photo rows from a photo count and a photo list that are given together through setData.
 * Each row reports clicks with its own PeriodicPhoto, and the default listener does nothing.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.PeriodicPhoto
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.PeriodicPhotoView_
import com.rutin.ypm.R

class PeriodicPhotoController constructor(
    private val context: Context,
    private val itemListener: (PeriodicPhoto) -> Unit = {}
) : Typed2EpoxyController<Int, List<PeriodicPhoto>>() {

    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(totalImage: Int, photos: List<PeriodicPhoto>) {
        photos.forEach { item ->
            PeriodicPhotoView_()
                .id(item.photoId)
                .periodicPhoto(item)
                .itemListener { itemListener.invoke(item) }
                .addTo(this)
        }

        emptyView.title(context.getString(R.string.text_tiada_gambar))
            .subTitle(context.getString(R.string.text_periodic_images_max_format).format(totalImage))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_photo)
            .addIf(photos.isEmpty(), this)
    }
}
