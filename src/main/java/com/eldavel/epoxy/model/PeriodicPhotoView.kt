/*
 * Epoxy model for a periodic photo tile: bind loads periodicPhoto.url into the image with Glide,
 * cropped and rounded on all four corners, shows a section line built from sectionStart and
 * sectionEnd when both are present, and wires the edit button to itemListener. As in the map card,
 * the progressBar field carries the spinner view from bind to the Glide listener, which hides it
 * when the load ends either way.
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
import com.eldavel.databinding.ModelPeriodicPhotoBinding
import com.eldavel.entity.PeriodicPhoto
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PeriodicPhotoView(): ViewBindingEpoxyModelWithHolder<ModelPeriodicPhotoBinding>() {

    @EpoxyAttribute
    var periodicPhoto: PeriodicPhoto? = null

    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    private var progressBar: ProgressBar? = null

    override fun bind(binding: ModelPeriodicPhotoBinding) {
        val context = binding.root.context

        periodicPhoto?.let { value ->
            val requestOptions = RequestOptions()
            // getDimension returns the dimension already converted to pixels, the unit
            // GranularRoundedCorners expects; the same value rounds all four corners.
            val radius = context.resources.getDimension(R.dimen.margin_8dp)
            requestOptions.placeholder(R.drawable.shape_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        GranularRoundedCorners(
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                )

            // Must be set before showProgressbar(true); on the first bind the field is still null
            // and that call would do nothing.
            progressBar = binding.thumbnailProgressBar
            showProgressbar(true)
            GlideApp.with(context)
                .asBitmap()
                .load(value.url)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        showProgressbar(false)
                        // Both callbacks return false so Glide still sets the bitmap or its
                        // failure placeholder on the image view.
                        return false
                    }
                    override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        showProgressbar(false)
                        return false
                    }
                })
                .into(binding.imageReportImageView)

            // Both ends are needed for the format string's two arguments; if either is null the
            // text view is hidden rather than showing a partial range.
            if (value.sectionStart != null && value.sectionEnd != null) {
                val dateVal = context.getString(R.string.text_validate_month_2)
                val section = String.format(dateVal, value.sectionStart, value.sectionEnd)
                binding.sectionTextView.visibility = View.VISIBLE
                binding.sectionTextView.text = section
            } else {
                binding.sectionTextView.visibility = View.GONE
            }

            // itemListener takes no arguments, so the caller must capture which photo it belongs
            // to when building the model.
            binding.editButton.setOnClickListener { itemListener() }

        }
    }

    private fun showProgressbar(show: Boolean = false) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_periodic_photo
    }
}
