/*
 * Shows a local report image from imagePath, with a delete button whose visibility depends on
 * viewMode, a constructor value rather than an Epoxy attribute. Image loading matches the other
 * image models: placeholder, center crop, rounded corners of 10 and a cross-fade. Image taps go to
 * imageAction, and delete taps go to deleteAction. deleteAction carries no argument, so the caller
 * must capture which image it removes.
 */
package com.eldavel.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.databinding.ModelImageReportBinding
import com.eldavel.epoxy.controller.ImageGroupController
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ImageReportView(private val viewMode: Int) : ViewBindingEpoxyModelWithHolder<ModelImageReportBinding>()  {

    @EpoxyAttribute
    var imagePath: String = ""

    @EpoxyAttribute
    var deleteAction: () -> Unit = {}

    @EpoxyAttribute
    var imageAction: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.model_image_report

    override fun bind(binding: ModelImageReportBinding) {

        val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

        GlideApp.with(binding.root.context)
                .asBitmap()
                .load(imagePath)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.imageReportImageView)

        // Set on every bind, so a recycled view calls the imageAction of the model bound to it
        // now.
        binding.imageReportImageView.setOnClickListener {
            imageAction()
        }

        // The delete button is shown only in view mode VIEW_MODE_EDIT
        binding.deleteImage.visibility = if (viewMode == ImageGroupController.VIEW_MODE_EDIT) View.VISIBLE else View.GONE

        // This is set even when the button is GONE. A GONE view receives no clicks, so
        // deleteAction only fires in view mode VIEW_MODE_EDIT.
        binding.deleteImage.setOnClickListener {
            deleteAction()
        }
    }
}
