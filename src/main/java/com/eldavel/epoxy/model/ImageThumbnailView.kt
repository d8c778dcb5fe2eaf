/*
 * Binds one photo thumbnail into an Epoxy list row. It sets a fixed aspect ratio and a click
 * callback on the image view, then loads the photo URL with Glide, center cropped and with
 * optional rounded corners. The progress bar is shown before the load starts and hidden by the
 * Glide listener whether the load succeeds or fails, so the field that holds it is shared between
 * bind and the asynchronous callbacks. Every attribute is marked DoNotHash, so Epoxy leaves it out
 * of the model's equality, and changing one of them alone does not make the diff rebind the row.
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
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.ModelImageThumbnailBinding
import com.eldavel.entity.BasePhoto
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_image_thumbnail)
abstract class ImageThumbnailView: ViewBindingEpoxyModelWithHolder<ModelImageThumbnailBinding>() {

    /**
     * When false, the radius stays 0f and no corner is rounded, whatever roundedAllCorner says.
     */
    @EpoxyAttribute(DoNotHash) var roundedCorner: Boolean = true
    /**
     * Only read when roundedCorner is true; false rounds the top two corners and leaves the bottom
     * ones square.
     */
    @EpoxyAttribute(DoNotHash) var roundedAllCorner: Boolean = true
    @EpoxyAttribute(DoNotHash) var remotePhoto: BasePhoto? = null
    /**
     * 0f means unset, and bind then uses 1.55.
     */
    @EpoxyAttribute(DoNotHash) var aspectRatio: Float = 0f
    @EpoxyAttribute(DoNotHash) var itemListener: () -> Unit = {}

    /**
     * Set in bind only when a photo is loaded; while it is null, showProgressbar does nothing.
     */
    private var progressBar: ProgressBar? = null

    private fun showProgressbar(show: Boolean = false){
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bind(binding: ModelImageThumbnailBinding): Unit = with(binding) {
        val ctx = root.context
        // For example, the default 0f gives 1.55, while 1.0f keeps the image view square.
        val ratio = if (aspectRatio == 0f) 1.55f else aspectRatio

        with(imageReportImageView){
            setOnClickListener {  itemListener.invoke() }
            setAspectRatio(ratio)
        }

        var threshold = 0f
        // The radius comes in pixels from the margin_10dp dimension; with roundedCorner false it
        // stays 0f.
        if (roundedCorner) threshold = ctx.resources.getDimension(R.dimen.margin_10dp)
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // the middle case rounds only the top edge.
        val rcRadii = if (roundedCorner && roundedAllCorner) GranularRoundedCorners(threshold, threshold, threshold, threshold)
        else if(roundedCorner && !roundedAllCorner) GranularRoundedCorners(threshold, threshold, 0f, 0f) else GranularRoundedCorners(0f, 0f,0f, 0f)

        // With no photo, no request is made and the progress bar is not touched.
        remotePhoto?.let { photo ->
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), rcRadii))

            // Assigned before showProgressbar(true) so that call has a view to show.
            progressBar = thumbnailProgressBar
            showProgressbar(true)

            GlideApp.with(root.context)
                .asBitmap()
                .load(photo.imageUrl)
                .transition(withCrossFade())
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
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target.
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
                        // Returning false lets Glide put the bitmap into the image view with the
                        // cross-fade.
                        return false
                    }

                }).into(imageReportImageView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_image_thumbnail

}
