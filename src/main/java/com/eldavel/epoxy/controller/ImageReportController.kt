/*
 * Lists image paths as edit-mode image views keyed by path, then always appends the add-image view
 * carrying the controller's type as the last item; the image views get no click actions here.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.epoxy.listener.ImageListener
import com.eldavel.epoxy.model.AddImageView_
import com.eldavel.epoxy.model.ImageReportView_

class ImageReportController(
    val type: String,
    private val imageListener: ImageListener?,
) : TypedEpoxyController<List<String>>() {

    @AutoModel lateinit var addImageView: AddImageView_

    override fun buildModels(imagePaths: List<String>) {
        imagePaths.forEach {
            ImageReportView_(ImageGroupController.VIEW_MODE_EDIT).id(it)
                .imagePath(it)
                .addTo(this)
        }

        addImageView.type(type).addTo(this)
    }
}
