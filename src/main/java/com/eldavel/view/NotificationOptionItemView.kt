/*
 * A settings row with an icon, a title, a subtitle and a switch. The constructor inflates the
 * layout. It stores the icon, title and subtitle resource ids and the initial checked state from
 * XML. onFinishInflate then pushes these into the views. Each property setter writes straight to
 * the bound view through safe calls, and switchListener is handed to the switch so toggles reach
 * the caller.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.rutin.ypm.R.styleable
import com.eldavel.databinding.ViewNotifOptionItemBinding
import com.rutin.ypm.R

class NotificationOptionItemView : ConstraintLayout {

    private val myView: ViewNotifOptionItemBinding?
    private var titleId = 0

    private var subtitleId = 0
    private var iconId = 0

    /**
     * Initial switch state read from XML; it stays apart from isChecked until onFinishInflate
     * copies it over.
     */
    private var checked = false

    var title : String = ""
        set(title) {
            myView?.menuTitleTextView?.text = title
            field = title
        }

    var subTitle : String = ""
        set(subTitle) {
            myView?.menuSubtitleTextView?.text = subTitle
            field = subTitle
        }


    var icon : Int = 0
        set(icon) {
            myView?.menuIcon?.setImageResource(icon)
            field = icon
        }

    var isChecked : Boolean = false
        set(isChecked) {
            myView?.menuSwitch?.isChecked = isChecked
            field = isChecked
        }

    /**
     * Once the listener is set on the switch, it reports user toggles and also isChecked changes
     * made from code.
     */
    var switchListener: CompoundButton.OnCheckedChangeListener? = null
        set(listener) {
            myView?.menuSwitch?.setOnCheckedChangeListener(listener)
        }

    @JvmName("putTitle") fun setTitle(title: String) { this.title = title }

    @JvmName("putChecked") fun setChecked(checked: Boolean) { isChecked = checked }

    @JvmName("putSwitchListener") fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) { switchListener = listener }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        myView = ViewNotifOptionItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_notif_option_item, this, true))

        context.theme?.obtainStyledAttributes(
            attrs, styleable.NotificationOption, 0, 0
        )?.apply {
            try {
                // Indices follow the NotificationOption styleable array: 3 is the title, 2 the
                // subtitle, 1 the icon and 0 the checked flag, which defaults to off.
                titleId = getResourceId(3, 0)
                subtitleId = getResourceId(2, 0)
                iconId = getResourceId(1, 0)
                checked = getBoolean(0, false)
            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The icon is assigned even when iconId is 0, while the title and subtitle keep their
        // layout text unless a resource was given.
        icon = iconId
        isChecked = checked
        if (titleId != 0) title = context.getString(titleId)
        if (subtitleId != 0) myView?.menuSubtitleTextView?.setText(subtitleId)
    }

}
