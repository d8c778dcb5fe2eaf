/*
 * Epoxy model that renders a ClaimItem as a card with amount, user, category, creation date and a
 * receipt thumbnail loaded by Glide. bind fills the text, points progressBar at the binding's
 * thumbnail spinner, shows it and starts the image load. The request listener hides the spinner
 * once the load succeeds or fails. Taps on the card and on the delete button both go to
 * itemListener, and the delete button only appears when the item allows deletion.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.Nullable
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
import com.eldavel.databinding.ModelClaimItemBinding
import com.eldavel.entity.ClaimItem
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass(layout = R.layout.model_claim_item)
abstract class ClaimItemView : ViewBindingEpoxyModelWithHolder<ModelClaimItemBinding>() {

    /**
     * Set in bind before the load starts so the later Glide callbacks can reach the spinner
     * through showProgressbar. Until the first bind it is null and showProgressbar does nothing.
     */
    private var progressBar: ProgressBar? = null

    @EpoxyAttribute
    @Nullable
    var claimItem: ClaimItem? = null

    @EpoxyAttribute
    var itemListener: (position: Int) -> Unit = {}

    companion object

    @SuppressLint("DefaultLocale")
    override fun bind(binding: ModelClaimItemBinding): Unit = with(binding) {
        val context = root.context
        val item = claimItem ?: return
        // Two decimals are always shown, e.g. a totalAmount of 12.5 reads "RM 12.50".
        amountView.text = String.format("RM %.2f", item.totalAmount)
        userNameView.text = item.username
        categoryView.text = item.category
        // dateCreated is read as epoch milliseconds, as the Date constructor expects.
        dateTextView.text = Util.simpleFormattedDate(Date(item.dateCreated))

        // The same 10dp radius goes on all four corners. It is applied after CenterCrop, so the
        // cropped image is what gets rounded.
        val radius = context.resources.getDimension(R.dimen.margin_10dp)
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.shape_placeholder)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners(radius, radius, radius, radius)
                )
            )

        progressBar = thumbnailProgressBar
        showProgressbar(true)
        GlideApp.with(context)
            .asBitmap()
            .load(item.receipt)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgressbar(false)
                    // Returning false leaves the target's own failure handling in place.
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
                    // Returning false lets Glide deliver the bitmap to the ImageView with the
                    // cross-fade.
                    return false
                }
            })
            .into(imageReportImageView)

        // These are the only two codes sent: 1 for a tap on the card, 2 for the delete button.
        claimContainer.setOnClickListener {
            itemListener(1)
        }
        deleteButton.apply {
            visibility = if (!item.allowDelete) View.GONE else View.VISIBLE
            setOnClickListener {
                itemListener(2)
            }
        }

    }

    override fun getDefaultLayout(): Int = R.layout.model_claim_item

    private fun showProgressbar(visible: Boolean = false) {
        progressBar?.visibility =
            if (visible)
                View.VISIBLE
            else
                View.GONE
    }
}
