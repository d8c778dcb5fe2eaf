/*
 * Builds a subscription list in two sections, companies then districts, from three values: the two
 * lists and whether notifications are enabled. A section's title is added only when that list has
 * items. Each item's button passes the item to onDeleteClicked. When both lists are empty, one
 * empty-state view is added instead, and its text, icon and button follow the notification flag.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.epoxy.listener.SubscribeNotificationListener
import com.eldavel.epoxy.model.DetailTitleView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.SubscribeItemView_
import com.eldavel.rest.response.SubscribeItem
import com.rutin.ypm.R
import java.util.UUID

class SubscribeNotificationController(
        private val context: Context,
        private val subscribeNotificationListener: SubscribeNotificationListener
) : Typed3EpoxyController<List<SubscribeItem>, List<SubscribeItem>, Boolean>() {

    override fun buildModels(companies: List<SubscribeItem>, districts: List<SubscribeItem>, isNotificationEnabled: Boolean) {
        DetailTitleView_()
                .id("company-section-title")
                .title(context.getString(R.string.text_contractor))
                .addIf(companies.isNotEmpty(), this)

        // Dividers mark the section edges. With three companies, index 0 gets the top divider,
        // indices 0 and 1 get a bottom divider, and index 2 gets none.
        companies.forEachIndexed { i, company ->
            SubscribeItemView_()
                    .id(company.id)
                    .subscribeItem(company)
                    .showTopDivider(i == 0)
                    .showDivider(i < companies.size - 1)
                    .buttonAction { subscribeNotificationListener.onDeleteClicked(company) }
                    .addTo(this)
        }

        DetailTitleView_()
                .id("district-section-title")
                .title(context.getString(R.string.text_district))
                .addIf(districts.isNotEmpty(), this)

        // Same divider rule as the companies. A district whose id matches a company id would give
        // two models the same Epoxy id.
        districts.forEachIndexed { i, district ->
            SubscribeItemView_()
                    .id(district.id)
                    .subscribeItem(district)
                    .showDivider(i < districts.size - 1)
                    .showTopDivider(i == 0)
                    .buttonAction { subscribeNotificationListener.onDeleteClicked(district) }
                    .addTo(this)
        }

        // The flag decides which text line is blank. Enabled shows only the subtitle, the on icon
        // and no button. Disabled shows only the title, the off icon and a button that calls
        // onEmptyViewActionClicked.
        val title = if (isNotificationEnabled) " " else context.getString(R.string.text_enable_notification_desc)
        val subTitle = if (isNotificationEnabled) context.getString(R.string.text_tiada_notification_desc) else " "
        val icon = if (isNotificationEnabled) R.drawable.ic_empty_state_notification_on else R.drawable.ic_empty_state_notification_off
        EmptyView_()
                .id(UUID.randomUUID().toString())
                .title(title)
                .subTitle(subTitle)
                .withIcon(true)
                .icon(icon)
                .hasAction(!isNotificationEnabled)
                .buttonText(context.getString(R.string.button_enable_notification))
                .buttonAction { subscribeNotificationListener.onEmptyViewActionClicked() }
                .addIf(companies.isEmpty() && districts.isEmpty(), this)
    }
}
