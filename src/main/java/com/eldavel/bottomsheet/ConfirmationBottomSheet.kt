/*
 * Builds a configurable confirmation bottom sheet. newInstance packs the texts, the two button
 * styles and three display options into the fragment arguments, and onViewCreated unpacks them to
 * style the view. The subtitle is shown as plain text or as parsed HTML, depending on a flag. Both
 * action buttons dismiss before calling the optional listener, while the close button only
 * dismisses. The listener is a plain field and is not part of the arguments, so a fragment rebuilt
 * from its arguments starts without one.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetConfirmationBinding
import com.eldavel.entity.ButtonAttribute

class ConfirmationBottomSheet : BaseBottomSheetDialogFragment<BottomSheetConfirmationBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetConfirmationBinding
        get() = BottomSheetConfirmationBinding::inflate

    interface ConfirmationBottomSheetListener {
        fun onYesButtonClicked()

        fun onCancelButtonClicked()
    }

    private var actionListener: ConfirmationBottomSheetListener? = null

    fun setActionListener(listener: ConfirmationBottomSheetListener?) {
        actionListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val title = it.getString(EXTRA_TITLE)
            binding.titleTextView.text = title

            // A missing flag reads as false, so the subtitle is shown verbatim with any tags left
            // in.
            val isHtmlText = it.getBoolean(EXTRA_IS_HTML_TEXT, false)
            val strSubtitle = it.getString(EXTRA_SUBTITLE) as String
            // API 24 and above use the framework overload that takes a mode; older versions go
            // through HtmlCompat with the same legacy mode.
            val subTitle = when {
                (!isHtmlText) -> strSubtitle
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) -> Html.fromHtml(strSubtitle, Html.FROM_HTML_MODE_LEGACY)
                else -> HtmlCompat.fromHtml(strSubtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            binding.subTitleTextView.text = subTitle

            // On API 33 and above the typed getParcelable overload is used. Below it, the untyped
            // value is cast with as?, so a value of another type gives null and the button keeps
            // its layout styling.
            val yesButton = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_YES_BUTTON, ButtonAttribute::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_YES_BUTTON) as? ButtonAttribute
            }
            yesButton?.let { button ->
                binding.yesButton.apply {
                    setText(button.text)
                    // textColor and buttonColor are colour resource IDs resolved through
                    // ContextCompat, not raw colour values.
                    setTextColor(ContextCompat.getColor(requireContext(), button.textColor))
                    // Comparing with true makes a null hasBorder count as no border; the stroke is
                    // only touched when a border is asked for.
                    if (button.hasBorder == true) {
                        strokeColor = ContextCompat.getColorStateList(
                            requireContext(),
                            button.borderColor!!
                        )
                    }
                    setBackgroundColor(ContextCompat.getColor(requireContext(), button.buttonColor))
                }
            }

            val noButton = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_NO_BUTTON, ButtonAttribute::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_NO_BUTTON) as? ButtonAttribute
            }
            // The no-button style goes to the cancel button, styled the same way as the yes
            // button.
            noButton?.let { button ->
                binding.cancelButton.apply {
                    setText(button.text)
                    setTextColor(ContextCompat.getColor(requireContext(), button.textColor))
                    if (button.hasBorder == true) {
                        strokeColor = ContextCompat.getColorStateList(
                            requireContext(),
                            button.borderColor!!
                        )
                    }
                    setBackgroundColor(ContextCompat.getColor(requireContext(), button.buttonColor))
                }
            }

            // Single-button mode hides both the cancel button and the divider beside it, leaving
            // only the yes button.
            val singleButton = it.getBoolean(EXTRA_SINGLE_BUTTON)
            binding.cancelButton.visibility = if (singleButton) View.GONE else View.VISIBLE
            binding.centerDivider.visibility = if (singleButton) View.GONE else View.VISIBLE

            // getInt gives 0 for a missing key, and 0 means no image. For example, headerImage = 0
            // hides the view, while a non-zero drawable ID shows it and loads that drawable.
            val headerImage = it.getInt(EXTRA_HEADER_IMAGE)
            binding.imageHeader.visibility = if (headerImage == 0) View.GONE else View.VISIBLE
            if (headerImage != 0) {
                binding.imageHeader.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        headerImage
                    )
                )
            }
        }

        binding.yesButton.setOnClickListener {
            dismiss()
            actionListener?.onYesButtonClicked()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
            actionListener?.onCancelButtonClicked()
        }

        // Close only dismisses, and neither listener method is called.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_SUBTITLE = "extra-sub-title"
        private const val EXTRA_NO_BUTTON = "extra-no-button"
        private const val EXTRA_YES_BUTTON = "extra-yes-button"
        private const val EXTRA_SINGLE_BUTTON = "extra-single-button"
        private const val EXTRA_IS_HTML_TEXT = "extra-is-html-text"
        private const val EXTRA_HEADER_IMAGE = "extra-header-image"

        /**
         * Every value is stored, including the no-button style even when singleButton will hide
         * that button.
         */
        fun newInstance(
            title: String,
            subTitle: String,
            noButton: ButtonAttribute,
            yesButton: ButtonAttribute,
            singleButton: Boolean,
            isHtmlText: Boolean,
            headerImage: Int
        ): ConfirmationBottomSheet {
            val fragment = ConfirmationBottomSheet()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_SUBTITLE, subTitle)
                putParcelable(EXTRA_NO_BUTTON, noButton)
                putParcelable(EXTRA_YES_BUTTON, yesButton)
                putBoolean(EXTRA_SINGLE_BUTTON, singleButton)
                putBoolean(EXTRA_IS_HTML_TEXT, isHtmlText)
                putInt(EXTRA_HEADER_IMAGE, headerImage)
            }
            return fragment
        }
    }
}
