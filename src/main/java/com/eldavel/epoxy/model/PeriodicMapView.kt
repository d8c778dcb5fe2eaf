/*
 * Epoxy model for a periodic map card: bind fills the district, route, work date range, category,
 * slk and progress views from periodicMap, then loads item.photo into the thumbnail with Glide.
 * The progressBar field links bind and the Glide listener: bind stores the spinner in it and shows
 * it before the request, and either load callback hides it. A tap on the instruction container
 * runs viewAction.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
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
import com.eldavel.databinding.ModelPeriodicMapBinding
import com.eldavel.entity.PeriodicMap
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class PeriodicMapView: ViewBindingEpoxyModelWithHolder<ModelPeriodicMapBinding>() {

    @EpoxyAttribute
    var periodicMap: PeriodicMap? = null

    private var progressBar: ProgressBar? = null

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    override fun bind(binding: ModelPeriodicMapBinding) {
        val context = binding.root.context
        // Assigned before the request below starts, so the show and hide calls act on this row's
        // spinner.
        progressBar = binding.imageProgressBar

        periodicMap?.let { item ->

            binding.reportName.text = item.districtName
            binding.sectionTextView.text = item.route
            // Start comes from formattedDateDayOnly and end from simpleFormattedDayMonth, placed
            // by position as start, a dash, then end.
            binding.dateTextView.text = String.format(
                "%1\$s - %2\$s",
                Util.formattedDateDayOnly(Date(item.workStart)),
                Util.simpleFormattedDayMonth(Date(item.workEnd)))
            binding.categoryCode.text = item.category
            binding.slkTextview.text = item.slk
            val progressText = context.getString(R.string.text_report_progress_format)
            val progress = String.format(progressText, item.progress)
            // The progress block is hidden once work is complete: progress 100 gives GONE, 99
            // gives VISIBLE, and any value above 100 is hidden too.
            val progressContainerVisibility = if (item.progress < 100) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.progressContainer.visibility = progressContainerVisibility
            binding.progressValueTextView.text = progress
            binding.programProgressBar.setProgressValueWithAnimation(item.progress)

            // CenterCrop runs first so the rounding applies to the cropped image;
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so only
            // the top two corners get a 12-pixel radius.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        GranularRoundedCorners(
                            12.0f,
                            12.0f,
                            0.0f,
                            0.0f
                        )
                    )
                )

            // Shown before the request so the spinner covers the time until one of the two
            // listener callbacks hides it.
            showProgressbar(true)
            GlideApp.with(binding.root.context)
                .asBitmap()
                .load(item.photo)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        showProgressbar(false)
                        // Returning false here and in onResourceReady lets Glide still update the
                        // image view itself; the callbacks only hide the spinner.
                        return false
                    }
                    override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        showProgressbar(false)
                        return false
                    }
                })
                .into(binding.thumbnailReportImageView)

            binding.instructionContainer.setOnClickListener { viewAction() }
        }
    }

    private fun showProgressbar(show: Boolean = false) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_periodic_map
    }
}
