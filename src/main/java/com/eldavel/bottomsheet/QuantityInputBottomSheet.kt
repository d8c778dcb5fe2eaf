/*
 * Shows a bottom sheet for entering a width and either a thickness or a guard-rail yes/no choice
 * for one R02QuantityItem, depending on the work procedure. newInstance puts the item and the
 * procedure number into the arguments. onViewCreated reads them back, prefills the fields and
 * picks which input is visible, and only then subscribes to text changes. Each text change reruns
 * applyValidation, which sets field errors and enables the save button only when the width and,
 * for procedures 8 and 34, the thickness pass their range checks. Saving dismisses the sheet and
 * reports the width plus a procedure-dependent extra value to the optional InputListener.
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
import com.eldavel.databinding.BottomSheetQuantityInputBinding
import com.eldavel.entity.R02QuantityItem
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class QuantityInputBottomSheet: BaseBottomSheetDialogFragment<BottomSheetQuantityInputBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetQuantityInputBinding =
        BottomSheetQuantityInputBinding::inflate

    /**
     * Optional: when it is null, the save click still dismisses the sheet but reports nothing.
     */
    var buttonAction: InputListener? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set from the arguments in onViewCreated and read there again when prefilling the thickness
     * or the radio group, so the item argument has to be present.
     */
    private lateinit var quantityItem: R02QuantityItem
    private var typeId: String = ""
    /**
     * Stays 7 until onViewCreated reads the procedure argument, and 7 is also the value that makes
     * save report the radio-button id.
     */
    private var procedure: Int = 7

    private fun applyValidation() {
        val width = binding.widthEditText.text.toString()
        val thickness = binding.thicknessEditText.text.toString()

        val isWidthValid = width.isNotEmpty() && width.isValidDecimal() &&
                width.toDouble() > 0.0 && width.toDouble() <= 10.0
        binding.widthLayout.apply {
            error = if (isWidthValid) null else getString(R.string.text_validate_width)
        }
        // Thickness is only validated for procedures 8 and 34, which show the thickness field
        val isThickValid =
            if (procedure == 8 || procedure == 34) {
                // The range is inclusive: "50" and "250" pass, while "49.99" and "250.5" fail.
                thickness.isNotEmpty() &&
                        thickness.isValidDecimal() &&
                        thickness.toDouble() in
                        50.0..250.0
            } else
                true
        // The thickness error is set only for the procedures that show the thickness field.
        if (procedure == 8 || procedure == 34) {
            binding.thicknessLayout.apply {
                error = if (isThickValid) null else getString(R.string.text_thickness_helper)
            }
        }

        val isButtonValid = isWidthValid && isThickValid

        binding.saveButton.apply {
            isEnabled = isButtonValid
            backgroundTintList = if (isEnabled) {
                ContextCompat.getColorStateList(requireContext(), R.color.black)
            } else {
                ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
            }
        }
    }

    private fun String.isValidDecimal(): Boolean {
        // matches() needs the whole string to fit: up to 13 digits, then optionally a dot and one
        // or two decimals. "12.5" and ".5" pass; "12.345", "1." and "1,5" fail.
        val pattern = "\\d{0,13}(\\.\\d{1,2})?$"
        val regex = Regex(pattern)
        return regex.matches(this)
    }


    companion object {
        fun newInstance(item:R02QuantityItem,procedure:Int): QuantityInputBottomSheet {
            return QuantityInputBottomSheet().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read back in onViewCreated.
                    putParcelable("extra-quantity-item",item)
                    putInt("extra-work-procedure",procedure)
                }
            }
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // The typed getParcelable exists from API 33 on. Older versions use the deprecated
            // form with a safe cast, so an item of the wrong type becomes null.
            val parcelItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("extra-quantity-item", R02QuantityItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("extra-quantity-item") as? R02QuantityItem
            }
            parcelItem?.let { item->
                this@QuantityInputBottomSheet.quantityItem = item
                this@QuantityInputBottomSheet.typeId = item.itemId
                binding.titleTextView.text = "%s Meter"
                    .format(item.rangeName)

                // A stored width of 0.0 shows an empty field, so the save button starts disabled
                // until a width is typed.
                val width = if (item.width == 0.0) "" else item.width.toString()
                binding.widthEditText.apply {
                    requestFocus()
                    setText(width)
                }
            }
        }

        arguments?.apply {
            val proc = getInt("extra-work-procedure")
            procedure = proc
            // Procedures 8 and 34 take a thickness; the others use the guard-rail radio group
            if (proc == 8 || proc == 34) {
                binding.thicknessLayout.visibility = View.VISIBLE
                binding.regradingRadioGroup.visibility = View.GONE

                // Depends on the block above having set quantityItem from the same arguments.
                val thickVal = if (quantityItem.thickness == 0.0) "" else quantityItem.thickness.toString()
                binding.thicknessEditText.setText(thickVal)
            }else {
                binding.thicknessLayout.visibility = View.GONE
                binding.regradingRadioGroup.visibility = View.VISIBLE

                // A guardRail of 0 checks noRadioButton; any other value checks existRadioButton.
                binding.regradingRadioGroup.check(
                    if (quantityItem.guardRail == 0) R.id.noRadioButton
                    else R.id.existRadioButton
                )
            }
        }

        compositeDisposable.apply {
            // textChanges emits the current text on subscribe, so validation runs at once against
            // the prefilled values. By that point procedure has already been read from the
            // arguments.
            add(binding.widthEditText
                .textChanges()
                .subscribe { applyValidation() }
            )

            add(binding.thicknessEditText
                .textChanges()
                .subscribe { applyValidation() }
            )

            add(binding.closeButton
                .clicks()
                .subscribe { dismiss() }
            )

            add(binding.saveButton
                .clicks()
                .subscribe {
                    dismiss()
                    val width = binding.widthEditText.text.toString()
                    // extra is the thickness String ("0" when the field is hidden and empty) unless
                    // procedure is 7. In that case it is the checked radio button's Int id (-1 if
                    // none), so listeners must check its type.
                    val extra = if (procedure != 7)
                        binding.thicknessEditText.text.toString().ifEmpty { "0" }
                    else
                        binding.regradingRadioGroup.checkedRadioButtonId
                    buttonAction?.onSaveClicked(width,extra)
                }
            )
        }
    }

    /**
     * Declared as a fun interface, so a caller can assign a lambda to buttonAction.
     */
    fun interface InputListener {
        fun onSaveClicked(value: String, extra: Any)
    }
}
