/*
 * A list row that inflates its own layout into itself and exposes properties whose setters push
 * values straight into the bound child views. XML attributes can supply the initial title,
 * subtitle, icon and navigation flag. The constructor reads them into private ids, and
 * onFinishInflate then applies them and wires the clicks. The call, message and whole-row clicks
 * forward to replaceable lambdas that are read at click time, so callers may assign them at any
 * point.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rutin.ypm.R.styleable
import com.eldavel.databinding.ViewProgramListItemBinding
import com.rutin.ypm.R

class ProgramListItemView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Because attachToRoot is true, the layout's children become children of this view. The
     * binding must be declared before init, since the showNav assignment there already touches it.
     */
    private val myView =
        ViewProgramListItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_program_list_item,
                this, true
            )
        )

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
     * The JVM name avoids a clash with the setSubTitle accessor generated for the subTitle
     * property, while Kotlin callers still write setSubTitle.
     */
    @JvmName("putSubTitle") fun setSubTitle(subTitle: String?) { this.subTitle = subTitle }

    /**
     * This holds a color resource id, not a color value; the setter resolves it and also forces
     * the subtitle fully opaque.
     */
    @ColorRes
    var subTitleColor: Int = R.color.black
        set(value) {
            myView.subtitleTextView.setTextColor(
                ContextCompat.getColor(
                    myView.subtitleTextView.context,
                    value
                )
            )
            myView.subtitleTextView.alpha = 1f
            field = value
        }
    var icon: Int = 0
        set(value) {
            myView.settingIcon.setImageResource(value)
            field = value
        }

    var dialIconVisible: Boolean = false
        set(value) {
            myView.callImageView.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    var messageIconVisible: Boolean = false
        set(value) {
            myView.messageImageView.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    var dividerVisible: Boolean = false
        set(value) {
            myView.itemDivider.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    @JvmName("putDividerVisible") fun setDividerVisible(dividerVisible: Boolean) { this.dividerVisible = dividerVisible }

    var showNav: Boolean = false
        set(value) {
            myView.navIcon.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * These are declared above init because initializers run in source order; placed after it,
     * their zeroes would overwrite the values read from the attributes.
     */
    private var titleId = 0
    private var subtitleId = 0
    private var iconId = 0

    init {
        context.theme?.obtainStyledAttributes(attributeSet, styleable.ProgramListItem, 0, 0)
            ?.apply {
                try {
                    // indices into the ProgramListItem styleable
                    titleId = getResourceId(3, 0)
                    subtitleId = getResourceId(2, 0)
                    iconId = getResourceId(0, 0)
                    showNav = getBoolean(1, false)
                } finally {
                    recycle()
                }
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This writes to the views directly, so the title and subTitle properties keep their
        // defaults rather than the XML text.
        if (titleId != 0) myView.titleTextView.text = context.getString(titleId)
        if (subtitleId != 0) myView.subtitleTextView.text = context.getString(subtitleId)
        if (iconId != 0) myView.settingIcon.setImageResource(iconId)
        myView.callImageView.setOnClickListener {
            callAction.invoke()
        }
        myView.messageImageView.setOnClickListener {
            messageAction.invoke()
        }
        myView.navIcon.visibility = if (showNav) View.VISIBLE else View.GONE
        // The row listener is attached only here, so turning showNav on later shows the arrow but
        // adds no click handling.
        if (showNav) {
            setOnClickListener {
                itemAction.invoke()
            }
        }
    }

    var callAction: () -> Unit = {}
    var messageAction: () -> Unit = {}
    var itemAction: () -> Unit = {}
}
