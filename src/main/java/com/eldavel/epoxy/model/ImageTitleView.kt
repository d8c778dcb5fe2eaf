/*
 * Binds a titled image row. The title text comes from a string resource id, and the image is
 * loaded with Glide from firstImageUrl, center cropped with rounded corners. The progress bar is
 * stored in a field during bind, shown before the request and hidden by the listener on either
 * outcome. Clicking the image calls imageAction.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.ModelImageTitleBinding
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_image_title)
abstract class ImageTitleView(
    private val viewMode: Int
): ViewBindingEpoxyModelWithHolder<ModelImageTitleBinding>() {

    /**
     * Marked DoNotHash, so a new lambda alone does not count as a model change in Epoxy's diff;
     * changes to title and firstImageUrl do.
     */
    @EpoxyAttribute(DoNotHash) var imageAction: () -> Unit = {}
    /**
     * This is a string resource id, passed to setText(Int), not literal text.
     */
    @EpoxyAttribute var title: Int = 0
    @EpoxyAttribute var firstImageUrl: String? = null

    private var progressBar: ProgressBar? = null

    companion object {}

    private fun showProgressbar(show: Boolean = false){
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bind(binding: ModelImageTitleBinding): Unit = with(binding) {
        imageTitle.setText(title)
        // Must be set before showProgressbar(true), which does nothing while the field is null.
        progressBar = imagePreviewProgressBar

        val requestOptions = RequestOptions()
            .placeholder(R.drawable.shape_placeholder)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(15)))

        showProgressbar(true)
        GlideApp.with(root.context)
            .asBitmap()
            .transition(withCrossFade())
            .load(firstImageUrl)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgressbar(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgressbar(false)
                    // Returning false in both callbacks leaves Glide to put the result or failure
                    // image on mapImage; the listener only toggles the bar.
                    return false
                }

            }).into(mapImage)

        mapImage.setOnClickListener { imageAction.invoke() }
    }

    override fun getDefaultLayout(): Int = R.layout.model_image_title
}
