/*
 * Binds one report program row that shows the creation date, the section through a format string,
 * and the user, and it forwards taps on the container to itemListener.
 */
package com.eldavel.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelReportProgramBinding
import com.eldavel.entity.ReportProgram
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class ReportProgramView : ViewBindingEpoxyModelWithHolder<ModelReportProgramBinding>() {

    @EpoxyAttribute
    var report: ReportProgram? = null

    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    override fun bind(binding: ModelReportProgramBinding): Unit = with(binding) {
        // With no report, bind returns at once and the row keeps the previous bind's texts.
        val report = report ?: return
        val context: Context = root.context
        // createdAt is read as epoch milliseconds.
        dateTextView.text = Util.formattedDate(Date(report.createdAt))
        // The section value fills the placeholder in text_section_format.
        sectionTextView.text = String.format(context.getString(R.string.text_section_format), report.section)
        userTextView.text = report.user

        menuContainer.setOnClickListener {
            itemListener.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_report_program

}
