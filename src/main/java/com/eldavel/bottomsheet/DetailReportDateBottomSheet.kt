/*
 * Shows a read-only bottom sheet with a report date and an upload date, both passed in by
 * newInstance as ready-made strings in the fragment arguments. onViewCreated copies each string
 * into the subtitle of its item view. The close and OK buttons both only dismiss the sheet. Their
 * click subscriptions live in a CompositeDisposable that onDestroy disposes.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetDetailReportDateBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

class DetailReportDateBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetDetailReportDateBinding>() {

    private val compositeDisposable = CompositeDisposable()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetDetailReportDateBinding
        get() = BottomSheetDetailReportDateBinding::inflate

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each date is applied separately; a missing key leaves that item's subtitle untouched
        // without affecting the other.
        arguments?.getString("arg-report-date")?.let {
            binding.reportDateItem.setSubTitle(it)
        }

        arguments?.getString("arg-upload-date")?.let {
            binding.uploadDateItem.setSubTitle(it)
        }

        compositeDisposable.add(
            binding.closeButton.clicks().subscribe {
                dismiss()
            }
        )
        // The OK button behaves like close, since the sheet has nothing to confirm.
        compositeDisposable.add(
            binding.okButton.clicks().subscribe {
                dismiss()
            }
        )
    }

    companion object {
        /**
         * No formatting happens here, so callers pass the dates exactly as they should appear.
         */
        fun newInstance(
            reportDate: String,
            uploadDate: String
        ): DetailReportDateBottomSheet {
            val instance = DetailReportDateBottomSheet()
            val bundle = Bundle()
            bundle.putString("arg-report-date", reportDate)
            bundle.putString("arg-upload-date", uploadDate)

            instance.arguments = bundle
            return instance
        }
    }
}
