/*
 * Binds one task menu row: its icon, its title, and a status line whose text and color depend on
 * menu.validated and on the concrete report type. For validated menus, a first pass picks a string
 * resource per type, and a second pass either formats that string or replaces it with a value
 * taken from the report. Text color is set in up to three steps in order, so later steps override
 * earlier ones. Row clicks hand the bound menu to itemListener.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelGroupTaskMenuBinding
import com.eldavel.entity.GroupTaskMenu
import com.eldavel.report.ReportChecklist
import com.eldavel.report.ReportContractor
import com.eldavel.report.ReportDocket
import com.eldavel.report.ReportMonth
import com.eldavel.report.ReportNotes
import com.eldavel.report.ReportPhoto
import com.eldavel.report.ReportQuantity
import com.eldavel.report.ReportText
import com.eldavel.report.ReportTools
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class GroupTaskMenuView : ViewBindingEpoxyModelWithHolder<ModelGroupTaskMenuBinding>() {

    @EpoxyAttribute
    var groupTaskMenu : GroupTaskMenu? = null

    /**
     * Only read for ReportPhoto: 0 checks photo progress, and any other value shows the validated
     * image text directly.
     */
    @EpoxyAttribute
    var reportType : Int = 0

    @EpoxyAttribute
    var itemListener : (GroupTaskMenu) -> Unit = { _ -> }


    override fun bind(binding: ModelGroupTaskMenuBinding) {
        val context = binding.root.context
        groupTaskMenu?.let { menu ->
            binding.iconView.setImageResource(menu.icon)
            binding.taskTitle.text = menu.title
            // This stays as the final text when menu.validated is false, since only the validated
            // branch rewrites it.
            binding.taskValidation.text = menu.taskStatus
            // This color may be overridden below for unfinished photo steps or unvalidated notes.
            val color = if (menu.validated){
                ContextCompat.getColor(context, R.color.draft_item_color)
            } else{
                ContextCompat.getColor(context, R.color.validation_color)
            }
            binding.taskValidation.setTextColor(
                color
            )
                if (menu.validated){
                    // First pass: the results for ReportDocket, ReportText and ReportContractor
                    // are discarded by the second pass.
                    val string = when (val report = menu.baseReportMenu) {
                        is ReportPhoto ->{
                            if (reportType == 0){
                                // Count alone is not enough: 4 photos of 4 categories in "selepas"
                                // passes, while 4 of 4 in "semasa" falls through to the
                                // instruction text.
                                if (report.totalPhoto >= report.totalCategoryPhoto && report.photoMode == "selepas"){
                                    context.getString(R.string.text_validate_image)
                                } else{
                                    // Choosing the string has a side effect here: an unfinished
                                    // photo step is shown in validation_color even though the menu
                                    // is validated.
                                    binding.taskValidation.setTextColor(ContextCompat.getColor(context, R.color.validation_color))
                                    when (report.photoMode) {
                                        "sebelum" -> {
                                            context.getString(R.string.text_instruction_image_before)
                                        }
                                        "semasa" -> {
                                            context.getString(R.string.text_instruction_image_current)
                                        }
                                        else -> {
                                            // Reached by any other mode, including "selepas" with
                                            // too few photos.
                                            context.getString(R.string.text_instruction_image_after)
                                        }
                                    }
                                }
                            }
                            else{
                                context.getString(R.string.text_validate_image)
                            }
                        }
                        is ReportQuantity ->{
                            context.getString(R.string.text_validate_quantity)
                        }
                        is ReportChecklist ->{
                            context.getString(R.string.text_validate_checklist)
                        }
                        is ReportTools ->{
                            context.getString(R.string.text_validate_tools)
                        }
                        is ReportDocket ->{
                            context.getString(R.string.text_validate_docket)
                        }
                        is ReportMonth ->{
                            context.getString(R.string.text_validate_month)
                        }
                        is ReportNotes ->{
                            context.getString(R.string.text_validate_other_photo)
                        }
                        is ReportText ->{
                            context.getString(R.string.text_validate_other_photo)
                        }
                        is ReportContractor ->{
                            context.getString(R.string.text_validate_worker)
                        }
                        else ->{
                            context.getString(R.string.text_validate_worker)
                        }
                    }
                    // Second pass sets the final text; only ReportMonth and the else branch use
                    // the string from the first pass.
                    when(val report = menu.baseReportMenu){
                        is ReportDocket ->{
                            binding.taskValidation.text = report.docketNo
                        }
                        is ReportMonth ->{
                            // Both values are treated as epoch milliseconds and passed as the two
                            // format arguments, start first.
                            val start = Util.simpleFormattedDate(Date(report.startDate))
                            val end = Util.simpleFormattedDate(Date(report.endDate))
                            binding.taskValidation.text = String.format(string, start, end)
                        }
                        is ReportText ->{
                            binding.taskValidation.text = context.getString(R.string.text_telah_dikemaskini)
                        }
                        is ReportContractor ->{
                            binding.taskValidation.text = report.contractor[0].companyName
                        }
                        else ->{
                            // Covers ReportPhoto, ReportQuantity, ReportChecklist, ReportTools,
                            // ReportNotes and any other type, with numberItem as the only format
                            // argument.
                            binding.taskValidation.text = String.format(string, menu.baseReportMenu.numberItem)
                        }
                    }
                }
            // Runs whether or not the menu is validated, so an unvalidated ReportNotes report
            // always ends in black text.
            if (menu.baseReportMenu is ReportNotes){
                if (!menu.baseReportMenu.isValidated){
                    binding.taskValidation.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
            // Set on every bind so that a recycled view reports the menu currently bound to it.
            binding.menuContainer.setOnClickListener {
                itemListener(menu)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_group_task_menu
}
