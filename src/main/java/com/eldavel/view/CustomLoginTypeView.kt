/*
 * A card with a toggle group and one masked input that switches between phone and email entry.
 * Checking a button sets isLoginTypePhone and reconfigures the field's mask, hint and input type.
 * isLoginTypePhone starts true, but the field keeps its layout setup until a button is first
 * checked.
 */
package com.eldavel.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.eldavel.databinding.ViewCustomLoginTypeBinding
import com.rutin.ypm.R
import com.santalu.maskedittext.MaskEditText

class CustomLoginTypeView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    private val myView: ViewCustomLoginTypeBinding = ViewCustomLoginTypeBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_custom_login_type, this, true))
    var isLoginTypePhone = true
        private set

    val editText: MaskEditText get() {
        return myView.cltEditText
    }

    /**
     * In both modes this returns the field's current text as a String.
     */
    val editTextValue: String get() {
        return if (isLoginTypePhone)
            myView.cltEditText.text.toString()
        else
            myView.cltEditText.text.toString()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener also fires when a button is unchecked, and the isChecked test ignores those
        // calls. The mode is then read from the group's checked button id.
        myView.toggleGroupLogin.addOnButtonCheckedListener { group, _, isChecked ->
            if (isChecked) {
                isLoginTypePhone = group.checkedButtonId == R.id.phoneButton
                if (isLoginTypePhone) {
                    myView.cltEditText.apply {
                        setMask(context.getString(R.string.text_phone_number_mask))
                        hint = context.getString(R.string.text_prefix_phone_number)
                        // Typed text is cleared on each switch, so a value entered in one mode is
                        // not carried into the other mode's mask.
                        setText("")
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                    }
                } else {
                    myView.cltEditText.apply {
                        // A null mask removes masking so an email address can be typed freely.
                        setMask(null)
                        hint = context.getString(R.string.title_setting_email)
                        setText("")
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }
                }
            }
        }
    }
}
