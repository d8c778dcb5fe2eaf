/*
 * Binds a related report into a card with route name, short date, title and a photo loaded by
 * Glide, and passes container taps to viewAction. The progress bar is stored in a field on each
 * bind so the Glide listener can hide it when the photo loads or fails. It is shown just before
 * the request starts.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.widget.ProgressBar
import androidx.core.view.isVisible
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
import com.eldavel.databinding.ModelRelatedReportMapBinding
import com.eldavel.entity.RelatedReport
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass(layout = R.layout.model_related_report_map)
abstract class RelatedReportMapView : ViewBindingEpoxyModelWithHolder<ModelRelatedReportMapBinding>() {

    /**
     * Refreshed from the binding on every bind; until the first bind it is null and
     * showProgressbar does nothing.
     */
    private var progressBar: ProgressBar? = null

    @EpoxyAttribute
    var report: RelatedReport? = null

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    /**
     * Hides by default, so a call with no argument hides the bar.
     */
    private fun showProgressbar(show: Boolean = false) {
        progressBar?.apply {
            isVisible = show
        }
    }

    override fun bind(binding: ModelRelatedReportMapBinding) {
        progressBar = binding.imageProgressBar

        report?.let { item ->

            binding.apply {
                sectionTextView.text = item.routeName

                dateTextView.text = Util.simpleFormattedDayMonth(Date(item.dateCreated))

                categoryCode.text = item.title

                // CenterCrop runs before the rounding. GranularRoundedCorners takes top-left,
                // top-right, bottom-right and bottom-left in that order, so only the two top
                // corners get a 12-pixel radius.
                val options: RequestOptions = RequestOptions()
                        .placeholder(R.drawable.shape_placeholder)
                        .transform(
                                MultiTransformation(
                                        CenterCrop(), GranularRoundedCorners(12f, 12f, 0f, 0f)
                                )
                        )

                showProgressbar(true)

                // A new load into the same ImageView replaces the earlier request for it, which
                // matters when a reused card is bound to another report. RESOURCE caching stores
                // the transformed bitmap, so a repeat load skips the crop and rounding.
                GlideApp.with(root.context)
                        .asBitmap()
                        .load(item.photo)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .apply(options)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                showProgressbar(false)
                                // Returning false leaves the failure to Glide, so it still shows
                                // an error drawable if one is set; the bar is hidden either way.
                                return false
                            }

                            override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                            ): Boolean {
                                showProgressbar(false)
                                // Returning false lets Glide set the bitmap on the target with the
                                // cross-fade.
                                return false
                            }
                        })
                        .into(thumbnailReportImageView)

                instructionMapContainer.setOnClickListener {
                    viewAction.invoke()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_related_report_map
}
