/*
 * Renders a done button whose enabled state and tint follow a terms checkbox, and runs
 * buttonAction on click. bind stores the button, then subscribes to the checkbox's checked changes
 * so enableButton can restyle it. unbind clears that subscription.
 */
package com.eldavel.epoxy.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import com.eldavel.databinding.ModelDoneButtonBinding
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.widget.checkedChanges

@EpoxyModelClass
abstract class DoneButtonView : ViewBindingEpoxyModelWithHolder<ModelDoneButtonBinding>() {

    @EpoxyAttribute
    var buttonAction: () -> Unit = {}

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set in bind so enableButton, which runs from the checkbox subscription, can reach the button
     * that is currently bound.
     */
    private var button: MaterialButton? = null

    /**
     * Both branches set isEnabled to the flag. Only the tint differs: draft_item_color when
     * enabled and disable_button when not.
     */
    private fun enableButton(context: Context, enable: Boolean) {
        if (enable) {
            button?.isEnabled = enable
            button?.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.draft_item_color)
        } else {
            button?.isEnabled = enable
            button?.backgroundTintList = ContextCompat.getColorStateList(
                context,
                R.color.disable_button
            )
        }
    }

    override fun bind(binding: ModelDoneButtonBinding) {
        val context = binding.root.context

        button = binding.doneButton

        // The done button follows the checked state of the terms checkbox
        compositeDisposable.add(
            binding.termCheckbox.checkedChanges().subscribe { enableButton(context, it) }
        )

        binding.doneButton.setOnClickListener {
            buttonAction.invoke()
        }
    }

    /**
     * clear rather than dispose, so the same container can take new subscriptions on the next
     * bind. A recycled view then stops driving this model's button.
     */
    override fun unbind(binding: ModelDoneButtonBinding) {
        compositeDisposable.clear()
    }

    override fun getDefaultLayout() = R.layout.model_done_button
}
