/*
 * Epoxy model that binds one RemoteReport into a compact search card. bind builds a title from
 * district, route and section, and shows the company name only when reportType is 0. It loads the
 * first photo into a thumbnail, or resets the thumbnail to the placeholder when there is none, and
 * colors a status chip by statusCode(). The tap listener takes no argument, so the caller must
 * already know which report the model holds.
 */
package com.eldavel.epoxy.model

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.databinding.ModelSearchReportMapBinding
import com.eldavel.entity.RemoteReport
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R

import java.util.Date

@EpoxyModelClass
abstract class SearchReportMapView : ViewBindingEpoxyModelWithHolder<ModelSearchReportMapBinding>() {
    @EpoxyAttribute
    var report: RemoteReport? = null

    @EpoxyAttribute
    var reportType: Int = 0

    @EpoxyAttribute
    var itemListener: () -> Unit = { }

    override fun getDefaultLayout(): Int = R.layout.model_search_report_map
    override fun bind(binding: ModelSearchReportMapBinding) {
        report?.run {
            val reportName = "$districtName - $route - ${section}"
            binding.districtName.text = reportName
            binding.categoryCodeTextView.text = categoryCode
            // createdAt() is read as epoch milliseconds and shown as day and month only.
            binding.dateTextView.text = Util.simpleFormattedDayMonth(Date(createdAt()))
            binding.companyNameView.apply {
                visibility = if (reportType == 0) View.VISIBLE else View.GONE
                text = companyName()
            }

            val options = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), GranularRoundedCorners(10f, 10f, 0f, 0f)))

            // Only the first photo's url is loaded, however many photos the report has.
            if (photos().isNotEmpty()) {
                GlideApp.with(binding.root.context)
                    .asBitmap()
                    .load(photos().first().url)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.thumbnailReportImageView)
            } else {
                // Clearing cancels any pending Glide load for this recycled view, so an older
                // request cannot later replace the placeholder.
                GlideApp.with(binding.root.context).clear(binding.thumbnailReportImageView)
                binding.thumbnailReportImageView.setImageResource(R.drawable.shape_placeholder)
            }

            binding.companyContainer.setOnClickListener {
                itemListener()
            }

            // Set status
            binding.statusTextView.run {
                // statusCode 0 hides the chip, though its color and text are still set below.
                visibility = if (statusCode() == 0) View.GONE else View.VISIBLE

                // Example: 1 gives arahan_color_theme, 2 gives yellow, and 3 or any other code
                // gives draft_item_color.
                val textColor = when(statusCode()) {
                    1 -> R.color.arahan_color_theme
                    2 -> R.color.yellow
                    else -> R.color.draft_item_color
                }

                // The cast is nullable, so a missing background skips recoloring; a background of
                // any other drawable type still makes the cast throw.
                val chipView = background as GradientDrawable?

                // Detach the background from the shared drawable state before recoloring
                chipView?.mutate()

                // Setting color
                chipView?.run {
                    // Passing a ColorStateList lets the chip fill follow the view's state rather
                    // than a single color.
                    setColor(ContextCompat.getColorStateList(context, textColor))
                }

                text = statusText()
            }
        }
    }
}
