/*
 * Builds up to three filter rows from one PeriodicMapFilter, in the order years, categories,
 * districts. All of them report picks through the same itemAction callback. A null filter adds
 * nothing, and an empty group adds no row.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.PeriodicMapFilter
import com.eldavel.epoxy.model.MapFilterItemView_
import java.util.UUID

class PeriodicMapFilterController constructor(
    val itemAction: (CommonFilterItem) -> Unit
) : TypedEpoxyController<PeriodicMapFilter>() {

    override fun buildModels(data: PeriodicMapFilter?) {
        data?.let { periodicMapFilter ->
            MapFilterItemView_()
                .id("year-filter-${UUID.randomUUID()}")
                .filters(periodicMapFilter.years)
                .viewAction(itemAction)
                .addIf(periodicMapFilter.years.isNotEmpty(),this)

            MapFilterItemView_()
                .id("category-filter-${UUID.randomUUID()}")
                .filters(periodicMapFilter.categories)
                .viewAction(itemAction)
                .addIf(periodicMapFilter.categories.isNotEmpty(),this)

            MapFilterItemView_()
                .id("district-route-${UUID.randomUUID()}")
                .filters(periodicMapFilter.districts)
                .viewAction(itemAction)
                .dividerVisibility(false)
                .addIf(periodicMapFilter.districts.isNotEmpty(),this)
        }
    }
}
