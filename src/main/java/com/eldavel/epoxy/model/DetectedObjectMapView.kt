/*
 * Binds one detected-object photo into a map-style item: the capture time, district and route
 * labels, and a Glide-loaded thumbnail. It matches the list item, except that only the thumbnail's
 * top corners are rounded. Taps on the image and on the delete button run the itemAction and
 * deleteAction lambdas, which do nothing by default. A null photo leaves the views unchanged.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.databinding.ModelDetectedObjectMapBinding
import com.eldavel.entity.Photo
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.util.Date

@EpoxyModelClass
abstract class DetectedObjectMapView : ViewBindingEpoxyModelWithHolder<ModelDetectedObjectMapBinding>() {

    @EpoxyAttribute
    var photo: Photo? = null

    @EpoxyAttribute
    var routeName: String = ""

    @EpoxyAttribute
    var districtName: String = ""

    @EpoxyAttribute
    var itemAction: () -> Unit = {}

    @EpoxyAttribute
    var deleteAction: () -> Unit = {}

    override fun bind(binding: ModelDetectedObjectMapBinding): Unit = with(binding) {
        photo?.also { photo ->
            imageContainer.setOnClickListener { itemAction.invoke() }

            deleteButton.setOnClickListener { deleteAction.invoke() }

            // createdAt is passed to Date(Long), so it is taken as milliseconds since the epoch.
            dateTextView.text = Util.simpleFormattedTime(Date(photo.createdAt))
            districtTextView.text = districtName
            routeTextView.text = routeName

            // Center-crop runs before rounding, so the corners are cut on the cropped bitmap.
            // RESOURCE disk caching stores that transformed result, and the placeholder shows
            // until it loads.
            GlideApp.with(root.context)
                .asBitmap()
                .load(photo.path)
                .transition(withCrossFade())
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.shape_placeholder)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                GranularRoundedCorners(10f, 10f, 0f, 0f)
                            )
                        )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(thumbnailReportImageView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_detected_object_map
}
