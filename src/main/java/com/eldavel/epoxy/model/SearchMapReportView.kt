/*
 * Epoxy model that binds one MapReport into a search result card with a rounded thumbnail. bind
 * fills the text views from the report, shows a progress bar, and starts a Glide bitmap load for
 * the photo. The request listener hides the bar again when the load fails or succeeds. reportType
 * chooses between the company subtitle and the action-taken status: 6 shows the status and hides
 * the subtitle, and any other value does the reverse. The progressBar field links bind to the
 * asynchronous listener callbacks.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.ModelSearchMapReportBinding
import com.eldavel.entity.MapReport
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R

import java.util.Date

@EpoxyModelClass
abstract class SearchMapReportView : ViewBindingEpoxyModelWithHolder<ModelSearchMapReportBinding>() {
    @EpoxyAttribute
    var report: MapReport? = null

    @EpoxyAttribute
    var reportType: Int = 0

    @EpoxyAttribute
    var itemListener: () -> Unit = { }

    /**
     * Holds the progress bar of the last bound view so the Glide callbacks, which run after bind
     * returns, can reach it.
     */
    private var progressBar: ProgressBar? = null

    /**
     * Hides the bar by default, and does nothing while progressBar is null.
     */
    private fun showProgressbar(isShow: Boolean = false) {
        progressBar?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int = R.layout.model_search_map_report
    override fun bind(binding: ModelSearchMapReportBinding) {
        val ctx = binding.root.context
        // Assigned before the null check, so even without a report the field points at this
        // binding's bar.
        progressBar = binding.imageProgressBar
        report?.run {
            binding.reportName.text = location
            binding.subTitleTextView.apply {
                visibility = if (reportType == 6) View.GONE else View.VISIBLE
                text = company
            }
            binding.routeTextView.text = title
            // section is inserted into a format string taken from resources.
            binding.sectionTextView.text = String.format(ctx.getString(R.string.text_section_format), section)
            binding.categoryTextView.text = categoryCode
            // Date reads createdAt as epoch milliseconds, and the day and month go to separate
            // text views.
            binding.dateTextView.text = Util.formattedDateDayOnly(Date(createdAt))
            binding.monthTextView.text = Util.formattedDateMonthOnly(Date(createdAt))

            // Center-crops first, then rounds only the top-left and top-right corners by 10
            // pixels, leaving the bottom corners square.
            val options = RequestOptions().placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), GranularRoundedCorners(10f, 10f, 0f, 0f)))

            // Shown before the request starts; only the listener callbacks hide it again.
            showProgressbar(true)

            GlideApp.with(ctx)
                .asBitmap()
                .load(photo)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object: RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showProgressbar()
                        // Returning false leaves the failure unconsumed, so Glide still handles it
                        // on the target itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        showProgressbar(false)
                        // Returning false lets Glide still set the bitmap on the image view with
                        // the cross-fade.
                        return false
                    }
                }).into(binding.thumbnailReportImageView)

            binding.relatedReportContainer.setOnClickListener {
                itemListener()
            }

            // Action taken
            binding.statusTextView.run {
                visibility = if (reportType == 6) View.VISIBLE else View.GONE
                // actionTaken picks both the text color and which of the two status strings is
                // shown.
                setTextColor(ContextCompat.getColor(ctx, if (actionTaken) R.color.draft_item_color else R.color.arahan_color_theme))
                text = if (actionTaken) ctx.getString(R.string.text_tindakan_telah_diambil) else ctx.getString(R.string.text_tindakan_belum_diambil)
            }
        }
    }
}
