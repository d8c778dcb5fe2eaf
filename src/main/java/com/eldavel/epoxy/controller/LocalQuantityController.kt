/*
 * Builds a list of locally held quantities, one deletable row per quantity keyed by its uuid. An
 * empty-state message with icon is added only when the input list is empty. Each row's listener
 * passes its own quantity to onDeleteQuantityClicked.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Quantity
import com.eldavel.epoxy.listener.QuantityListener
import com.eldavel.epoxy.model.DividerView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LocalQuantityItemView_
import com.rutin.ypm.R
import java.util.UUID

class LocalQuantityController(private val context: Context, private val itemListener: QuantityListener) : TypedEpoxyController<List<Quantity>>() {

    @AutoModel
    lateinit var emptyView: EmptyView_

    /**
     * Adds a divider with 20 spacing and white color only when boolean is true, giving it a fresh
     * random id on each call.
     */
    private fun showDivider(boolean: Boolean = true) {
        DividerView_()
            .id(UUID.randomUUID().toString())
            .space(20)
            .color(R.color.white)
            .addIf(boolean, this)
    }

    override fun buildModels(quantities: List<Quantity>) {
        quantities.forEach {
            LocalQuantityItemView_()
                .id(it.uuid)
                .quantity(it)
                .allowDelete(true)
                .listener { itemListener.onDeleteQuantityClicked(it) }
                .addTo(this)
        }

        // emptyView is generated by Epoxy with a stable id, so only addIf decides whether it
        // appears in this build.
        emptyView
            .title(context.getString(R.string.text_tiada_kuantiti))
            .subTitle(context.getString(R.string.text_tiada_kuantiti_description))
            .withIcon(true)
            .icon(R.drawable.ic_empty_state_report_quantity)
            .addIf(quantities.isEmpty(), this)
    }
}
