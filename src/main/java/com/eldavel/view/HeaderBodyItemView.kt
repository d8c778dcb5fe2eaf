/*
 * A row showing a title, a subtitle and an optional divider, with its layout inflated into itself.
 * The constructor reads a divider flag and a title resource id from XML. onFinishInflate then
 * shows or hides the divider, sets the title if a resource was given, and writes the current
 * subTitle into its text view.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.rutin.ypm.R.styleable
import com.eldavel.databinding.ViewHeaderBodyItemBinding
import com.rutin.ypm.R

class HeaderBodyItemView : ConstraintLayout {

    private val myView: ViewHeaderBodyItemBinding
    private var titleId = 0

    var title : String = ""
        set(title) {
            myView.titleTextView.text = title
            field = title
        }

    var subTitle : String? = ""
        set(subTitle) {
            myView.subtitleTextView.text = subTitle
            field = subTitle
        }

    @JvmName("putSubTitle") fun setSubTitle(subTitle: String?) { this.subTitle = subTitle }

    /**
     * Holds an already resolved color int, not a resource id; it defaults to black, resolved when
     * the view is constructed.
     */
    var subtitleColor : Int = ContextCompat.getColor(context, R.color.black)
        set(subtitleColor) {
            myView.subtitleTextView.setTextColor(subtitleColor)
            field = subtitleColor
        }


    /**
     * Only read in onFinishInflate, so changing it later does not show or hide the divider.
     */
    var showDivider : Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        myView = ViewHeaderBodyItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_header_body_item, this, true))

        context.theme?.obtainStyledAttributes(
            attrs, styleable.HeaderBodyItem, 0, 0
        )?.apply {
            try {
                // Styleable index 0 is the divider flag, which defaults to shown, and index 2 is
                // the title resource.
                showDivider = getBoolean(0, true)
                titleId = getResourceId(2, 0)
            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        myView.divider.isVisible = showDivider
        if (titleId != 0) myView.titleTextView.setText(titleId)
        myView.subtitleTextView.text = subTitle
    }

}
