/*
 * Flattens categories into one list: each category's title row is followed directly by its
 * sub-category rows, so the input order sets the order on screen.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.bottomsheet.InspectionCategoryBottomSheet
import com.eldavel.entity.InspectionCategory
import com.eldavel.epoxy.model.InspectionSubTitleView_
import com.eldavel.epoxy.model.InspectionTitleView_

class InspectionCategoryController
    (val listener: InspectionCategoryBottomSheet.Listener?) : TypedEpoxyController<List<InspectionCategory>>() {

    override fun buildModels(categories: List<InspectionCategory>) {
        categories.forEach {
            InspectionTitleView_().id(it.inspectionId)
                .title(it.inspectionName)
                .addTo(this)

            it.inspectionCategoryItems.forEach { subTitle ->
                InspectionSubTitleView_().id(subTitle.categoryId)
                    .title(subTitle.categoryName)
                    .viewAction { listener?.onInspectionCategorySelected(it, subTitle) }
                    .addTo(this)
            }
        }
    }
}
