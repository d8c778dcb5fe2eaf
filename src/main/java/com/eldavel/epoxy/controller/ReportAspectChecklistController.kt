/*
 * Turns one ReportAspect into Epoxy list rows, and buildModels runs each time TypedEpoxyController
 * receives new data. Photo and work aspects get a single horizontal carousel with one tile per
 * photo category. Quantity aspects get one row per quantity. Every aspect then gets one checklist
 * row per item. Clicks on photo tiles and checklist rows go to the listener passed to the
 * constructor, and each photo tile hands over the whole preview list from that build.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.ReportAspect
import com.eldavel.epoxy.listener.ReportAspectChecklistListener
import com.eldavel.epoxy.model.HorizontalListCarouselModel_
import com.eldavel.epoxy.model.ImageTitleView_
import com.eldavel.epoxy.model.RemoteQuantityItemView_
import com.eldavel.epoxy.model.WarningCheckItemView_
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.UUID

/**
 * Holds no state of its own beyond the listener, so each build depends only on the ReportAspect
 * passed in.
 */
class ReportAspectChecklistController(
    private val listener: ReportAspectChecklistListener
) : TypedEpoxyController<ReportAspect>() {

    /**
     * Gives the generated view models and other callers the same listener that the row callbacks
     * use.
     */
    fun getListener(): ReportAspectChecklistListener = listener

    private fun manageReportPhotoSection(
        photoPreview: List<RemotePhoto>
    ) {
        // Each list is Util.selectedRemotePhotoFilter's result for one category key, and only
        // element 0 of a non-empty result becomes a tile.
        val sebelumImages = Util.selectedRemotePhotoFilter(photoPreview, "sebelum")
        val semasaImages = Util.selectedRemotePhotoFilter(photoPreview, "semasa")
        val selepasImages = Util.selectedRemotePhotoFilter(photoPreview, "selepas")
        val pekerjaImages = Util.selectedRemotePhotoFilter(photoPreview, "pekerja")
        val lainLainImages = Util.selectedRemotePhotoFilter(photoPreview, "others")
        val inspectionImages = Util.selectedRemotePhotoFilter(photoPreview, "main")
        val bacaResponseImages = Util.selectedRemotePhotoFilter(photoPreview, "response")
        val bacaAmaranImages = Util.selectedRemotePhotoFilter(photoPreview, "warning")

        // Every preview photo is handed to the listener when any carousel image is clicked
        val wholeStateImages: MutableList<RemotePhoto> = mutableListOf()
        wholeStateImages.clear()
        // addAll copies the entries into a new list, so every click receives the preview photos as
        // they stood when this build ran.
        wholeStateImages.addAll(photoPreview)

        val carouselList = mutableListOf<ImageTitleView_>()
        // The order of these checks sets the tile order: sebelum, semasa, selepas, pekerja,
        // others, main, warning, then response. For example, photos tagged only "selepas" and
        // "warning" give two tiles in that order.
        if (sebelumImages.isNotEmpty()) {
            val firstImage = sebelumImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-sebelum-image")
                .title(R.string.text_title_sebelum)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }
        if (semasaImages.isNotEmpty()) {
            val firstImage = semasaImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-current-image")
                .title(R.string.text_title_semasa)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }
        if (selepasImages.isNotEmpty()) {
            val firstImage = selepasImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-after-image")
                .title(R.string.text_title_selepas)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }
        if (pekerjaImages.isNotEmpty()) {
            val firstImage = pekerjaImages[0]
            val imageStateTitle = ImageTitleView_(1)
                .id("title-pekerja")
                .title(R.string.menu_title_pekerja)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }
        if (lainLainImages.isNotEmpty()) {
            val firstImage = lainLainImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-others-image")
                .title(R.string.text_title_other)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }
        if (inspectionImages.isNotEmpty()) {
            val firstImage = inspectionImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-main-image")
                .title(R.string.text_inspection)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }
        if (bacaAmaranImages.isNotEmpty()) {
            val firstImage = bacaAmaranImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-warning-image")
                .title(R.string.text_title_amaran)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction {
                    listener.onImageClicked(firstImage.imageCaption, wholeStateImages)
                }
            carouselList.add(imageStateTitle)
        }
        if (bacaResponseImages.isNotEmpty()) {
            val firstImage = bacaResponseImages[0]
            val imageStateTitle = ImageTitleView_(0)
                .id("title-response-image")
                .title(R.string.text_tindakan)
                .firstImageUrl(firstImage.imageUrl)
                .imageAction { listener.onImageClicked(firstImage.imageCaption, wholeStateImages) }
            carouselList.add(imageStateTitle)
        }

        // This carousel is added whenever the method runs, even if no photo matched any category
        // and carouselList is empty. Padding.dp(16, 16) sets the outer padding and the gap between
        // tiles in dp, and 1.15f shows one full tile plus part of the next.
        HorizontalListCarouselModel_()
            .id("photo-report")
            .models(carouselList)
            .padding(
                Carousel.Padding.dp(16, 16)
            )
            .numViewsToShowOnScreen(1.15f)
            .addTo(this)
    }

    /**
     * The type checks are separate ifs rather than else branches, and none of them gates the
     * checklist loop. The carousel appears only for "photo" or "work" with a non-empty
     * photoPreview.
     */
    override fun buildModels(reportAspect: ReportAspect) {
        reportAspect.let { nnReportAspect ->
            if (nnReportAspect.aspectType == "photo" || nnReportAspect.aspectType == "work") {

                if (nnReportAspect.photoPreview.isNotEmpty()) {
                    manageReportPhotoSection(nnReportAspect.photoPreview)
                }
            }

            if (nnReportAspect.aspectType == "quantity") {

                if (nnReportAspect.quantityPreview.isNotEmpty()) {
                    // Row ids come from each quantity's uuid, so Epoxy can match the same quantity
                    // row across rebuilds.
                    nnReportAspect.quantityPreview.forEach { quantity ->
                        RemoteQuantityItemView_()
                            .id(quantity.uuid)
                            .quantity(quantity)
                            .addTo(this)
                    }
                }
            }

            // Checklist rows are added for every aspectType, after any photo or quantity rows, so
            // they always come last.
            nnReportAspect.item.forEach { warningCheckItem ->
                WarningCheckItemView_()
                    .id("" + warningCheckItem.id + UUID.randomUUID())
                    .warningCheckItem(warningCheckItem)
                    .waringCheckItemListener{ itemId, flag ->
                        listener.onChecklistChecked(itemId, flag)
                    }
                    .addTo(this)
            }
        }
    }
}
