/*
 * Binds one instruction card from a DetailInstruction. It shows the location, the route and
 * section, a day-month date and the category code as text, and loads the instruction photo with
 * Glide, rounding only the top corners. The progress bar field is set at the start of bind, shown
 * before the request and hidden by the listener on success or failure. Both click targets report
 * through the single viewAction callback and are told apart by the string they pass. When
 * detailInstruction is null nothing inside the let block runs, so no text, image or listener is
 * set.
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
import com.eldavel.databinding.ModelInstructionMapBinding
import com.eldavel.entity.DetailInstruction
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass(layout = R.layout.model_instruction_map)
abstract class InstructionMapView: ViewBindingEpoxyModelWithHolder<ModelInstructionMapBinding>() {

    /**
     * Receives "detail" for a tap on the card and "start-report" for the start button, so callers
     * must match these exact strings.
     */
    @EpoxyAttribute(DoNotHash) var viewAction: (String) -> Unit = {}
    /**
     * Hashed by Epoxy, so a changed instruction triggers a rebind, unlike a changed viewAction.
     */
    @EpoxyAttribute var detailInstruction: DetailInstruction? = null

    private var progressBar: ProgressBar? = null

    companion object {}

    private fun showProgressbar(show: Boolean = false){
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bind(binding: ModelInstructionMapBinding): Unit = with(binding) {
        progressBar = imageProgressBar

        detailInstruction?.let {
            reportName.text = it.location
            // For route "R1" and section "3" this reads "R1 - 3".
            sectionTextView.text = "${it.route} - ${it.section}"
            // createdAt goes to the Date(Long) constructor, so it is read as milliseconds since
            // the epoch.
            dateTextView.text = Util.simpleFormattedDayMonth(Date(it.createdAt))
            categoryCode.text = it.categoryCode

            val requestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        GranularRoundedCorners(12f, 12f, 0f, 0f)
                    )
                )

            showProgressbar(true)
            GlideApp.with(root.context)
                .asBitmap()
                .load(it.photo)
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
                        // Returning false in both callbacks leaves it to Glide to place the bitmap
                        // or failure image on thumbnailReportImageView; the listener only toggles
                        // the bar.
                        return false
                    }
                }).into(thumbnailReportImageView)

            instructionContainer.setOnClickListener { viewAction.invoke("detail") }
            startReportButton.setOnClickListener { viewAction.invoke("start-report") }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_instruction_map

}
