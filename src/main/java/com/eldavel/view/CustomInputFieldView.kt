/*
 * A card row with an icon, a title and a subtitle. The CustomInputField XML attributes are read as
 * resource ids in init and applied in onFinishInflate. After that, the icon, title, subTitle and
 * subTitleColor properties push values straight into the views. The put-named functions are
 * Java-facing wrappers that set those same properties.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.rutin.ypm.R.styleable
import com.eldavel.databinding.ViewCustomInputFieldBinding
import com.rutin.ypm.R

class CustomInputFieldView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    private val myView: ViewCustomInputFieldBinding = ViewCustomInputFieldBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_custom_input_field, this, true))
    /**
     * Zero means the attribute was not given, and onFinishInflate then leaves that text as the
     * layout has it.
     */
    private var titleId: Int = 0
    private var subtitleId: Int = 0
    private var iconId: Int = 0
    var icon: Int = 0
        set(value) {
            myView.settingIcon.setImageResource(value)
            field = value
        }

    var title: String? = ""
        set(value) {
            myView.titleTextView.text = value
            field = value
        }

    var subTitle: String? = ""
        set(value) {
            myView.subtitleTextView.text = value
            field = value
        }

    /**
     * Holds a color resource id, not a color. The setter resolves the id and also resets the
     * subtitle to fully opaque.
     */
    var subTitleColor: Int = R.color.black
        set(value) {
            with(myView.subtitleTextView) {
                setTextColor(ContextCompat.getColor(context, value))
                this.alpha = 1.0f
            }
            field = value
        }

    /**
     * The JvmName is needed because a plain setIcon would clash on the JVM with the setter
     * generated for the icon property. The same applies to the three functions below.
     */
    @JvmName("putIcon")
    fun setIcon(icon: Int) {
        this.icon = icon
    }

    @JvmName("putTitle")
    fun setTitle(title: String?) {
        this.title = title
    }

    @JvmName("putSubTitle")
    fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
    }

    @JvmName("putSubTitleColor")
    fun setSubTitleColor(subTitleColor: Int) {
        this.subTitleColor = subTitleColor
    }

    init {
        // Recycling in finally releases the typed array even if a lookup throws.
        context.theme?.obtainStyledAttributes(
                attrs,
                styleable.CustomInputField,
                0, 0)?.apply {

            try {
                // attribute indices within CustomInputField: 2 title, 1 subtitle, 0 icon
                titleId = getResourceId(2, 0)
                subtitleId = getResourceId(1, 0)
                iconId = getResourceId(0, 0);
            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (titleId != 0) {
            myView.titleTextView.text = context.getString(titleId)
        }
        if (subtitleId != 0) {
            myView.subtitleTextView.text = context.getString(subtitleId)
        }
        // Unlike the two texts, the icon is applied even when no id was given.
        myView.settingIcon.setImageResource(iconId)
    }
}
