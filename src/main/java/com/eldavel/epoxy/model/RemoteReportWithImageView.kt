/*
 * Binds one report card into a view-bound Epoxy row: a header line, a date or title, a company or
 * user name, a colored status badge and a horizontal strip of up to five photo thumbnails. The
 * constructor's reportType decides which report fields fill the header, date and name slots, and
 * whether the page indicator is centered or pushed to the end. Each bind builds a new thumbnail
 * controller and wires both its photo clicks and the container's click to the same itemListener,
 * so tapping a photo or the card runs it.
 */
package com.eldavel.epoxy.model

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelReportItemWithImageBinding
import com.eldavel.entity.BaseCardReport
import com.eldavel.epoxy.controller.ImageThumbnailController
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

/**
 * reportType is compared with 0, 2, 5, 6 and 7 below, and any other value takes the default
 * branches.
 */
@EpoxyModelClass
abstract class RemoteReportWithImageView(
    private val reportType: Int = 0,
    private val searchMode: Boolean = false
) : ViewBindingEpoxyModelWithHolder<ModelReportItemWithImageBinding>() {

    @EpoxyAttribute
    var report: BaseCardReport? = null

    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    /**
     * Reassigned on every bind, so it holds the controller for the most recently bound report.
     */
    private lateinit var imageController: ImageThumbnailController

    /**
     * Kept per model instance, so the same snap helper is attached again when the row is rebound.
     */
    private val pageSnapHelper = PagerSnapHelper()
    private val constraintSet = ConstraintSet()

    override fun bind(binding: ModelReportItemWithImageBinding): Unit = with(binding) {
        // With no report, bind returns at once and the views keep whatever the previous bind left
        // in them.
        val report = report ?: return
        val context: Context = root.context
        // For reportType 6 the header reads like "Route 1 - Section A", and every other type puts
        // the district first, as in "North - Route 1 - Section A".
        val text: String = if (reportType == 6) {
            "${report.route()} - ${report.section()}"
        } else {
            "${report.districtName()} - ${report.route()} - ${report.section()}"
        }

        apply {
            districtName.text = text
            companyContainer.setOnClickListener {
                itemListener.invoke()
            }
            // Type 7 shows the site title when warningType equals "warning" and the report title
            // otherwise; other types show createdAt, read as epoch milliseconds, as a day and
            // month.
            dateTextView.text = if (reportType == 7) {
                if (report.warningType() == "warning") {
                    context.getString(R.string.title_site)
                } else {
                    context.getString(R.string.title_report)
                }
            } else {
                Util.simpleFormattedDayMonth(Date(report.createdAt()))
            }
            categoryCodeTextView.text = report.categoryCode()

            // Types 2 and 5 show the user name, type 6 shows the district name, and all other
            // types fall back to the company name.
            if (reportType == 2 || reportType == 5 || reportType == 6) {
                // Hidden when the shown name is null, empty or whitespace only.
                companyNameView.isVisible = if (reportType == 6) !report.districtName().isNullOrBlank() else !report.userName().isNullOrEmpty() && !report.userName().isBlank()
                companyNameView.text = if (reportType == 6) report.districtName() else report.userName()
            } else {
                // A null companyName is treated as empty.
                report.companyName().orEmpty().let { text ->
                    companyNameView.apply {
                        isVisible = text.isNotEmpty()
                        this.text = text
                    }
                }
            }

            statusTextView.apply {
                // A statusCode of 0 hides the badge, though its color and text are still set.
                isVisible = report.statusCode() != 0
                // Codes 1 and 2 get their own colors, and any other code, including 0, uses the
                // draft color.
                val statusColor = when (report.statusCode()) {
                    1 -> R.color.arahan_color_theme
                    2 -> R.color.yellow
                    else -> R.color.draft_item_color
                }
                // The badge background must be a GradientDrawable or null, because any other
                // drawable type fails this cast.
                val statusDrawable = background as GradientDrawable?
                statusDrawable?.mutate()
                statusDrawable?.setColor(ContextCompat.getColorStateList(context, statusColor))
                this.text = report.statusText()
            }

            // Show at most the first five photos
            val images = if (report.photos().size > 5) {
                // With eight photos, indices 0 to 4 are kept, and a list of five or fewer passes
                // through unchanged.
                report.photos().subList(0, 5)
            } else {
                report.photos()
            }
            // Only type 0 centers the page indicator horizontally, and every other type pushes it
            // to the end of the container.
            val bias = if (reportType == 0) 0.5f else 1f
            // clone copies the container's current constraints, so only the indicator's bias
            // changes when applyTo writes them back.
            constraintSet.clone(companyContainer)
            constraintSet.setHorizontalBias(R.id.circleIndicator, bias)
            constraintSet.applyTo(companyContainer)

            imageController = ImageThumbnailController(context) {
                itemListener.invoke()
            }
            imageController.setData(images)

            photoRecyclerView.apply {
                setController(imageController)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            // The check uses the full photo list, but it matches the capped list: two or more
            // photos show the indicator, and zero or one hides it.
            if (report.photos().size > 1) {
                circleIndicator.isVisible = true
                // SnapHelper throws IllegalStateException if the list already has an
                // OnFlingListener, which can remain from a helper attached before this view was
                // recycled, so it is cleared first.
                photoRecyclerView.onFlingListener = null
                pageSnapHelper.attachToRecyclerView(photoRecyclerView)
                circleIndicator.attachToRecyclerView(photoRecyclerView, pageSnapHelper)
            } else {
                circleIndicator.isVisible = false
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_report_item_with_image

}
