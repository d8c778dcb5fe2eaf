/*
 * Binds a warning-inbox record into a header of labelled rows: an underlined creation date, the
 * category, then the location, contractor, sender and status rows. Row taps and contact icons go
 * to the shared ActionListener, and onViewClicked gets a fixed integer for each tappable row. When
 * detailWarningInbox is null, bind changes nothing. Each contact row is reset to hidden icons and
 * empty actions before the record's contact data is applied.
 */
package com.eldavel.epoxy.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailWarningInboxHeaderBinding
import com.eldavel.entity.DetailWarningInbox
import com.eldavel.epoxy.listener.ActionListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class DetailWarningInboxHeaderView : ViewBindingEpoxyModelWithHolder<ModelDetailWarningInboxHeaderBinding>() {

    @EpoxyAttribute
    var detailWarningInbox: DetailWarningInbox? = null

    /**
     * The listener is nullable and every callback reaches it through a safe call, so with no
     * listener set the taps do nothing.
     */
    @EpoxyAttribute
    var actionListener: ActionListener? = null

    override fun bind(binding: ModelDetailWarningInboxHeaderBinding): Unit = with(binding) {
        detailWarningInbox?.also { warningInbox ->
            val context = root.context

            // dateCreated is passed to Date(Long), so it is read as milliseconds since the epoch.
            // The span runs from 0 to the full length, so the whole formatted date is underlined.
            val dateTimeSpannable = SpannableString(Util.formattedDate(Date(warningInbox.dateCreated)))
            dateTimeSpannable.setSpan(UnderlineSpan(), 0, dateTimeSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dateTimeView.text = dateTimeSpannable
            categoryNameView.text = warningInbox.category

            locationNameView.apply {
                setTitle(warningInbox.districtName)
                setSubTitle(warningInbox.route)
                // The location row reports 2 and the contractor row reports 1, so a listener that
                // switches on this value must use the same numbers.
                setItemAction { actionListener?.onViewClicked(2) }
            }


            companyName.apply {
                setTitle(context.getString(R.string.menu_title_kontraktor))
                setSubTitle(warningInbox.companyName)

                setItemAction { actionListener?.onViewClicked(1) }

                // With no contactInfoCompany, both icons are hidden and the call and message actions
                // do nothing. Each icon shows only when its value is
                // non-null.
                this.setDialIconVisible(false)
                this.setMessageIconVisible(false)
                this.setCallAction { }
                this.setMessageAction { }
                warningInbox.contactInfoCompany?.let {
                    // Each icon follows its own field: a contact with call set and message null
                    // shows only the dial icon.
                    this.setDialIconVisible(it.call != null)
                    this.setMessageIconVisible(it.message != null)

                    // The lambdas capture this contact, so a tap passes the values from the record
                    // that was bound when the lambda was set.
                    this.setCallAction { actionListener?.onDialClicked(it.call) }
                    this.setMessageAction { actionListener?.onMessageClicked(it.message) }
                }
            }

            penerimaTextView.apply {
                setTitle(context.getString(R.string.text_warning_from_format))
                setSubTitle(warningInbox.user)

                // Cleared first, as for the contractor row, so no earlier bind's contact remains.
                this.setDialIconVisible(false)
                this.setMessageIconVisible(false)
                this.setCallAction { }
                this.setMessageAction { }
                warningInbox.contactInfo?.let {
                    this.setDialIconVisible(it.call != null)
                    this.setMessageIconVisible(it.message != null)

                    this.setCallAction { actionListener?.onDialClicked(it.call) }
                    this.setMessageAction { actionListener?.onMessageClicked(it.message) }
                }
            }

            warningTextView.apply {
                setTitle(context.getString(R.string.text_status))
                setSubTitle(warningInbox.statusText)
                // isComplete picks both the color and the icon: true gives draft_item_color with
                // ic_action_select_photo, and false gives validation_color with
                // ic_status_action_undone.
                setSubTitleColor(if (warningInbox.isComplete) R.color.draft_item_color else R.color.validation_color)
                setIcon(if (warningInbox.isComplete) R.drawable.ic_action_select_photo else R.drawable.ic_status_action_undone)
                setDividerVisible(false)
            }
        }
    }

    val buttonAction = {

    }

    override fun getDefaultLayout(): Int = R.layout.model_detail_warning_inbox_header
}
