/*
 * Shows an agreement checkbox, an agree button and a feedback button for a warning inbox entry.
 * Clicks are reported to actionListener as numeric codes. The agree button's enabled state and
 * tint follow the checkbox through enableButton, which also attaches that button's click listener.
 */
package com.eldavel.epoxy.model

import android.view.View
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailWarningAgreementBinding
import com.eldavel.entity.DetailWarningInbox
import com.eldavel.epoxy.listener.ActionListener
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_detail_warning_agreement)
abstract class DetailWarningAgreementView : ViewBindingEpoxyModelWithHolder<ModelDetailWarningAgreementBinding>() {

    @EpoxyAttribute
    @Nullable
    var actionListener: ActionListener? = null

    @EpoxyAttribute
    @Nullable
    var detailWarningInbox: DetailWarningInbox? = null

    override fun bind(binding: ModelDetailWarningAgreementBinding): Unit = with(binding) {
        apply {
            detailWarningInbox?.also {
                // The status text appears only when the entry is complete and needs no further
                // action.
                statusTextView.visibility = if (it.isComplete && !it.requiredAction) View.VISIBLE else View.GONE
                feedbackButton.visibility = if (!it.showButtonFeedback) View.GONE else View.VISIBLE
            }
            // enableButton runs only on a checkbox change, so until the first toggle the agree
            // button keeps its layout defaults and has no click listener.
            agreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
                enableButton(this, isChecked)
            }

            feedbackButton.setOnClickListener {
                actionListener?.onViewClicked(104)
            }
        }
    }

    /**
     * Checked gives an enabled button with a black tint; unchecked gives a disabled button with
     * the disable tint. Each toggle replaces the click listener with one reporting code 100.
     */
    private fun enableButton(it: ModelDetailWarningAgreementBinding, isChecked: Boolean) {
        it.agreeButton.apply {
            isEnabled = isChecked
            backgroundTintList =
                if (this.isEnabled) ContextCompat.getColorStateList(context, R.color.black) else ContextCompat.getColorStateList(
                    context,
                    R.color.disable_button
                )
            setOnClickListener {
                actionListener?.onViewClicked(100)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_detail_warning_agreement
}
