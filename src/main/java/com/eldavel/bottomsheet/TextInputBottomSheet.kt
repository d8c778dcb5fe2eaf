/*
 * Shows a bottom sheet with one multi-line text field whose title, hint, button label, line count
 * and optional starting text come from the newInstance arguments. The send button is enabled only
 * while the field holds text; clicking it dismisses the sheet and passes the text to the listener
 * registered through setActionListener. The listener lives in a field, not in the arguments
 * Bundle. All Rx subscriptions go into one CompositeDisposable that is disposed in onDestroy.
 */
package com.eldavel.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetTextInputBinding
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TextInputBottomSheet : BaseBottomSheetDialogFragment<BottomSheetTextInputBinding>() {
    private val compositeDisposable = CompositeDisposable()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetTextInputBinding =
        BottomSheetTextInputBinding::inflate

    private var actionListener: TextInputBottomSheetListener? = null

    fun setActionListener(listener: TextInputBottomSheetListener?) {
        actionListener = listener
    }

    private fun enableButton(enabled: Boolean) {
        binding.sendButton.apply {
            this.isEnabled = enabled
            backgroundTintList = if (enabled) {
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

    override fun onDestroy() {
        // dispose ends every subscription when the fragment is destroyed, and a disposed container
        // immediately disposes anything added to it later.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            context: Context,
            @StringRes title: Int = R.string.text_lain_lain,
            @StringRes hint: Int = R.string.hint_explain_the_error,
            @StringRes buttonText: Int = R.string.button_send,
            maxLines: Int = 5,
            currentValue: String?=null
        ): TextInputBottomSheet {
            val sheet = TextInputBottomSheet()
            val args = Bundle()
            // String resource ids are resolved to text here with the given context, so the sheet
            // stores ready strings; a null currentValue is stored as null and then skipped in
            // onViewCreated.
            args.putString("arg-title", context.getString(title))
            args.putString("arg-hint", context.getString(hint))
            args.putString("arg-text-button", context.getString(buttonText))
            args.putInt("arg-max-text-line", maxLines)
            args.putString("arg-current-value", currentValue)
            sheet.arguments = args
            return sheet
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            binding.titleTextView.text = arguments.getString("arg-title")
            binding.inputLayout.hint = arguments.getString("arg-hint")
            binding.sendButton.text = arguments.getString("arg-text-button")
            binding.commentEditText.maxLines = arguments.getInt("arg-max-text-line")
            // Setting minLines and maxLines to the same value fixes the field at that height, five
            // lines by default.
            binding.commentEditText.minLines = arguments.getInt("arg-max-text-line")
            if (arguments.getString("arg-current-value") != null) {
                binding.commentEditText.setText(arguments.getString("arg-current-value"))
            }
        }

        binding.commentEditText.isFocusable = true
        binding.commentEditText.requestFocus()

        // textChanges emits the current text on subscribe, so a value prefilled above enables the
        // button right away, while an empty field starts with it disabled.
        compositeDisposable.add(
            binding.commentEditText.textChanges()
                .subscribe { text ->
                    enableButton(text.isNotEmpty())
                }
        )

        compositeDisposable.add(
            binding.sendButton.clicks()
                .subscribe {
                    // The sheet is dismissed before the listener is called, and the text is read
                    // from the field after dismiss.
                    dismiss()
                    actionListener?.onSendButtonClicked(
                        binding.commentEditText.text.toString()
                    )
                }
        )

        compositeDisposable.add(
            binding.closeButton.clicks()
                .subscribe {
                    dismiss()
                    // Closing passes nothing to the listener.
                    binding.commentEditText.isFocusable = false
                }
        )
    }

    /**
     * Implemented by the caller to receive the entered text when send is clicked.
     */
    interface TextInputBottomSheetListener {
        fun onSendButtonClicked(text: String)
    }
}
