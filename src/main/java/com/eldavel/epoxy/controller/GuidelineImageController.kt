/*
 * Renders one image row per guideline photo, using its URL as both id and image path. All rows
 * share one argument-less action, so a tap does not say which image was hit.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.GuidelinePhoto
import com.eldavel.epoxy.model.GuidelineImageView_

class GuidelineImageController(private val action: () -> Unit) :
    TypedEpoxyController<List<GuidelinePhoto>>() {

    override fun buildModels(photos: List<GuidelinePhoto>) {
        photos.forEach{photo ->
            GuidelineImageView_()
                .id(photo.url)
                .imagePath(photo.url)
                .imageAction(action)
                .addTo(this)
        }
    }
}
