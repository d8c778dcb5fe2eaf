package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.Photo
import com.eldavel.epoxy.listener.ImageListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.GridCarouselModel_
import com.eldavel.epoxy.model.ImageReportView_
import com.eldavel.epoxy.model.TitleItemView_
import com.eldavel.util.Util
import com.rutin.ypm.R

class ImageGroupController(
    private val context: Context,
    private val reportType: Int = 0,
    private val listener: ImageListener,
    private val extraType: Int = 0,
    private val viewMode: Int = VIEW_MODE_EDIT,
    private val expectedImageSize: Int = 4,
) : Typed2EpoxyController<List<Photo>, String>() {

    /**
     * Epoxy creates this with its own stable id, and it is added only when the grid ends up with
     * no models.
     */
    @AutoModel lateinit var emptyView: EmptyView_

    companion object {
        const val VIEW_MODE_PREVIEW = 100
        const val VIEW_MODE_EDIT = 200
    }

    override fun buildModels(photos: List<Photo>, imageType: String) {
        // Any type other than the two matched strings, including an unexpected one, falls back to
        // the selepas title.
        val title = when {
            imageType == "sebelum" -> R.string.text_title_sebelum
            imageType == "semasa" -> R.string.text_title_semasa
            else -> R.string.text_title_selepas
        }

        // Only these filtered photos are shown, and the empty check below uses them, not the raw
        // input.
        val list = Util.selectedLocalPhotoFilter(photos, imageType, extraType)
        val models = mutableListOf<ImageReportView_>()

        list.forEach { photo ->
            models.add(
                ImageReportView_(viewMode).id(photo.path)
                    .deleteAction { listener.onDeletePhotoClicked(photo) }
                    .imageAction { listener.onPhotoClicked(photo) }
                    .imagePath(photo.path))
        }

        TitleItemView_()
            .id("report-title-draft")
            .title(context.getString(title))
            .titleColor(R.color.colorPrimary)
            .addIf(viewMode == Companion.VIEW_MODE_PREVIEW, this)

        // The id embeds the title resource's integer value, so each image type gets its own
        // carousel id.
        GridCarouselModel_()
            .id("grid-" + title + "-image")
            .models(models)
            .spanCount(2)
            .padding(Carousel.Padding.dp(20, 10))
            .addTo(this)

        // For report type 0 the subtitle fills the format with expectedImageSize (4 by default)
        // and the title below stays blank; any other type uses fixed texts.
        val emptySubTitle = if (reportType == 0) {
            String.format(context.getString(R.string.text_tiada_gambar_description_format),
                expectedImageSize)
        } else {
            context.getString(R.string.text_tiada_gambar_description)
        }

        val emptyTitle = when(reportType) {
            0 -> ""
            else -> context.getString(R.string.text_tiada_gambar)
        }

        emptyView.title(emptyTitle)
            .subTitle(emptySubTitle)
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_photo)
            .addIf(models.isEmpty(), this)
    }
}
