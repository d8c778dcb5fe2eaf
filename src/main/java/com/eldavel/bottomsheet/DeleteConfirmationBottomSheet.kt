/*
 * Shows a bottom sheet that asks the user to confirm a delete, with a message that may be rendered
 * from HTML. Callers build it through newInstance, which stores the message and the HTML flag in
 * the fragment arguments. Callers must also call setButtonAction before the delete button can be
 * tapped. onViewCreated reads the arguments back and wires three buttons through RxBinding click
 * streams held in one CompositeDisposable, which onDestroy disposes.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetDeleteConfirmationBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

class DeleteConfirmationBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetDeleteConfirmationBinding>() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Not kept in the arguments, so it must be set on each instance before delete is tapped;
     * reading it while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var buttonAction: () -> Unit

    fun setButtonAction(action: () -> Unit) { buttonAction = action }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetDeleteConfirmationBinding
        get() = BottomSheetDeleteConfirmationBinding::inflate

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("extra-message")?.let {
            // The flag defaults to false when missing, so a message without it shows as plain
            // text, tags included.
            val isHtmlContent = arguments?.getBoolean("extra-html-content") ?: false
            val text = if (isHtmlContent) {
                // Both branches use legacy mode; HtmlCompat serves platforms below API 24, where
                // the two-argument Html.fromHtml does not exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                else
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else it
            binding.messageTextView.text = text
        }

        compositeDisposable.add(
            binding.closeButton.clicks().subscribe {
                dismiss()
            }
        )

        compositeDisposable.add(
            binding.cancelButton.clicks().subscribe {
                dismiss()
            }
        )

        compositeDisposable.add(
            binding.deleteButton.clicks().subscribe {
                // The sheet is dismissed before the callback runs, so the action always sees it
                // already closing.
                dismiss()
                buttonAction()
            }
        )
    }

    companion object {
        /**
         * The message is shown exactly once per instance; with fromHtml true a string such as
         * "<b>x</b>" appears as bold x.
         */
        fun newInstance(
            message: String,
            fromHtml: Boolean
        ): DeleteConfirmationBottomSheet {
            val instance = DeleteConfirmationBottomSheet()
            val bundle = Bundle()
            bundle.putString("extra-message", message)
            bundle.putBoolean("extra-html-content", fromHtml)

            instance.arguments = bundle

            return instance
        }
    }
}
