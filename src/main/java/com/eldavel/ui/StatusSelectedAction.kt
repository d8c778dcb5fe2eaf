/*
 * Handles a status pick by storing its itemId in the shared query parameters, resetting to page
 * one and reloading data.
 */
package com.eldavel.ui

import com.eldavel.entity.CommonFilterItem

private class StatusSelectedAction(private val activity: MaterialOrderActivity) : (CommonFilterItem) -> Unit {
    override fun invoke(item: CommonFilterItem) {
        activity.param.status = item.itemId
        activity.param.page = 1
        activity.retrieveData()
    }
}
