/*
 * Exposes inspection report work to the UI in three ways. Remote calls go through use cases: each
 * call makes a fresh LiveData and sets it to loading, then the success or error callback posts the
 * final Resource. Local reports are read and written straight through the repository. Quantity
 * form input is an immutable state object in a StateFlow, replaced by copy on each edit, and the
 * use cases are disposed when the ViewModel is cleared.
 */
package com.eldavel.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.eldavel.domain.AddInspectionReportUseCase
import com.eldavel.domain.DeleteInspectionUseCase
import com.eldavel.domain.EditInspectionUseCase
import com.eldavel.domain.FetchDetailInspectionUseCase
import com.eldavel.domain.FetchInspectionReportSummaryUseCase
import com.eldavel.domain.FetchInspectionReportUseCase
import com.eldavel.domain.InspectionSummarySearchUseCase
import com.eldavel.entity.Defect
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.InspectionParam
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.InspectionSummarySearchParam
import com.eldavel.entity.Weather
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.rest.body.AddInspectionBody
import com.eldavel.rest.body.EditInspectionBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateReportResponse
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.rest.response.DetailInspectionResponse
import com.eldavel.rest.response.MonthlyReportDataResponse
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.ui.state.InspectionQuantityFormState
import com.eldavel.util.Util

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InspectionReportViewModel @Inject constructor(
    private val reportRepository: InspectionReportRepository,
    private val addInspectionReportUseCase: AddInspectionReportUseCase,
    private val fetchInspectionReportUseCase: FetchInspectionReportUseCase,
    private val fetchInspectionReportSummaryUseCase: FetchInspectionReportSummaryUseCase,
    private val fetchDetailInspectionUseCase: FetchDetailInspectionUseCase,
    private val deleteInspectionUseCase: DeleteInspectionUseCase,
    private val editInspectionUseCase: EditInspectionUseCase,
    private val inspectionSummarySearchUseCase: InspectionSummarySearchUseCase
) : ViewModel() {

    /**
     * This is the single source for the quantity form; only the updateQuantity methods below
     * change it, and the UI reads it through quantityFormUiState.
     */
    private val _inspectionQuantityFormUiState =
        MutableStateFlow(InspectionQuantityFormState())
    val quantityFormUiState =
        _inspectionQuantityFormUiState.asStateFlow()

    private val _apiState: MutableStateFlow<ApiCallerState<BaseResponse>> = MutableStateFlow(
        ApiCallerState()
    )
    private val inspectionApiState: StateFlow<ApiCallerState<BaseResponse>> = _apiState.asStateFlow()

    /**
     * Each call returns its own LiveData, so observers see only the result of the request they
     * started. The loading value is set with setValue, which Android allows only on the main
     * thread, while the callbacks use postValue so they can deliver from any thread.
     */
    fun createInspectionReport(addReportBody: AddInspectionBody): LiveData<Resource<CreateReportResponse>> {

        val data = MutableLiveData<Resource<CreateReportResponse>>()
        data.value = Resource.loading()

        addInspectionReportUseCase.execute(addReportBody, {
            data.postValue(Resource.success(it))
        }, {
            // The type argument must match the LiveData's payload type so the error Resource can
            // be posted to the same stream.
            val error = Util.handleError<CreateReportResponse>(it)
            data.postValue(error)
        })

        return data
    }

    /**
     * This follows the same loading, success, error sequence as createInspectionReport; the
     * nullable id goes to the use case unchanged.
     */
    fun deleteInspection(inspectionId: Int?): LiveData<Resource<BaseResponse>> {

        val data = MutableLiveData<Resource<BaseResponse>>()
        data.value = Resource.loading()

        deleteInspectionUseCase.execute(inspectionId, {
            data.postValue(Resource.success(it))
        }, {
            val error = Util.handleError<BaseResponse>(it)
            data.postValue(error)
        })

        return data
    }

    /**
     * It posts the detail for reportID, and a failure ends as an error Resource instead of leaving
     * the LiveData at loading.
     */
    fun getDetailInspection(reportID: Int): LiveData<Resource<DetailInspectionResponse>> {

        val data = MutableLiveData<Resource<DetailInspectionResponse>>()
        data.value = Resource.loading()

        fetchDetailInspectionUseCase.execute(reportID, {
            data.postValue(Resource.success(it))
        }, {
            val error = Util.handleError<DetailInspectionResponse>(it)
            data.postValue(error)
        })

        return data
    }

    /**
     * The date range and category filter are packed into one InspectionParam before the fetch;
     * null filters are passed on as null.
     */
    fun getInspectionReport(
        reportID: Int,
        startDate: Int?,
        endDate: Int?,
        categoryID: Int?
    ): LiveData<Resource<DailyReportDataResponse>> {

        // categoryID is passed by name as status, while the first three values are positional.
        val inspectionParam = InspectionParam(
            reportID,
            startDate,
            endDate,
            status = categoryID
        )
        val data = MutableLiveData<Resource<DailyReportDataResponse>>()
        data.value = Resource.loading()

        fetchInspectionReportUseCase.execute(inspectionParam, {
            data.postValue(Resource.success(it))
        }, {
            val error = Util.handleError<DailyReportDataResponse>(it)
            data.postValue(error)
        })

        return data
    }

    fun getInspectionReportSummary(
        page: Int,
        year: Int?,
        month: Int?,
        stateId: Int?
    ): LiveData<Resource<MonthlyReportDataResponse>> {

        // Here all four values are positional: page, month, year and then stateId, so month comes
        // before year even though this method takes year first.
        val inspectionParam = InspectionParam(
            page,
            month,
            year,
            stateId
        )

        val data = MutableLiveData<Resource<MonthlyReportDataResponse>>()
        data.value = Resource.loading()

        fetchInspectionReportSummaryUseCase.execute(inspectionParam, {
            data.postValue(Resource.success(it))
        }, {
            val error = Util.handleError<MonthlyReportDataResponse>(it)
            data.postValue(error)
        })

        return data
    }

    /**
     * This returns the repository's observable report for this UUID directly, with no loading or
     * error wrapper.
     */
    fun getReport(reportUuid: String): LiveData<InspectionReport> {
        return reportRepository.getReport(reportUuid)
    }

    /**
     * The search runs through its own use case but yields the same MonthlyReportDataResponse type
     * as getInspectionReportSummary.
     */
    fun inspectionSummarySearch(param: InspectionSummarySearchParam): LiveData<Resource<MonthlyReportDataResponse>> {

        val data = MutableLiveData<Resource<MonthlyReportDataResponse>>()
        data.value = Resource.loading()

        inspectionSummarySearchUseCase.execute(param, {
            data.postValue(Resource.success(it))
        }, {
            val error = Util.handleError<MonthlyReportDataResponse>(it)
            data.postValue(error)
        })

        return data
    }

    /**
     * Unlike loadInspectionReport, this returns a plain list rather than LiveData, so the caller
     * gets a one-time snapshot with no later updates.
     */
    fun loadAllInspectionReport(): List<InspectionReport> {
        return reportRepository.loadAllInspectionReport()
    }

    fun loadInspectionReport(): LiveData<List<InspectionReport>> {
        return reportRepository.loadInspectionReport()
    }

    fun loadLocalInspectionCategory(): List<InspectionCategory> {
        return reportRepository.loadLocalInspectionCategory()
    }

    /**
     * Each of the seven injected use cases is disposed here, which ties their lifetime to this
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()

        addInspectionReportUseCase.dispose()
        fetchInspectionReportUseCase.dispose()
        fetchDetailInspectionUseCase.dispose()
        fetchInspectionReportSummaryUseCase.dispose()
        deleteInspectionUseCase.dispose()
        editInspectionUseCase.dispose()
        inspectionSummarySearchUseCase.dispose()
    }

    fun removeReport(report: InspectionReport) {
        reportRepository.deleteReport(report)
    }

    fun saveInspectionReport(inspectionReport: InspectionReport) {
        reportRepository.saveInspectionReportData(inspectionReport)
    }

    fun updateInspection(editInspectionBody: EditInspectionBody): LiveData<Resource<BaseResponse>> {

        val data = MutableLiveData<Resource<BaseResponse>>()
        data.value = Resource.loading()

        editInspectionUseCase.execute(editInspectionBody, {
            data.postValue(Resource.success(it))
        }, {
            val error = Util.handleError<BaseResponse>(it)
            data.postValue(error)
        })

        return data
    }

    /**
     * update applies the copy atomically and retries if another update lands first, so edits to
     * different fields are not lost; copy keeps every field except defect.
     */
    fun updateQuantityDefect(defect: Defect) {

        _inspectionQuantityFormUiState.update { currentState ->
            currentState.copy(defect = defect)
        }
    }

    /**
     * The Weather value is stored in the form's direction field.
     */
    fun updateQuantityDirection(weather: Weather) {

        _inspectionQuantityFormUiState.update { currentState ->
            currentState.copy(direction = weather)
        }
    }

    fun updateQuantityNotes(notes: String) {

        _inspectionQuantityFormUiState.update { currentState ->
            currentState.copy(notes = notes)
        }

    }


    /**
     * Size and unit change in one copy, so collectors never see a new size paired with the old
     * unit.
     */
    fun updateQuantitySize(size: String, unit: String) {
        _inspectionQuantityFormUiState.update { currentState ->
            currentState.copy(size = size, unit = unit)
        }
    }


    /**
     * The whole report is passed to the repository, and the ViewModel keeps no copy of it.
     */
    fun updateUserReport(newReport: InspectionReport) {
        reportRepository.updateReportData(newReport)
    }
}
