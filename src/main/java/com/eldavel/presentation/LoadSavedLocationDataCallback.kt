/*
 * Wraps the given states and the local categories for reportType in a successful LocationResponse
 * for onDone; an empty list is still passed on as success, and no inspection categories are added.
 */
package com.eldavel.presentation

import com.eldavel.entity.State
import com.eldavel.rest.response.LocationResponse

class LoadSavedLocationDataCallback(
    private val onDone: (data: LocationResponse) -> Unit,
    private val model: ReportViewModel,
    private val reportType: Int
) : (List<State>) -> Unit{

    override fun invoke(locations: List<State>) {
        val data = LocationResponse().apply {
            status = true
            code = 200
            states.addAll(locations)
            categories.addAll(model.reportRepository.loadLocalCategory(reportType))
        }

        onDone.invoke(data)
    }
}
