/*
 * Shows a bottom sheet where the user enters a start and an end section number, optionally
 * labelled with a route name, and hands both raw strings to a callback. newInstance keeps the
 * callback in a field and puts the route in the arguments Bundle. onViewCreated reads the route
 * back and subscribes to both text fields and the save button. Every text change reruns
 * applyValidation, which toggles the button through enableButton, and a click runs saveChanges.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetSectionInputBinding
import com.eldavel.entity.Route
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SectionInputBottomSheet : BaseBottomSheetDialogFragment<BottomSheetSectionInputBinding>() {
    private val compositeDisposable = CompositeDisposable()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetSectionInputBinding =
        BottomSheetSectionInputBinding::inflate

    private var onSaveClicked: ((String, String) -> Unit)? = null

    private fun applyValidation() {
        val sectionStart = binding.sectionStartView.text.toString()
        val sectionEnd = binding.sectionEndView.text.toString()

        val isValid =
            sectionStart.isNotEmpty()
                    && isValidSection(sectionStart)
                    && sectionEnd.isNotEmpty()
                    && isValidSection(sectionEnd)
                    && (sectionEnd.toDouble() > sectionStart.toDouble())

        enableButton(isValid)
    }

    private fun enableButton(enabled: Boolean) {
        binding.saveButton.apply {
            this.isEnabled = enabled
            backgroundTintList = if (this.isEnabled) {
                ContextCompat.getColorStateList(
                    requireContext(),
                    com.rutin.ypm.R.color.black
                )
            } else {
                ContextCompat.getColorStateList(
                    requireContext(),
                    com.rutin.ypm.R.color.disable_button
                )
            }

        }
    }

    private fun isValidSection(sectionStart: String): Boolean {
        // Up to three digits, optionally followed by a fraction of up to three digits
        val formatRegex =
            "\\d{0,3}(\\.\\d{1,3})?$"
        // matches needs the whole string to fit, so 123.456 and .5 pass but 1234 and 12. fail; the
        // empty string also matches, which is why applyValidation checks isNotEmpty first.
        return Regex(formatRegex).matches(sectionStart)

    }

    private fun saveChanges() {
        // The callback gets the field texts unparsed; they have passed validation only because
        // clicks come from the button, which applyValidation enables just for valid input.
        onSaveClicked?.invoke(
            binding.sectionStartView.text.toString(),
            binding.sectionEndView.text.toString()
        )
        dismiss()
    }

    companion object {
        fun newInstance(
            route: Route? = null,
            onSaveClicked: ((String, String) -> Unit)?
        ): SectionInputBottomSheet {
            val sheet = SectionInputBottomSheet()
            sheet.onSaveClicked = onSaveClicked
            val args = Bundle()
            args.putParcelable("extra-route", route)
            sheet.arguments = args
            return sheet
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed getParcelable; older versions use the untyped call with a
        // safe cast, so a missing or non-Route value gives null and the route views are not made
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("extra-route", Route::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("extra-route") as? Route
        }?.let {
            binding.routeValueView.text = it.routeName
            binding.routeValueView.visibility = View.VISIBLE
            binding.routeTitleView.visibility = View.VISIBLE
        }

        binding.sectionStartView.isFocusable = true
        binding.sectionStartView.requestFocus()

        compositeDisposable.add(
            binding.sectionStartView.textChanges()
                .subscribe { applyValidation() })

        compositeDisposable.add(
            binding.sectionEndView.textChanges()
                .subscribe { applyValidation() })

        compositeDisposable.add(
            binding.saveButton.clicks()
                .subscribe { saveChanges() }
        )
    }

    override fun onDestroyView() {
        // clear stops the subscriptions but leaves the container usable, so a recreated view can
        // add new ones.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
