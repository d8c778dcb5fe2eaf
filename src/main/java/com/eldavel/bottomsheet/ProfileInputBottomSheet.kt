/*
 * Shows a bottom sheet that edits one profile field: phone, email, MyKad or passport, chosen by
 * the "extra-type" argument. newInstance stores the type and the current value as arguments.
 * onViewCreated reads them and calls setView to set the input type, mask, title, hint and message;
 * for the two ID types it also shows a chip group that switches between them. Each text change
 * runs applyValidation, which gates the edit button. Pressing edit closes the sheet and passes the
 * selected type and the text to the listener given to setInputListener.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.DialogInputLayoutBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.regex.Pattern

class ProfileInputBottomSheet : BaseBottomSheetDialogFragment<DialogInputLayoutBinding>() {

    companion object {
        /**
         * currentValue may be null. onViewCreated prefills the field only when the value is
         * neither null nor empty.
         */
        fun newInstance(type: String, currentValue: String?): ProfileInputBottomSheet {
            val fragment = ProfileInputBottomSheet()
            val args = Bundle()
            args.putString("extra-type", type)
            args.putString("extra-current-value", currentValue)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * All click and text subscriptions are kept here and released together in onDestroy. In
     * RxJava, anything added after dispose is disposed at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Must be assigned from the "extra-type" argument before any non-empty text is validated,
     * because applyValidation reads it and reading an unset lateinit throws.
     */
    private lateinit var selectedType: String
    private var newValue: String? = null
    private var inputListener: InputListener? = null

    fun setInputListener(listener: InputListener?) { inputListener = listener }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogInputLayoutBinding = DialogInputLayoutBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme_Input
        )
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("extra-type")?.let {
            selectedType = it
            setView(it)

            // Only the two ID types get the chip group. After that, selectedType follows the
            // checked chip rather than the original argument.
            if (it == "MyKad" || it == "Passport") {
                binding.chipGroup.visibility = View.VISIBLE
                // preselect the chip matching the current document type
                binding.chipGroup.check(
                    when (it) {
                        "MyKad" -> R.id.myCardChip
                        else -> R.id.passportChip
                    }
                )
                // MyKad is chosen only when myCardChip is among the checked ids. Any other state,
                // including no chip checked, becomes "Passport". setView then swaps the mask,
                // keyboard and texts to match.
                binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
                    selectedType =if (checkedIds.contains(R.id.myCardChip)) "MyKad"
                        else "Passport"
                    setView(selectedType)
                }
            }
        }
        // Runs after setView, so the field already has the mask and input type for the type when
        // the prefilled text is set.
        arguments?.getString("extra-current-value")?.let {
            if (it.isNotEmpty()) {
                binding.inputEditText.setText(it)
            }
        }

        // revalidate on every text change
        compositeDisposable.add(
            binding.inputEditText.textChanges().subscribe {
                // RxBinding's textChanges also emits the current text on subscribe. The prefilled
                // value is therefore validated at once, and an empty field starts with the button
                // disabled.
                applyValidation(it)
            }
        )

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
            binding.editButton.clicks().subscribe {
                dismiss()
                // The value sent is the field text as it stands, with no spaces stripped. Only the
                // validation ignores spaces.
                newValue = binding.inputEditText.text.toString()
                inputListener?.onInputChanged(selectedType, newValue)
            }
        )
    }

    private fun validEmail(email: String): Boolean {
        // The pattern is compiled on every call and ignores case. matches() needs the whole string
        // to fit, so a trailing space fails.
        val pattern = Pattern.compile(
            "[a-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#\$%&'*+/=?^_`{|}~-]+)" +
                    "*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?",
            Pattern.CASE_INSENSITIVE
        )
        return pattern.matcher(email).matches()
    }

    private fun applyValidation(text: CharSequence?) {
        var validate = true
        if (text.isNullOrEmpty()) {
            validate = false
        } else {
            when (selectedType) {
                "phone" -> {
                    // Spaces are removed before counting. For example, "+60 123 456 789" becomes
                    // "+60123456789", which has 12 characters and falls within 10..14.
                    val text = text.toString().replace(" ", "")
                    validate = text.length in 10..14
                }
                "Passport" -> {
                    // Counts every character, spaces included, so "AB 12" passes.
                    validate = text.length >= 5
                }
                "email" -> {
                    validate = validEmail(text.toString())
                }
                else -> {
                    // Covers MyKad and any other type. "900101-14-5678" is exactly 14 characters,
                    // the length the MyKad mask produces.
                    validate = text.length >= 14
                }
            }
        }
        binding.editButton.isEnabled = validate

        // The tint follows the enabled state: black when enabled, the disabled colour otherwise.
        binding.editButton.backgroundTintList =
            when (binding.editButton.isEnabled) {
                true -> ContextCompat.getColorStateList(requireContext(), R.color.black)
                else -> ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
            }
        binding.inputLayout.error =
            if (!validate)
                // Every failure shows this same message, including a non-empty but malformed
                // email.
                getString(R.string.text_this_field_cannot_be_empty)
            else null
    }

    private fun setView(type: String) {
        setInputType(type)
        setTitle(type)
        setMessage(type)
    }

    private fun setInputType(type: String) {
        val inputType: Int =
            if (type == "phone" || type == "MyKad") {
                // Phone and MyKad both get the phone keypad. Passport and other types get
                // capitalised text.
                InputType.TYPE_CLASS_PHONE
            } else if (type == "email") {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
        val mask =
            if (type == "phone") "+60 ### ### ### #####"
            else if (type == "MyKad") "######-##-####"
            else null

        binding.inputEditText.setMask(mask)
        binding.inputEditText.inputType = inputType
    }

    private fun setTitle(type: String) {
        // Only phone and email get their own title word. MyKad, Passport and any other type share
        // the text_cidb string, and the hint below tells them apart.
        val codeType =
            if (type.equals("phone")) getString(R.string.title_setting_phone)
            else if (type.equals("email")) getString(R.string.title_setting_email)
            else getString(R.string.text_cidb)
        binding.titleTextView.text = String.format(getString(R.string.text_update_format), codeType)
        binding.inputLayout.hint =
            when (type) {
                "MyKad" -> getString(R.string.title_my_kad)
                "email" -> getString(R.string.title_setting_email)
                "phone" -> getString(R.string.title_setting_phone)
                else -> getString(R.string.title_passport)
            }
        binding.inputLayout.isHintEnabled = true
    }

    private fun setMessage(type: String) {
        val text: String =
            when (type) {
                "MyKad" -> getString(R.string.message_edit_my_kad)
                "email" -> getString(R.string.message_edit_email)
                "phone" -> getString(R.string.message_edit_phone)
                else -> getString(R.string.message_edit_passport)
            }
        // Messages are read as HTML in legacy mode. Below API 24 HtmlCompat is used, since that
        // Html.fromHtml overload needs API 24.
        binding.messageTextView.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
    }

    /**
     * Called once per edit click with the type selected at that moment and the field text.
     */
    interface InputListener {
        fun onInputChanged(type: String, value: String?)
    }

}
