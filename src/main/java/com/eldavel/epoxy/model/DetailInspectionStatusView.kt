/*
 * Epoxy model that shows an inspection report's action status in three rows: whether action was
 * taken, when, and the remark. Every row keys off actionDate, where 0L means no action. bind does
 * nothing when the report or its actionStatus() is null.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailInspectionStatusBinding
import com.eldavel.entity.DetailInspection
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class DetailInspectionStatusView : ViewBindingEpoxyModelWithHolder<ModelDetailInspectionStatusBinding>() {
    @EpoxyAttribute var detailReport: DetailInspection? = null
    @EpoxyAttribute var buttonAction: () -> Unit = {}

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ModelDetailInspectionStatusBinding) {
        val context = binding.root.context
        detailReport?.actionStatus()?.let { status ->

            with(binding.statusActionView) {
                // An actionDate of 0L selects the no-action text, validation_color and the undone
                // icon. Any other value, negative ones included, counts as action taken.
                subTitle = if (status.actionDate == 0L) {
                    context.getString(R.string.text_tiada_tindakan_diambil_2)
                } else {
                    context.getString(R.string.text_tindakan_telah_diambil)
                }
                subTitleColor =
                    if (status.actionDate == 0L)
                        R.color.validation_color
                    else
                        R.color.draft_item_color
                icon =
                    if (status.actionDate == 0L)
                        R.drawable.ic_status_action_undone
                    else
                        R.drawable.ic_action_select_photo
            }

            with(binding.statusDateView) {
                // The row is hidden when no action was taken, though its subtitle is still set to
                // text_tiada. Otherwise actionDate is formatted as epoch milliseconds.
                visibility = if (status.actionDate == 0L) GONE else VISIBLE
                subTitle = if (status.actionDate == 0L)
                    context.getString(R.string.text_tiada)
                else
                    Util.simpleFormattedDate(Date(status.actionDate))
            }

            with(binding.statusNoteView) {
                // The note row hides only when the remark is null and no action was taken. For
                // example, an action taken with no remark shows the row with text_tiada.
                visibility = if (status.remark == null && status.actionDate == 0L) GONE else VISIBLE
                subTitle = if (status.remark == null) {
                    context.getString(R.string.text_tiada)
                } else {
                    status.remark
                }
            }

        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_detail_inspection_status
    }

}
