/*
 * Binds the action area of a site-warning detail: a photo-status row plus complete and feedback
 * buttons, all driven by menuEditWarningSite flags. Each control reports its own integer to
 * ActionListener.onViewClicked. A null detailReport leaves the views untouched.
 */
package com.eldavel.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailWarningStatusBinding
import com.eldavel.entity.DetailWarningSite
import com.eldavel.epoxy.listener.ActionListener
import com.rutin.ypm.R

@EpoxyModelClass
abstract class DetailWarningStatusView : ViewBindingEpoxyModelWithHolder<ModelDetailWarningStatusBinding>() {

    @EpoxyAttribute
    var detailReport: DetailWarningSite? = null

    @EpoxyAttribute
    var actionListener: ActionListener? = null

    override fun bind(binding: ModelDetailWarningStatusBinding): Unit = with(binding) {
        detailReport?.also { report ->
            statusActionPhotoView.apply {
                setSubTitle(report.statusPhotosText)
                // A totalPhotoResponse of 0 colors the subtitle with validation_color, and any
                // other count, for example 3, uses draft_item_color.
                setSubTitleColor(if (report.totalPhotoResponse != 0) R.color.draft_item_color else R.color.validation_color)
                setDividerVisible(false)
                setShowNav(report.menuEditWarningSite.takePhoto)
                // takePhoto is checked again when the row is tapped, so with it false the row
                // ignores taps instead of relying on setShowNav alone.
                setItemAction { if (report.menuEditWarningSite.takePhoto) actionListener?.onViewClicked(5) }
            }

            completeButton.apply {
                visibility = if (report.menuEditWarningSite.showComplete) View.VISIBLE else View.GONE
                setOnClickListener { actionListener?.onViewClicked(6) }
            }

            feedbackButton.apply {
                // The feedback button uses showComplete like the complete button, so both buttons
                // appear or disappear together.
                visibility = if (report.menuEditWarningSite.showComplete) View.VISIBLE else View.GONE
                setOnClickListener { actionListener?.onViewClicked(10) }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_detail_warning_status
}
