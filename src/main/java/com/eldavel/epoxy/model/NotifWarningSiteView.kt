/*
 * Shows a warning site with its category, route and photo, and sends taps on the container to
 * viewAction. The photo is loaded with Glide as a bitmap into the image view, placeholder first,
 * then cropped, rounded and faded in. Nothing is bound when warningSite is null.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.databinding.ModelNotifWarningBinding
import com.eldavel.entity.WarningSite
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

import com.bumptech.glide.load.resource.bitmap.CenterCrop

@EpoxyModelClass
abstract class NotifWarningSiteView : ViewBindingEpoxyModelWithHolder<ModelNotifWarningBinding>() {
    @EpoxyAttribute
    var warningSite: WarningSite? = null

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    override fun bind(binding: ModelNotifWarningBinding): Unit = with(binding) {
        warningSite?.let { warning ->
            apply {
                viewContainer.setOnClickListener { viewAction() }
                categoryTextView.text = warning.categoryCode
                routeTextView.text = warning.route

                // Transformations run in order, so CenterCrop is applied first and then 12-pixel rounding
                // on all four corners. The placeholder shows until the photo loads.
                val options: RequestOptions =
                    RequestOptions().placeholder(R.drawable.shape_placeholder).transform(
                        MultiTransformation(
                            CenterCrop(),
                            GranularRoundedCorners(12f, 12f, 12f, 12f)
                        )
                    )

                // A bitmap request is used so BitmapTransitionOptions can cross-fade from the
                // placeholder to the loaded photo; DiskCacheStrategy.AUTOMATIC lets Glide decide
                // from the data source whether to cache the original data or the transformed
                // result.
                GlideApp.with(root.context)
                    .asBitmap()
                    .load(warning.photo)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageReportImageView)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_notif_warning
    }
}
