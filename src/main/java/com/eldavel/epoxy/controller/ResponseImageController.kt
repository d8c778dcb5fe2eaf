/*
 * Shows remote photos as a two-column grid carousel in which each tile's listener passes its photo
 * to onDeleteImageClicked, followed by an empty-state view. The grid model is added on every
 * build, even with no photos, while the empty view appears only when the photo list is empty.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemotePhoto
import com.eldavel.epoxy.listener.RemoteImageListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.GridCarouselModel_
import com.eldavel.epoxy.model.ImageRemoteView_
import com.rutin.ypm.R

class ResponseImageController(
    private val context: Context,
    private val listener: RemoteImageListener
) : TypedEpoxyController<List<RemotePhoto>>() {

    override fun buildModels(photos: List<RemotePhoto>) {

        val models = mutableListOf<ImageRemoteView_>()

        for (photo in photos) {

            val view = ImageRemoteView_()
                .id(photo.photoId)
                .itemListener { listener.onDeleteImageClicked(photo) }
                .remotePhoto(photo)

            models.add(view)
        }

        GridCarouselModel_()
            .id("grid-remote-image")
            .models(models)
            .spanCount(2)
            .addTo(this@ResponseImageController)

        emptyView
            .title(context.getString(R.string.text_tiada_gambar))
            .subTitle(context.getString(R.string.text_tiada_gambar_description))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_photo)
            .addIf(models.isEmpty(), this@ResponseImageController)
    }

    /**
     * Epoxy creates this generated model and assigns its id before buildModels runs, so
     * buildModels uses it without constructing it.
     */
    @AutoModel
    lateinit var emptyView: EmptyView_
}
