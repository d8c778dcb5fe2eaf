/*
 * Shows one image from imagePath in an Epoxy list and forwards taps on the image to imageAction.
 * The image is center-cropped with 10 px rounded corners and uses a placeholder shape and a
 * crossfade.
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
import com.eldavel.databinding.ModelPreviewImageBinding
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_preview_image)
abstract class PreviewImageView : ViewBindingEpoxyModelWithHolder<ModelPreviewImageBinding>() {
    @EpoxyAttribute
    var imagePath: String = ""

    /**
     * Takes no arguments, so the caller's lambda must already know which image was tapped.
     */
    @EpoxyAttribute
    var imageAction: () -> Unit = {}

    override fun bind(binding: ModelPreviewImageBinding): Unit = with(binding) {
        val requestOption = RequestOptions().placeholder(R.drawable.shape_placeholder)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

        // Disk caching uses Glide's AUTOMATIC strategy. No request listener is attached, so
        // nothing here reacts to load success or failure.
        GlideApp.with(root.context)
            .asBitmap()
            .load(imagePath)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(requestOption)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageReportImageView)

        imageReportImageView.setOnClickListener {
            imageAction.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_preview_image
}
