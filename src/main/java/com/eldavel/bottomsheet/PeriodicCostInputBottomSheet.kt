/*
 * A bottom sheet for entering two cost amounts, prefilled from a PeriodicTaskMenu and returned
 * through a callback. newInstance keeps the callback on the instance and puts the menu in the
 * arguments Bundle. onViewCreated reads the menu back, fills the fields and subscribes RxBinding
 * streams. Edits to either field re-run validation, which enables save when either field holds a
 * valid price. Save hands both raw strings to the callback and dismisses. All subscriptions share
 * one CompositeDisposable, cleared in onDestroyView.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetProjectCostInputBinding
import com.eldavel.entity.PeriodicTaskMenu
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PeriodicCostInputBottomSheet : BaseBottomSheetDialogFragment<BottomSheetProjectCostInputBinding>() {

    companion object {
        fun newInstance(
            taskMenu: PeriodicTaskMenu?,
            onSave: ((String, String) -> Unit)?,
        ): PeriodicCostInputBottomSheet {
            return PeriodicCostInputBottomSheet().apply {
                this.onSaveClicked = onSave
                this.arguments = Bundle().apply {
                    this.putParcelable("extra-task-menu", taskMenu)
                }
            }
        }
    }

    private var onSaveClicked: ((String, String) -> Unit)? = null
    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetProjectCostInputBinding =
        BottomSheetProjectCostInputBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used; older versions read an untyped
        // Parcelable and a safe cast yields null for any other type.
        arguments?.let { arg ->
            val taskMenu = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getParcelable("extra-task-menu", PeriodicTaskMenu::class.java)
            } else {
                arg.getParcelable<Parcelable>("extra-task-menu") as? PeriodicTaskMenu
            }

            taskMenu?.let { menu ->
                if (menu.valueSlk != "0") {
                    binding.slkCostView.setText(menu.valueSlk)
                }

                if (menu.value != "0") {
                    binding.muktamadCostView.setText(menu.value)
                }
            }
        }

        with(binding.slkCostView) {
            isFocusable = true
            requestFocus()
        }

        // textChanges emits the current text on subscribe, so validation runs once right away and
        // sets the save button's initial state after prefilling.
        compositeDisposable.add(
            binding.slkCostView.textChanges()
                .subscribe {
                    applyValidation()
                }
        )

        compositeDisposable.add(
            binding.muktamadCostView.textChanges()
                .subscribe {
                    applyValidation()
                }
        )

        compositeDisposable.add(
            binding.saveButton.clicks()
                .subscribe {
                    saveChanges()
                }
        )

        compositeDisposable.add(
            binding.closeButton.clicks()
                .subscribe {
                    dismiss()
                }
        )
    }

    override fun onDestroyView() {
        // Clearing, rather than disposing, leaves the composite reusable if the view is created
        // again, and stops callbacks that reach into binding after the view is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun applyValidation() {
        val notPKmSLKValue = binding.slkCostView.text.toString()
        val pkmValue = binding.muktamadCostView.text.toString()

        // An empty string matches the price regex, so each field also needs isNotEmpty; e.g. slk
        // "abc" with muktamad "150" still enables save.
        val isCostValid = (notPKmSLKValue.isNotEmpty() && isValidPrice(notPKmSLKValue))
                || (pkmValue.isNotEmpty() && isValidPrice(pkmValue))

        enableButton(isCostValid)
    }

    private fun enableButton(isEnable: Boolean) {
        with (binding.saveButton) {
            isEnabled = isEnable
            backgroundTintList = if (isEnabled) {
                ContextCompat.getColorStateList(requireContext(), R.color.black)
            } else {
                ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
            }
        }
    }

    // Up to 13 integer digits with an optional fraction of one or two digits.
    private fun isValidPrice(value: String): Boolean {
        // matches() needs the whole string to fit; the integer part may be empty, so ".5" passes
        // while "1.234" fails.
        val matcher = Regex("\\d{0,13}(\\.\\d{1,2})?\$")
        return matcher.matches(value)
    }

    private fun saveChanges() {
        val slk = binding.slkCostView.text.toString()
        val muktamadValue = binding.muktamadCostView.text.toString()

        // Both strings are passed as typed, even when only one of them passed validation.
        onSaveClicked?.invoke(slk, muktamadValue)
        dismiss()
    }
}
