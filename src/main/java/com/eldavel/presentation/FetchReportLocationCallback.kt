/*
 * Turns a list of stored states into a Resource posted to the LiveData. A non-empty list becomes a
 * successful LocationResponse that also holds the local categories for reportType and the
 * inspection categories. An empty list posts the result of Util.handleError for the stored error
 * instead.
 */
package com.eldavel.presentation

import androidx.lifecycle.MutableLiveData
import com.eldavel.entity.State
import com.eldavel.rest.response.LocationResponse
import com.eldavel.util.Util

class FetchReportLocationCallback(
    private val mutableLiveData: MutableLiveData<Resource<LocationResponse>>,
    private val error: Throwable,
    private val model: ReportViewModel,
    private val reportType: Int
) : (List<State>) -> Unit {
    override fun invoke(locations: List<State>) {
        if (locations.isNotEmpty()){
            val data = LocationResponse().apply {
                status = true
                code = 200
                states.addAll(locations)
                categories.addAll(model.reportRepository.loadLocalCategory(reportType))
                inspectionCategory.addAll(model.inspectionReportRepository.loadLocalInspectionCategory())
            }

            mutableLiveData.postValue(Resource.success(data))
        }else{
            mutableLiveData.postValue(Util.handleError(error))
        }
    }
}
