/*
 * A card that inflates a layout with a checkable control and passes every checked change to
 * onSwitchChange. Because the listener is attached in init, a change made through setSwitch also
 * fires onSwitchChange whenever the state actually flips.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.eldavel.databinding.ViewAutomationInputFieldBinding
import com.rutin.ypm.R

class AutomationInputFieldView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    var onSwitchChange: ((Boolean) -> Unit)? = null
    private val myView: ViewAutomationInputFieldBinding = ViewAutomationInputFieldBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_automation_input_field, this, true))

    init {
        myView.automationCheck.setOnCheckedChangeListener { _, isChecked ->
            this.onSwitchChange?.invoke(isChecked)
        }
    }

    fun setSwitch(isChecked: Boolean) {
        myView.automationCheck.isChecked = isChecked
    }
}
