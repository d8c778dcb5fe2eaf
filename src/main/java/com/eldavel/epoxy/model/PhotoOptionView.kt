/*
 * Shows one photo tile in an Epoxy grid. It loads the photo's imageUrl with Glide into a
 * center-cropped, rounded image whose aspect ratio depends on the tile's position among itemCount
 * tiles. bind stores the binding and the progress bar in fields, so the Glide listener can hide
 * the spinner when loading ends and toggleIcon can restyle the same views later. Clicks and long
 * clicks pass the model itself to viewAction and viewActionLongClick. toggleIcon has an effect
 * only after bind has run at least once.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.ModelPhotoOptionBinding
import com.eldavel.entity.BasePhoto
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_photo_option)
abstract class PhotoOptionView : ViewBindingEpoxyModelWithHolder<ModelPhotoOptionBinding>() {
    /**
     * When null, bind still sets the aspect ratio but loads no image, attaches no click listeners
     * and leaves the select-mode box untouched.
     */
    @EpoxyAttribute
    var photo: BasePhoto? = null
    /**
     * Position of the tile; together with itemCount it picks the aspect ratio in bind.
     */
    @EpoxyAttribute
    var index: Int = 0
    @EpoxyAttribute
    var selectMode: Boolean = false
    @EpoxyAttribute
    var itemCount: Int = 0

    /**
     * Receives this model, so the handler can read photo and index from it.
     */
    @EpoxyAttribute
    var viewAction: (PhotoOptionView) -> Unit = {}
    @EpoxyAttribute
    var viewActionLongClick: (PhotoOptionView) -> Unit = {}

    /**
     * Binding from the latest bind; toggleIcon reads it, and it stays null until bind runs.
     */
    private var itemHolder: ModelPhotoOptionBinding? = null
    /**
     * Kept in a field so the Glide callbacks can reach the spinner after bind has returned.
     */
    private var progressBar: ProgressBar? = null

    private fun showProgressbar(visible: Boolean = false) {
        progressBar?.isVisible = visible
    }

    override fun bind(binding: ModelPhotoOptionBinding): Unit = with(binding) {
        itemHolder = this

        // Positions repeat in groups of three. With itemCount 5, index 1 gets 1.55 because 1 % 3
        // is 1 and 2 < 5, and index 2 gets 1.55. Index 0 and index 3 get 1.777. Index 4 also gets
        // 1.777, because 4 + 1 is not below 5.
        val aspectRatio = when {
            (index % 3) == 1 && (index + 1) < itemCount -> {
                // do figure 1_6 ratio
                1.55f
            }
            (index % 3) == 2 -> {
                // on last position
                1.55f
            }
            else -> 1.777f
        }
        imageReportImageView.setAspectRatio(aspectRatio)

        photo?.let { item ->
            val requestOption = RequestOptions().placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))

            progressBar = imageProgressBar
            // The spinner shows while the request runs, and both listener callbacks hide it again.
            showProgressbar(true)
            GlideApp.with(root.context)
                .asBitmap()
                .load(item.imageUrl)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOption)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object : RequestListener<Bitmap> {
                    // Both callbacks return false, so Glide still applies its usual update of the
                    // target after the spinner is hidden.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showProgressbar(false)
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
                        return false
                    }
                }).into(imageReportImageView)

            imageContainer.setOnClickListener {
                viewAction.invoke(this@PhotoOptionView)
            }

            imageContainer.setOnLongClickListener {
                viewActionLongClick.invoke(this@PhotoOptionView)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }

            // Shows the select-mode box, which is a different view from the checkbox that
            // toggleIcon switches.
            dummyCheckBox.isVisible = selectMode
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_photo_option

    /**
     * Marks the tile as selected or not. It either shows the checkbox and tints the card with
     * selected_item_color, or hides the checkbox and sets the card white. It does nothing while
     * itemHolder or its context is null, that is, before the first bind.
     */
    fun toggleIcon(drawCheckBox: Boolean) {
        itemHolder?.root?.context?.let { context ->
            if (drawCheckBox) {
                itemHolder?.checkbox?.isVisible = true
                itemHolder?.imageContainer?.setCardBackgroundColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.selected_item_color
                    )
                )
            } else {
                itemHolder?.checkbox?.isVisible = false
                itemHolder?.imageContainer?.setCardBackgroundColor(
                    ContextCompat.getColorStateList(context, R.color.white)
                )
            }
        }
    }

}
