/*
 * Epoxy model that renders the header of a report detail screen from one BaseDetailReport. bind
 * does nothing when the report is null. Otherwise it fills each sub-view in turn and picks labels,
 * visibility and date formats from reportType(). For the PROGRAM and INSTRUCTION types it casts
 * the report to BaseDetailInstructionReport or DetailInstruction. Taps on the date, dial and
 * message actions go to the optional ActionListener. Later blocks read visibility set by earlier
 * ones, so the order of the blocks decides the dividers.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailHeaderBinding
import com.eldavel.entity.BaseDetailInstructionReport
import com.eldavel.entity.BaseDetailReport
import com.eldavel.entity.ContactInfo
import com.eldavel.entity.DetailInstruction
import com.eldavel.epoxy.listener.ActionListener
import com.eldavel.util.Util
import com.eldavel.util.Util.Companion.REPORT_TYPE
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class DetailHeaderView : ViewBindingEpoxyModelWithHolder<ModelDetailHeaderBinding>() {
    /**
     * When this is null, bind changes nothing, so the views keep whatever the layout or a previous
     * binding left in them.
     */
    @EpoxyAttribute var detailReport: BaseDetailReport? = null
    @EpoxyAttribute var buttonAction: () -> Unit = {}
    /**
     * Every call on the listener is null-safe, so with no listener the date and contact taps do
     * nothing.
     */
    @EpoxyAttribute var actionListener: ActionListener? = null

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ModelDetailHeaderBinding) {
        val context = binding.root.context
        detailReport?.let { report ->

            with(binding.dateTimeView) {
                // createdAt() goes straight into java.util.Date, so it is taken as epoch
                // milliseconds.
                applyUnderline(
                    Util.formattedDate(Date(report.createdAt()))
                )
                // Program reports hide the creation date, and every other type shows it.
                visibility = if (report.reportType() != Util.Companion.REPORT_TYPE.PROGRAM) VISIBLE else GONE
                setOnClickListener {
                    actionListener?.onViewClicked(BASE_DETAIL_VIEW)
                }
            }

            //notes
            binding.cardNotes.visibility = if (report.remarkText() != null) VISIBLE else GONE
            // The notes text is written only when it is non-null. With a null remark the card is
            // hidden, but it keeps any text from an earlier bind.
            report.remarkText()?.let {
                binding.notesTextView.text = it
            }

            with(binding.categoryNameView) {
                text = report.categoryName()
                if (report.reportType() == Util.Companion.REPORT_TYPE.PROGRAM) {
                    // Only program reports pass the category text, just set above, through
                    // applyUnderline.
                    applyUnderline(this.text.toString())
                }
            }

            with(binding.locationNameView) {
                title = report.districtName()
                subTitle = report.routeName
            }

            // With no end section the subtitle is just the start, or "" if that is null. Otherwise
            // start and end fill the two placeholders of text_validate_month, in that order.
            val dateText: String = if (report.sectionEnd == null) {
                report.sectionStart.orEmpty()
            } else {
                String.format(
                    context.getString(R.string.text_validate_month),
                    report.sectionStart,
                    report.sectionEnd
                )
            }

            with(binding.sectionView) {
                title = context.getString(R.string.text_section)
                subTitle = String.format("%s", dateText)
            }

            with(binding.companyName) {
                title = context.getString(R.string.menu_title_kontraktor)
                subTitle = report.companyName()

                // Check if company is null
                visibility = if (report.companyName() == null) GONE else VISIBLE

                // Each icon shows only when its contact value is non-null. Without contact info,
                // both icons are hidden and the call and message actions do nothing.
                dialIconVisible = false
                messageIconVisible = false
                setCallAction { }
                setMessageAction { }
                report.companyContactInfo()?.let { contactInfo ->
                    dialIconVisible = contactInfo.call != null
                    messageIconVisible = contactInfo.message != null

                    setCallAction {
                        actionListener?.onDialClicked(contactInfo.call)
                    }

                    setMessageAction {
                        actionListener?.onMessageClicked(contactInfo.message)
                    }
                }
            }

            if (report.reportType() == Util.Companion.REPORT_TYPE.PROGRAM) {
                // A PROGRAM report must be a BaseDetailInstructionReport. Any other runtime type
                // makes this cast throw ClassCastException.
                val reportProgram = report as BaseDetailInstructionReport
                val formattedFromDate = Util.simpleFormattedDate(Date(reportProgram.getProgramStart()))
                val formattedToDate = Util.simpleFormattedDate(Date(reportProgram.getProgramEnd()))
                // Only program reports turn the date container on, and this method never hides it
                // again.
                binding.dateContainer.visibility = VISIBLE
                binding.fromDateView.text = formattedFromDate
                binding.toDateView.text = formattedToDate
            }

            if (report.reportType() == Util.Companion.REPORT_TYPE.PROGRAM) {
                val progResport = report as BaseDetailInstructionReport
                binding.dateRangeTextVew.visibility = GONE
                binding.seeSpecButton.visibility = GONE
                val validationDate: String = context.getString(R.string.text_validate_month)
                val formattedFromDate: String =
                    Util.simpleFormattedDate(Date(progResport.getProgramStart()))
                val formattedToDate: String =
                    Util.simpleFormattedDate(Date(progResport.getProgramEnd()))
                binding.dateRangeTextVew.title = context.getString(R.string.text_tarikh)
                // The same two-placeholder pattern as the section text is filled here with the
                // formatted program start and end dates.
                binding.dateRangeTextVew.subTitle =
                    String.format(validationDate, formattedFromDate, formattedToDate)
                binding.dateRangeTextVew.dividerVisible =
                    report.reportType() == Util.Companion.REPORT_TYPE.PROGRAM
                binding.seeSpecButton.setOnClickListener { buttonAction() }
            } else if (report.reportType() == Util.Companion.REPORT_TYPE.INSTRUCTION) {
                binding.seeSpecButton.visibility = GONE
                // Once this cast succeeds, report is smart-cast to DetailInstruction for the rest
                // of the branch. A different runtime type throws here.
                report as DetailInstruction
                report.company?.let {
                    // The row appears only when company is non-null and status equals 2. In every
                    // other INSTRUCTION case this method leaves the row's visibility unchanged.
                    if (report.status == 2) {
                        binding.dateRangeTextVew.visibility = VISIBLE
                        binding.dateRangeTextVew.run {
                            title = context.getString(R.string.text_arahan_diterima_format)
                            subTitle = report.company
                            dividerVisible =
                                report.reportType() == Util.Companion.REPORT_TYPE.PROGRAM
                        }
                    }
                }
            }

            with(binding.warningTextView) {
                visibility =
                    if (report.reportType() == REPORT_TYPE.WARNING) VISIBLE else GONE
                subTitle = report.doneStatus
                // done picks both colour and icon. A done report gets draft_item_color with the
                // select-photo icon, and one not done gets validation_color with the undone icon.
                subTitleColor =
                    if (report.done) R.color.draft_item_color else R.color.validation_color
                icon =
                    if (report.done) R.drawable.ic_action_select_photo else R.drawable.ic_status_action_undone
                dividerVisible = false
            }

            // The title of the sender row depends on the report type. Any type without its own
            // case falls back to text_report_update_by_format.
            val senderTitle: String = when (report.reportType()) {
                REPORT_TYPE.INSTRUCTION -> {
                    context.getString(R.string.text_arahan_from_format)
                }
                REPORT_TYPE.PROGRAM -> {
                    context.getString(R.string.text_program_from_format)
                }
                REPORT_TYPE.WARNING -> {
                    context.getString(R.string.text_warning_from_format)
                }
                REPORT_TYPE.INSPECTION -> {
                    context.getString(R.string.text_inspection)
                }
                else -> {
                    context.getString(R.string.text_report_update_by_format)
                }
            }

            with(binding.penerimaTextView) {
                title = senderTitle
                subTitle = report.userName

                dialIconVisible = false
                messageIconVisible = false
                setCallAction { }
                setMessageAction { }
                report.contactInfo()?.let { contactInfo ->
                    dialIconVisible = contactInfo.call != null
                    messageIconVisible = contactInfo.message != null

                    setCallAction {
                        actionListener?.onDialClicked(contactInfo.call)
                    }

                    setMessageAction {
                        actionListener?.onMessageClicked(contactInfo.message)
                    }
                }

                // This divider follows the warning row's visibility, so it must run after the
                // warning block above.
                dividerVisible = binding.warningTextView.visibility == VISIBLE
            }

            with(binding.instructionTextView) {
                visibility = if(report.instructionAssignor != null) VISIBLE else GONE
                title = context.getString(R.string.text_instruction_from)
                subTitle = report.instructionAssignor
                // This divider follows the sender row's visibility, which this method never sets,
                // so it reflects the layout's state.
                dividerVisible = binding.penerimaTextView.visibility == VISIBLE
            }

        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_detail_header
    }

    companion object {
        /**
         * This value is passed to onViewClicked when the creation date is tapped.
         */
        private const val BASE_DETAIL_VIEW = 12
    }

}
