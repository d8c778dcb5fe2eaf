/*
 * Lists local quantities as deletable rows, with an empty view when there are none; a delete is
 * reported with the inspection quantity at the same position in the first list.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.InspectionQuantity
import com.eldavel.entity.Quantity
import com.eldavel.epoxy.listener.InspectionQuantityListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LocalQuantityItemView_
import com.rutin.ypm.R

class InspectionQuantityController(private val context: Context,
                                   private val itemListener : InspectionQuantityListener) :
    Typed2EpoxyController<List<InspectionQuantity>, List<Quantity>>() {

    @AutoModel lateinit var emptyView: EmptyView_

    override fun buildModels(
        insQuantities: List<InspectionQuantity>,
        quantities: List<Quantity>,
    ) {
        // Pairs the two lists by index, so insQuantities must be at least as long as quantities
        // and in the same order; for example, deleting the third row sends insQuantities[2].
        quantities.forEachIndexed { index,qty ->
            LocalQuantityItemView_().id(qty.uuid)
                .quantity(qty)
                .allowDelete(true)
                .listener { itemListener.onDeleteQuantityClicked(insQuantities[index]) }
                .addTo(this)
        }

        emptyView.title(context.getString(R.string.text_tiada_kuantiti))
            .subTitle(context.getString(R.string.text_tiada_kuantiti_description))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_report_quantity)
            .addIf(quantities.isEmpty(), this)
    }
}
