/*
 * Shows one guideline image loaded from imagePath with Glide and forwards taps to imageAction. The
 * request shows a placeholder while loading, crops the image to fill the view, rounds the corners,
 * and cross-fades the bitmap in once it is ready.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.databinding.ModelGuidelineImageBinding
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass
abstract class GuidelineImageView : ViewBindingEpoxyModelWithHolder<ModelGuidelineImageBinding>() {

    @EpoxyAttribute
    var imagePath: String = ""

    @EpoxyAttribute
    var imageAction: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.model_guideline_image

    override fun bind(binding: ModelGuidelineImageBinding) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // bitmap and stay visible at the view edges.
        val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

        // AUTOMATIC lets Glide choose what to keep in its disk cache based on where imagePath
        // points.
        GlideApp.with(binding.root.context)
                .asBitmap()
                .load(imagePath)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.guidelineImage)

        binding.guidelineImage.setOnClickListener {
            imageAction()
        }
    }
}
