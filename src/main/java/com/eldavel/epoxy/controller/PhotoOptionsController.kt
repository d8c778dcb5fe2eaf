/*
 * Turns groups of report photos into a list of sections, each with a header titled by the group's
 * photoType and a two-column grid carousel of that group's photos. Groups of type "static_map" are
 * left out. The selectMode flag goes to every photo model. Clicks and long clicks are forwarded to
 * photoOptionListener together with the tapped photo.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.epoxy.listener.PhotoOptionListener
import com.eldavel.epoxy.model.DetailTitleView_
import com.eldavel.epoxy.model.GridCarouselModel_
import com.eldavel.epoxy.model.PhotoOptionView_
import com.rutin.ypm.R
import java.util.UUID

class PhotoOptionsController(
    private val context: Context,
    private val photoOptionListener: PhotoOptionListener
) : Typed2EpoxyController<List<ReportPhotoWrapper>, Boolean>() {

    override fun buildModels(photoWrappers: List<ReportPhotoWrapper>, selectMode: Boolean) {
        for (photoData in photoWrappers) {
            // A static_map group adds no header and no grid.
            if (photoData.photoType == "static_map")
                continue

            // Any type not listed, including an unknown one, falls back to the inspection title.
            val headerTitle = when (photoData.photoType) {
                "semasa" -> context.getString(R.string.text_title_semasa)
                "sebelum" -> context.getString(R.string.text_title_sebelum)
                "selepas" -> context.getString(R.string.text_title_selepas)
                "warning" -> context.getString(R.string.text_title_amaran)
                "others" -> context.getString(R.string.text_title_other)
                "response" -> context.getString(R.string.text_tindakan)
                "pekerja" -> context.getString(R.string.menu_title_pekerja)
                "toolbox" -> context.getString(R.string.title_gambar_aktiviti)
                "docket" -> context.getString(R.string.menu_title_docket)
                else -> context.getString(R.string.text_inspection)
            }

            val photoModels = arrayListOf<PhotoOptionView_>()
            for ((index, photo) in photoData.photos.withIndex()) {
                // index and itemCount give each cell its place within its own group, not within
                // the whole list.
                val model = PhotoOptionView_()
                    .id(photo.imageUrl)
                    .viewAction {
                        photoOptionListener.onPhotoClick(it, photo)
                    }
                    .selectMode(selectMode)
                    .index(index)
                    .itemCount(photoData.photos.size)
                    .viewActionLongClick {
                        photoOptionListener.onPhotoLongClick(it, photo)
                    }
                    .photo(photo)

                photoModels.add(model)
            }

            // The random UUID gives the header a new id on each build. The header is added only
            // for a group that has photos.
            DetailTitleView_()
                .id("header-$headerTitle-${UUID.randomUUID()}")
                .title(headerTitle)
                .addIf(photoModels.isNotEmpty(), this)

            for (model in photoModels) {
                // Sets a repeating layout of one full-width cell followed by two half-width cells.
                // A last cell at position%3==1 with no partner stays full width. For example, with
                // 5 photos and totalSpanCount 2, positions 0 and 4 take 2 spans and positions 1, 2
                // and 3 take 1, 1 and 2.
                model.spanSizeOverride { totalSpanCount, position, itemCount ->
                    when {
                        (position % 3 == 1 && position + 1 < itemCount) || (position % 3 == 2) -> totalSpanCount / 2
                        else -> totalSpanCount
                    }
                }
            }

            // spanCount 2 matches the half-width span that spanSizeOverride returns.
            GridCarouselModel_()
                .id("grid-$headerTitle-${UUID.randomUUID()}")
                .padding(Carousel.Padding.dp(16, 10, 16, 5, 10))
                .models(photoModels) //carousel models
                .spanCount(2)
                .addTo(this)
        }
    }
}
