/*
 * Binds a Periodic entry into a card: a coloured SLK badge, title and location rows, a report
 * progress bar, and a horizontal carousel of photo thumbnails. A tap on the card or on any
 * thumbnail passes the same Periodic to itemListener. The snap helper is held per model instance
 * and is attached to the carousel only when there is more than one photo.
 */
package com.eldavel.epoxy.model

import android.view.View
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelPeriodicItemBinding
import com.eldavel.entity.Periodic
import com.eldavel.epoxy.controller.ImageThumbnailController
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PeriodicView : ViewBindingEpoxyModelWithHolder<ModelPeriodicItemBinding>() {

    @EpoxyAttribute
    var periodic: Periodic? = null

    @EpoxyAttribute
    var itemListener: (Periodic) -> Unit = {}

    /**
     * Replaced with a new controller on every bind.
     */
    private lateinit var imageController: ImageThumbnailController
    private val pageSnapHelper = PagerSnapHelper()


    override fun bind(binding: ModelPeriodicItemBinding): Unit = with(binding) {
        val data = periodic ?: return
        val context = root.context
        val colorOnDark = ContextCompat.getColor(context, R.color.black)

        changeShapeColor(slkNumberView, colorOnDark)
        this.apply {
            categoryName.applyUnderline(periodic?.category)
            slkNumberView.text = periodic?.noSlk

            workTitleView.apply {
                setTitle(periodic?.noSlk)
                setSubTitle(data.workTitle)
                setDividerVisible(true)
                // A false workTitleStatus shows the subtitle in the validation colour rather than
                // black.
                setSubTitleColor(if (data.workTitleStatus) R.color.black else R.color.validation_color)
                setCustomMargin(R.dimen.margin_5dp)
            }

            periodicContainer.setOnClickListener { itemListener(data) }

            progressBarContainer.isVisible = data.progress < 100
            locationView.apply {
                // When locationSubtitleStatus is false, the title falls back to a fixed string
                // resource and the subtitle takes the validation colour.
                setTitle(if (data.locationSubtitleStatus) data.locationTitle else context.getString(R.string.text_laluan))
                setSubTitle(data.locationSubtitle)
                setSubTitleColor(if (data.locationSubtitleStatus) R.color.black else R.color.validation_color)
                // The divider is shown only while the progress row below it is visible, that is,
                // while progress is below 100.
                setDividerVisible(progressBarContainer.isVisible)
                setCustomMargin(R.dimen.margin_5dp)
            }

            reportProgressBar.progress = data.progress.toFloat()
            reportProgress.text = String.format(
                context.getString(R.string.text_report_progress_format),
                data.progress
            )
            // At most five thumbnails are shown; for example 8 photos give the first 5. The
            // indicator check below uses the full list size.
            val images = if (data.photos.size > 5) data.photos.subList(0, 5) else data.photos
            imageController = ImageThumbnailController(context, true, false) { itemListener(data) }
            imageController.setData(images)

            photoRecyclerView.apply {
                setController(imageController)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            if (data.photos.size > 1) {
                circleIndicator.isVisible = true
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
                // OnFlingListener, so any existing one is cleared first.
                photoRecyclerView.onFlingListener = null
                pageSnapHelper.attachToRecyclerView(photoRecyclerView)
                circleIndicator.attachToRecyclerView(photoRecyclerView, pageSnapHelper)
            } else {
                circleIndicator.isVisible = false
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_periodic_item

    /**
     * The view's background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    private fun changeShapeColor(view: View, color: Int) {
        (view.background as GradientDrawable).apply {
            setColor(color)
        }
    }
}
