/*
 * Shows contractors as Epoxy rows keyed by company id and forwards each row's click to the
 * constructor callback. An empty-state row appears only when the list has no items.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Contractor
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.PeriodicContractorView_
import com.rutin.ypm.R

class PeriodicContractorController constructor(
    val context: Context,
    val itemListener: (Contractor) -> Unit
) : TypedEpoxyController<List<Contractor>>() {

    // buildModels reads it even when the list has items.
    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(list: List<Contractor>) {

        list.forEach { item ->
            PeriodicContractorView_()
                .id(item.companyId)
                .contractor(item)
                .itemListener { itemListener.invoke(it) }
                .addTo(this)
        }

        emptyView.title(context.getString(R.string.text_tiada_list))
            .withIcon(true)
            .icon(R.drawable.ic_empty_periodic_contractor)
            .addIf(list.isEmpty(), this)
    }
}
