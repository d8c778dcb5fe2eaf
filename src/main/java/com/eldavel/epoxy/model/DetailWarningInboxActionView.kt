/*
 * Binds the action part of a warning inbox detail: photo and quantity rows, complete and feedback
 * buttons, and a title, each shown or hidden by flags on DetailWarningInbox. Taps reach
 * actionListener as codes: 103 photo row, 102 quantity row, 101 complete, 104 feedback. The
 * feedback button's end margin reads completeButton's visibility, so the complete button must be
 * set up first. If detailWarningInbox is null nothing is bound. If only action is null the rows
 * are skipped but the buttons and title are still handled.
 */
package com.eldavel.epoxy.model

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.appcompat.widget.LinearLayoutCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailWarningInboxActionBinding
import com.eldavel.entity.DetailWarningInbox
import com.eldavel.epoxy.listener.ActionListener
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_detail_warning_inbox_action)
abstract class DetailWarningInboxActionView : ViewBindingEpoxyModelWithHolder<ModelDetailWarningInboxActionBinding>() {

    @EpoxyAttribute
    @Nullable
    var actionListener: ActionListener? = null

    @EpoxyAttribute
    @Nullable
    var detailWarningInbox: DetailWarningInbox? = null

    override fun bind(binding: ModelDetailWarningInboxActionBinding): Unit = with(binding) {
        val context = root.context
        detailWarningInbox?.also { itemModel ->
            itemModel.action?.also { action ->
                // view photo action
                action.photo.also { photo ->
                    photoActionView.apply {
                        setSubTitle(photo.statusText)
                        // status true gives the draft colour; false gives the validation colour.
                        setSubTitleColor(if (photo.status) R.color.draft_item_color else R.color.validation_color)
                        visibility = if (photo.show) View.VISIBLE else View.GONE
                        setDividerVisible(false)
                        // A tap is reported only when photo.view is true. setShowNav follows
                        // the same flag, so the navigation indicator matches.
                        this.setItemAction {
                            if (photo.view) {
                                actionListener?.onViewClicked(
                                    103
                                )
                            }
                        }
                        setShowNav(photo.view)
                    }
                    // to allow a default margin top when quantity item is gone
                    (photoActionView.layoutParams as LinearLayoutCompat.LayoutParams).also {
                        it.topMargin = if (!action.quantity.show)
                            context.resources.getDimensionPixelOffset(R.dimen.margin_16dp)
                        else
                            0
                        photoActionView.layoutParams = it
                    }
                }

                // view quantity action
                action.quantity.also { quantity ->
                    quantityActionView.apply {
                        setSubTitle(quantity.statusText)
                        setDividerVisible(false)
                        setSubTitleColor(if (quantity.status) R.color.draft_item_color else R.color.validation_color)
                        visibility = if (quantity.show) View.VISIBLE else View.GONE
                        // The same gating as the photo row applies: a tap is reported, and the nav
                        // indicator shown, only when quantity.view is true.
                        this.setItemAction {
                            if (quantity.view) {
                                actionListener?.onViewClicked(
                                    102
                                )
                            }
                        }
                        setShowNav(quantity.view)
                    }
                }
            }
            // complete button
            completeButton.apply {
                // Both requiredAction and showButtonComplete must be true to show the button.
                visibility = if (itemModel.requiredAction && itemModel.showButtonComplete) View.VISIBLE else View.GONE
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).weight = 1.0f
                setOnClickListener {
                    actionListener?.onViewClicked(101)
                }
            }
            // feedback button
            feedbackButton.apply {
                // Both requiredAction and showButtonFeedback must be true to show the button.
                visibility = if (itemModel.requiredAction && itemModel.showButtonFeedback) View.VISIBLE else View.GONE
                setOnClickListener {
                    actionListener?.onViewClicked(104)
                }
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.weight = 1.0f
                // With complete visible, the two buttons share the row (weight 1 each) and the end
                // margin is 5dp, leaving a small gap. With complete hidden it is 20dp, matching
                // the 20dp start margin.
                val end = if (completeButton.visibility == View.VISIBLE)
                    context.resources.getDimensionPixelOffset(R.dimen.margin_5dp)
                else
                    context.resources.getDimensionPixelOffset(R.dimen.margin_20dp)
                layoutParams.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.margin_20dp),
                    0,
                    end, 0
                )
                // New params are built on every bind, replacing any margins from an earlier
                // binding.
                this.layoutParams = layoutParams

            }

            // title
            titleTextView.apply {
                // The title is shown only while the entry requires action.
                visibility = if (itemModel.requiredAction) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_detail_warning_inbox_action

    companion object
}
