/*
 * Binds one related-report row: it fills the section and date text, loads the photo into a
 * thumbnail through Glide and forwards container clicks to itemListener. The progress bar
 * reference is captured in bind before the load starts. The bar is shown while Glide works and
 * hidden from the request listener once the load succeeds or fails. Nothing is bound when report
 * is null.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.ModelRelatedReportBinding
import com.eldavel.entity.RelatedReport
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import java.util.Date

@EpoxyModelClass
abstract class RelatedReportView : ViewBindingEpoxyModelWithHolder<ModelRelatedReportBinding>() {
    @EpoxyAttribute
    var report: RelatedReport? = null
    /**
     * The default does nothing, so a click has no effect unless the caller sets a callback.
     */
    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    /**
     * Held between bind and the Glide callbacks, which run later and reach the bar only through
     * this field.
     */
    private var progressBar: ProgressBar? = null

    override fun getDefaultLayout(): Int {
        return R.layout.model_related_report
    }

    /**
     * Called with no argument it hides the bar; a null field makes the call a no-op.
     */
    private fun showProgressbar(isVisible: Boolean = false) {
        progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun bind(binding: ModelRelatedReportBinding) {
        progressBar = binding.imageProgressBar
        report?.let {
            binding.sectionTextView.text = it.reportSection
            // The Date constructor reads dateCreated as epoch milliseconds.
            binding.dateTextView.text = Util.simpleFormattedDayMonth(Date(it.dateCreated))
            // Center-crops first, then rounds all four corners by 16 pixels; the placeholder shows
            // until the bitmap arrives.
            val thumbnailRequest = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), GranularRoundedCorners(16f,16f,16f,16f)))
            // Show progress bar
            showProgressbar(true)
            // RESOURCE disk caching stores only the decoded, transformed result, not the original
            // download.
            GlideApp.with(binding.root.context)
                .asBitmap()
                .load(it.photo)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(thumbnailRequest)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // hide progress bar
                        showProgressbar(false)
                        // Returning false lets Glide go on and apply its own failure handling to
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // hide progress bar
                        showProgressbar(false)
                        // Returning false lets Glide still set the bitmap into the image view with
                        // the cross-fade.
                        return false
                    }

                }).into(binding.thumbnailReportImageView)
            // handle click of report container
            binding.relatedReportContainer.setOnClickListener {
                itemListener()
            }
        }
    }
}
