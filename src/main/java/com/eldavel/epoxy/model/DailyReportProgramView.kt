/*
 * Epoxy model that shows a report count and passes taps on its view button to a caller-supplied
 * lambda. Epoxy sets both attributes before it calls bind.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDailyReportProgramBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class DailyReportProgramView : ViewBindingEpoxyModelWithHolder<ModelDailyReportProgramBinding>() {
  @EpoxyAttribute
  var totalReport: Int = 0
  @EpoxyAttribute
  var viewListener: () -> Unit = {}
  override fun bind(binding: ModelDailyReportProgramBinding) {
    // The count is shown as plain decimal text, so the default of zero renders as "0".
    binding.reportCounter.text = totalReport.toString()
    binding.viewButton.setOnClickListener { viewListener() }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.model_daily_report_program
  }

}
