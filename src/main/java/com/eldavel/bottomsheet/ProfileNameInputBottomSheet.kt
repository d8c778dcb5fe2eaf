/*
 * Shows a bottom sheet where the user edits a first and last name and hands them back through a
 * callback. newInstance stores both names in the arguments bundle. onViewCreated copies them into
 * the two text fields before it subscribes to text changes, so the first validation pass already
 * sees the prefilled values. Every edit to either field reruns applyValidation, which enables the
 * edit button only when both fields have text. Close and cancel only dismiss the sheet; edit
 * dismisses it and passes both field texts to the callback set through setButtonAction.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.NameDialogInputLayoutBinding
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileNameInputBottomSheet: BaseBottomSheetDialogFragment<NameDialogInputLayoutBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NameDialogInputLayoutBinding =
        NameDialogInputLayoutBinding::inflate

    /**
     * Must be set through setButtonAction before the edit button is tapped, because reading an
     * unset lateinit property throws.
     */
    private lateinit var buttonAction: (String,String) -> Unit

    fun setButtonAction(action: (String, String) -> Unit) { buttonAction = action }
    /**
     * Collects every view subscription made in onViewCreated so they can all be disposed together
     * in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun applyValidation() {
        val fName = binding.firstNameEditText.text.toString()
        val lName = binding.lastNameEditText.text.toString()

        // Only emptiness is checked, so a field holding just spaces still counts as filled and
        // enables the button.
        val isButtonValid = fName.isNotEmpty() && lName.isNotEmpty()

        binding.editButton.apply {
            isEnabled = isButtonValid
            // The tint follows the enabled state, so a disabled button is drawn with
            // disable_button instead of black.
            backgroundTintList = if (isEnabled) {
                ContextCompat.getColorStateList(requireContext(), R.color.black)
            } else {
                ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
            }
        }
    }

    companion object {
        fun newInstance(firstName: String?, lastName: String?): ProfileNameInputBottomSheet {
            val sheet = ProfileNameInputBottomSheet()
            Bundle().apply {
                // These keys must match the ones read back in onViewCreated; a null name is stored
                // as a null value.
                putString("extra-first-name", firstName)
                putString("extra-last-name", lastName)
                sheet.arguments = this
            }
            return sheet
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val fName = it.getString("extra-first-name")
            val lName = it.getString("extra-last-name")

            binding.firstNameEditText.setText(fName)
            binding.lastNameEditText.setText(lName)
        }

        compositeDisposable.apply {
            // textChanges emits the field's current text on subscribe, so applyValidation runs
            // once right away and again on every edit.
            add(binding.firstNameEditText
                .textChanges()
                .subscribe { applyValidation() }
            )

            add(binding.lastNameEditText
                .textChanges()
                .subscribe { applyValidation() }
            )

            add(binding.closeButton
                .clicks()
                .subscribe { dismiss() }
            )

            add(binding.cancelButton
                .clicks()
                .subscribe { dismiss() }
            )

            add(binding.editButton
                .clicks()
                .subscribe {
                    dismiss()
                    // The texts are passed as typed, without trimming.
                    val firsName = binding.firstNameEditText.text.toString()
                    val lastName = binding.lastNameEditText.text.toString()
                    buttonAction(firsName,lastName) }
            )
        }
    }

}
