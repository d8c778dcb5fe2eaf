/*
 * Generic Epoxy controller that renders one ContractorView_ per item of any BaseCompany subtype.
 * It forwards each row's click to itemListener with the company already typed as T.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.BaseCompany
import com.eldavel.epoxy.model.ContractorView_
import java.util.UUID

class ContractorController<T: BaseCompany>(val itemListener: (T) -> Unit): TypedEpoxyController<List<T>>() {

    override fun buildModels(list: List<T>) {
        list.forEach {
            ContractorView_<T>()
                    .id(UUID.randomUUID().toString())
                    .contractor(it)
                    .itemListener { company -> itemListener(company) }
                    .addTo(this)
        }
    }

}
