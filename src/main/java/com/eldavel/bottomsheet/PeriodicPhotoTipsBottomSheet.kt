/*
 * A bottom sheet that shows a tips text from a string resource, rendered from HTML, and closes
 * when OK is tapped. The click subscription is kept in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetPeriodicPhotoTipsBinding
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PeriodicPhotoTipsBottomSheet : BaseBottomSheetDialogFragment<BottomSheetPeriodicPhotoTipsBinding>() {

    companion object {
        fun newInstance(): PeriodicPhotoTipsBottomSheet {
            return PeriodicPhotoTipsBottomSheet()
        }
    }

    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetPeriodicPhotoTipsBinding =
        BottomSheetPeriodicPhotoTipsBinding::inflate

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // HtmlCompat turns the resource's markup into styled text; compact mode separates block
        // elements with single line breaks.
        binding.titleTextView.text = HtmlCompat.fromHtml(
            getString(R.string.text_periodic_photo_tips),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )

        compositeDisposable.add(
            binding.okButton.clicks()
                .subscribe {
                    // Each tap of OK dismisses the sheet.
                    dismiss()
                }
        )
    }

}
