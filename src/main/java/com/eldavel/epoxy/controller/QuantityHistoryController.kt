/*
 * Turns quantity history entries into rows: for each entry, a heading with its formatted modified
 * date and user name, followed by one row per quantity in that entry. When the list is empty, the
 * generated empty-state view is shown instead.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.RemoteQuantityHistory
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.RemoteQuantityItemView_
import com.eldavel.epoxy.model.TitleQuantityHistoryView_
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date
import java.util.UUID

class QuantityHistoryController(val context: Context) : TypedEpoxyController<List<RemoteQuantityHistory>>(){

    /**
     * Epoxy creates this model and gives it an id before each build, so it is used here without an
     * id call.
     */
    @AutoModel
    lateinit var emptyView: EmptyView_

    /**
     * The id joins a random UUID with name, so calls with the same name still get distinct ids;
     * the model is added only when show is true.
     */
    private fun showDivider(name:String, show:Boolean = true, color : Int = R.color.white, space: Int = 16){
        DividerView_()
            .id(UUID.randomUUID().toString() + "-" + name)
            .color(color)
            .space(space)
            .addIf(show, this)
    }

    override fun buildModels(quantities: List<RemoteQuantityHistory>) {
        for ((index, quantity) in quantities.withIndex()) {
            val date = Util.simpleFormattedDate(Date(quantity.modifiedDate))
            TitleQuantityHistoryView_()
                .id("history-${UUID.randomUUID()}")
                .title(date)
                .subTitle(quantity.userName)
                .addTo(this)

            for (item in quantity.quantities) {
                RemoteQuantityItemView_()
                    .id("history-$index-${item.uuid}")
                    .quantity(item)
                    .addTo(this)
            }
        }

        emptyView
            .title(context.getString(R.string.text_tiada_sejarah_kuantiti))
            .subTitle(context.getString(R.string.text_tiada_sejarah_kuantiti_description))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_report_quantity)
            .addIf(quantities.isEmpty(), this)

    }
}
