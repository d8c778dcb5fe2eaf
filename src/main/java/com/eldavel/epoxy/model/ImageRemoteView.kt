/*
 * Shows a remote photo from its url with the same placeholder, crop, rounded corners and
 * cross-fade as the other image models, plus a delete button. Taps on the image call imageAction
 * with no arguments. The delete button passes the photo's photoId to itemListener, so the caller
 * knows which remote photo to remove. When remotePhoto is null, nothing is loaded and neither
 * listener is set.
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
import com.eldavel.databinding.ModelImageRemoteBinding
import com.eldavel.entity.RemotePhoto
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ImageRemoteView : ViewBindingEpoxyModelWithHolder<ModelImageRemoteBinding>() {

    @EpoxyAttribute
    var remotePhoto: RemotePhoto? = null

    @EpoxyAttribute
    var itemListener: (Int) -> Unit = { _ -> }

    @EpoxyAttribute
    var imageAction: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.model_image_remote

    override fun bind(binding: ModelImageRemoteBinding) {
        remotePhoto?.let { photo ->
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

            GlideApp.with(binding.root.context)
                .asBitmap()
                .load(photo.url)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.imageReportImageView)

            binding.imageReportImageView.setOnClickListener {
                imageAction()
            }

            // photo is the value captured at bind time, so the id sent is the one for the photo
            // this row shows.
            binding.deleteImage.setOnClickListener {
                itemListener(photo.photoId)
            }
        }
    }
}
