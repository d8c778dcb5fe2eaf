/*
 * Shows a bottom sheet with two tip choices and a close button. Tapping either choice dismisses
 * the sheet first and then reports the choice to the optional listener, while close only
 * dismisses.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetReportTipsBinding

class ReportTipsBottomSheet: BaseBottomSheetDialogFragment<BottomSheetReportTipsBinding>() {

    /**
     * The host sets this after creation. When it is null, taps on the two choices still dismiss
     * the sheet but report nothing.
     */
    var actionListener: TipsListener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetReportTipsBinding
    get() = BottomSheetReportTipsBinding::inflate

    companion object {
        fun newInstance(): ReportTipsBottomSheet = ReportTipsBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tmpContainer.setOnClickListener {
            dismiss()
            actionListener?.onTmpClicked()
        }

        binding.sopContainer.setOnClickListener {
            dismiss()
            actionListener?.onSopClicked()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }


    interface TipsListener {
        fun onTmpClicked()
        fun onSopClicked()
    }
}
