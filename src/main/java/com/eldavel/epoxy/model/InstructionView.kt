/*
 * Epoxy model that fills an instruction card from a DetailInstruction with its distance, route,
 * section, photo, creation date and report button. All of bind runs inside detailInstruction?.let,
 * so a null instruction leaves the recycled views as they were. The photo loads through Glide
 * while a progress bar shows, and the RequestListener hides that bar on both success and failure
 * through the shared progressBar field. The button does not act itself; its click sends a string
 * action to viewAction.
 */
package com.eldavel.epoxy.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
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
import com.eldavel.databinding.ModelInstructionBinding
import com.eldavel.entity.DetailInstruction
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

@EpoxyModelClass
abstract class InstructionView : ViewBindingEpoxyModelWithHolder<ModelInstructionBinding>() {

    companion object

    @EpoxyAttribute
    var detailInstruction: DetailInstruction? = null
    /**
     * Receives "draft-report" when the instruction has a draft report, otherwise "start-report".
     */
    @EpoxyAttribute
    var viewAction: (String) -> Unit = {}
    /**
     * Set on each bind to the current binding's bar; the Glide callbacks read it when they fire,
     * so they act on whichever bar was bound last.
     */
    private var progressBar: ProgressBar? = null

    override fun getDefaultLayout(): Int = R.layout.model_instruction

    private fun showProgressbar(value: Boolean = false) {
        progressBar?.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun bind(binding: ModelInstructionBinding): Unit = with(binding) {
        val context = root.context
        progressBar = imageProgressBar

        detailInstruction?.let {
            // CEILING rounds up at the second decimal and '#' drops trailing zeros, so 1.231
            // becomes "1.24" and 2.0 becomes "2"; the decimal separator follows the default
            // locale.
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING
            val distance = df.format(it.instructionDistance)

            distanceTextView.text = "$distance Km"
            reportName.text = it.route
            sectionTextView.text = context.getString(R.string.text_section_format)
                .format(it.section)
            // The placeholder shows until the bitmap arrives, then the image is cropped to fill
            // and only its top-left and top-right corners are rounded by 10px.
            val requestOptions = RequestOptions().placeholder(R.drawable.shape_placeholder)
                .transform(MultiTransformation(CenterCrop(), GranularRoundedCorners(10f, 10f, 0f, 0f)))

            showProgressbar(true)
            GlideApp.with(root.context).asBitmap().load(it.photo)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showProgressbar(false)
                        // Returning false lets Glide go on to notify the target as usual; the
                        // listener only hides the progress bar.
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
                })
                .into(thumbnailReportImageView)

            // Date(long) reads createdAt as milliseconds since the epoch.
            dateTextView.text = Util.fullFormattedMonth(Date(it.createdAt))

            startReportButton.text =
                if (it.hasDraftReport) context.getString(R.string.button_open_report_draft)
                else context.getString(R.string.button_mulakan_laporan)

            // The lambda captures the instruction from this bind, so the action string matches the
            // button label chosen just above.
            startReportButton.setOnClickListener { _ ->
                viewAction(if (it.hasDraftReport) "draft-report" else "start-report")
            }
        }
    }
}
