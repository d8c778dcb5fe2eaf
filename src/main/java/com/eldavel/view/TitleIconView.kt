/*
 * Shows a row with an icon, a title, a subtitle and optional call, message and nav icons, built by
 * inflating view_title_icon into this ConstraintLayout. The init block reads title, subtitle, icon
 * and show_nav from the TitleIcon XML attributes, and onFinishInflate applies them and wires the
 * click listeners. Each public property's setter pushes the new value to its bound child view and
 * then stores it, and the put* functions expose the same setters to Java under their own JVM
 * names. The click listeners call callAction and messageAction only when a click happens, so
 * assigning them after inflation still works. The whole-row listener is attached only if showNav
 * was true at inflation.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rutin.ypm.R.styleable
import com.eldavel.databinding.ViewTitleIconBinding
import com.rutin.ypm.R

class TitleIconView @JvmOverloads constructor(
    context: Context, set: AttributeSet?
) : ConstraintLayout(context, set) {
    /**
     * Resource ids read from XML; 0 means the attribute was absent, and onFinishInflate leaves the
     * title and subtitle text alone in that case.
     */
    private var titleId = 0
    private var subtitleId = 0
    private var iconId = 0
    var showNav = false
        set(value) {
            // Uses GONE, so the hidden arrow frees its space; changing this later does not add or
            // remove the row click listener, which onFinishInflate sets once.
            myView?.navIcon?.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    var dialIconVisible = false
        set(value) {
            myView?.callImageView?.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    var messageIconVisible = false
        set(value) {
            myView?.messageImageView?.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    var dividerVisible = false
        set(value) {
            myView?.itemDivider?.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    /**
     * attachToRoot is true, so the layout becomes children of this view and bind maps their ids;
     * this initializer runs before the init block, so the showNav assignment there already finds
     * the binding.
     */
    private val myView: ViewTitleIconBinding? = ViewTitleIconBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_title_icon, this, true
        )
    )

    var icon = 0
        set(value) {
            myView?.settingIcon?.setImageResource(value)
            field = value
        }
    var title: String? = ""
        set(value) {
            myView?.titleTextView?.text = value
            field = value
        } //entered text
    var subTitle: String? = ""
        set(value) {
            myView?.subtitleTextView?.text = value
            field = value
        } //entered text

    @JvmName("putTitle") fun setTitle(title: String?) { this.title = title }

    @JvmName("putSubTitle") fun setSubTitle(subTitle: String?) { this.subTitle = subTitle }

    /**
     * Holds a color resource id, not an ARGB value, because the setter resolves it through
     * ContextCompat.getColor.
     */
    var subTitleColor: Int = R.color.black
        set(value) {
            myView?.subtitleTextView?.apply {
                setTextColor(
                    ContextCompat.getColor(
                        context, value
                    )
                )
                // Forces full opacity every time the subtitle color changes.
                setAlpha(1f)
            }
            field = value
        }

    var callAction: () -> Unit = {}
    var messageAction: () -> Unit = {}
    var itemAction: () -> Unit = {}

    @JvmName("putShowNav") fun setShowNav(showNav: Boolean) { this.showNav = showNav }

    @JvmName("putDialIconVisible") fun setDialIconVisible(visible: Boolean) { dialIconVisible = visible }

    @JvmName("putMessageIconVisible") fun setMessageIconVisible(visible: Boolean) { messageIconVisible = visible }

    @JvmName("putDividerVisible") fun setDividerVisible(visible: Boolean) { dividerVisible = visible }

    @JvmName("putIcon") fun setIcon(icon: Int) { this.icon = icon }

    @JvmName("putSubTitleColor") fun setSubTitleColor(color: Int) { subTitleColor = color }

    @JvmName("putCallAction") fun setCallAction(action: () -> Unit) { callAction = action }

    @JvmName("putMessageAction") fun setMessageAction(action: () -> Unit) { messageAction = action }

    @JvmName("putItemAction") fun setItemAction(action: () -> Unit) { itemAction = action }

    init {

        // Reads only from the XML attribute set, with no default style attribute or style
        // resource; recycle in finally releases the TypedArray even if a lookup throws.
        context.theme?.obtainStyledAttributes(
            set, styleable.TitleIcon, 0, 0
        ).apply {
            this?.apply {
                try {
                    titleId = getResourceId(styleable.TitleIcon_title, 0)
                    subtitleId = getResourceId(styleable.TitleIcon_subtitle, 0)
                    iconId = getResourceId(styleable.TitleIcon_icon_resource, 0)
                    // Goes through the setter, so the nav icon visibility is already applied here;
                    // onFinishInflate applies it again.
                    showNav = getBoolean(styleable.TitleIcon_show_nav, false)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (titleId != 0) myView?.titleTextView?.text = context.getString(titleId)
        if (subtitleId != 0) myView?.subtitleTextView?.text = context.getString(subtitleId)
        // Unlike the title and subtitle, the icon is set even when iconId is 0.
        myView?.settingIcon?.setImageResource(iconId)
        myView?.callImageView?.setOnClickListener { callAction() }
        myView?.messageImageView?.setOnClickListener { messageAction() }
        myView?.navIcon?.visibility = if (showNav) View.VISIBLE else View.GONE

        // Only rows that showed the nav arrow at inflation become clickable as a whole.
        if (showNav) setOnClickListener { itemAction() }
    }

    /**
     * Converts the dimension resource to pixels and gives that same top margin to both the title
     * and the subtitle; the layoutParams are assigned back so the new margin is applied in the
     * next layout pass.
     */
    fun setCustomMargin(@DimenRes marginRes: Int) {
        val layoutParams = myView?.titleTextView?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.topMargin = context.resources.getDimensionPixelOffset(marginRes)
        myView?.titleTextView?.layoutParams = layoutParams

        val layoutParams2 =
            myView?.subtitleTextView?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams2?.topMargin =
            context.resources.getDimensionPixelOffset(marginRes)
        myView?.subtitleTextView?.layoutParams = layoutParams2
    }
}
