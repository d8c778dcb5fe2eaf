/*
 * A card holding a titled text input that can switch between a plain edit text and a masked edit
 * text, with an optional helper line below. The constructor inflates the layout into the card and
 * reads the title and hint resource ids from XML. onFinishInflate then applies them. enableMask
 * decides which input is visible, and inputType, lastFilledText, editText and editTextValue all
 * use whichever input it selects at the moment of access, so set enableMask before those. hint is
 * written to both inputs, so toggling the mask keeps it.
 */
package com.eldavel.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.rutin.ypm.R.styleable
import com.eldavel.databinding.ViewCustomTextFieldBinding
import com.rutin.ypm.R

class CustomTextFieldView : MaterialCardView {

    private val myView: ViewCustomTextFieldBinding

    /**
     * Title string resource from XML; 0 means the attribute was absent, and onFinishInflate then
     * leaves the title view as the layout set it.
     */
    private var titleId = 0

    private var hintId = 0

    var title : String = ""
        set(title) {
            myView.ctfTitleTextView.text = title
            field = title
        }


    var hint : String = ""
        set(hint) {
            myView.ctfEditText.hint = hint
            myView.ctfMaskEditext.hint = hint
            field = hint
        }

    var textMask : String = ""
        set(textMask) {
            myView.ctfMaskEditext.mask = textMask
            field = textMask
        }

    var textHelper : String = ""
        set(textHelper) {
            myView.ctfHelperView.text = textHelper
            field = textHelper
        }

    /**
     * Holds a color resource id rather than a color value; the setter resolves it against the
     * context and restores full opacity on the helper view.
     */
    var textHelperColor : Int = R.color.black
        set(textHelperColor) {
            myView.ctfHelperView.apply {
                setTextColor(ContextCompat.getColor(context, textHelperColor))
                alpha = 1f
            }
            field = textHelperColor
        }

    /**
     * Applied only to the input that enableMask selects when this runs; switching the mask
     * afterwards does not copy the type to the other input.
     */
    var inputType : Int = InputType.TYPE_CLASS_TEXT
        set(type) {
            if (enableMask) {
                myView.ctfMaskEditext.inputType = type
            } else {
                myView.ctfEditText.inputType = type
            }
            field = type
        }

    /**
     * Like inputType, the text goes only into the currently selected input.
     */
    var lastFilledText : String? = ""
        set(text) {
            if (enableMask) {
                myView.ctfMaskEditext.setText(text)
            } else {
                myView.ctfEditText.setText(text)
            }
            field = text
        }

    @JvmName("putLastFilledText") fun setLastFilledText(text: String?) { lastFilledText = text }

    var enableMask : Boolean = false
        set(value) {
            myView.ctfEditText.isVisible = !value
            myView.ctfMaskEditext.isVisible = value
            field = value
        }

    var enableTextHelper : Boolean = false
        set(value) {
            myView.ctfHelperView.isVisible = value
            field = value
        }

    /**
     * Returns the visible input, so callers attach watchers or read focus on the field the user
     * actually sees.
     */
    val editText: TextInputEditText get() = if (enableMask) { myView.ctfMaskEditext } else { myView.ctfEditText }

    val editTextValue get() = if (enableMask) { myView.ctfMaskEditext.text.toString() } else { myView.ctfEditText.text.toString() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        myView = ViewCustomTextFieldBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_custom_text_field, this, true))

        // The typed array is recycled in finally, so it goes back even if a read throws.
        context.theme?.obtainStyledAttributes(
            attrs, styleable.CustomTextField, 0, 0
        )?.apply {
            try {
                // Indices follow the order of the CustomTextField styleable array: index 1 holds
                // the title and index 0 the hint.
                titleId = getResourceId(1, 0)
                hintId = getResourceId(0, 0)
            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if(titleId != 0) {
            myView.ctfTitleTextView.text = context.getString(titleId)
        }
        if(hintId != 0) {
            // Goes through the hint property so both the plain and the masked input get it.
            hint = context.getString(hintId)
        }
    }

}
