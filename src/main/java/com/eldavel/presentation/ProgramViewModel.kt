/*
 * Backs the program create, edit and report screens: form input lives in a single immutable
 * CreateProgramState inside a StateFlow, and every edit method replaces it with a modified copy.
 * Network work comes in two styles. Flow-based use cases are collected in viewModelScope and their
 * results are pushed into ApiCallerState flows through Util.apiCallHandler. Callback-based use
 * cases get a fresh LiveData per call that starts at loading and later receives success or a
 * handled error. Only the callback-based use cases are disposed in onCleared, while the Flow
 * collections end with viewModelScope.
 */
package com.eldavel.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.AcceptInstructionUseCase
import com.eldavel.domain.AddInstructionUseCase
import com.eldavel.domain.DeleteInstructionUseCase
import com.eldavel.domain.EditProgramRemarkUseCase
import com.eldavel.domain.FetchDetailInstructionUseCase
import com.eldavel.domain.FetchProgramContractorUseCase
import com.eldavel.domain.FetchProgramReportUseCase
import com.eldavel.domain.FetchProgramRouteUseCase
import com.eldavel.domain.ProgramReportSearchUseCase
import com.eldavel.domain.ProgramRouteParam
import com.eldavel.domain.SubmitProgramUseCase
import com.eldavel.domain.UpdateProgramUseCase
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.Contractor
import com.eldavel.entity.ProgramReportSearchParam
import com.eldavel.entity.ProgramRoute
import com.eldavel.rest.body.AddInstructionBody
import com.eldavel.rest.body.CreateProgramBody
import com.eldavel.rest.body.EditProgramRemarkBody
import com.eldavel.rest.body.SearchProgramBody
import com.eldavel.rest.body.UpdateProgramBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateReportResponse
import com.eldavel.rest.response.DetailInstructionResponse
import com.eldavel.rest.response.ProgramReportDataResponse
import com.eldavel.rest.response.ProgramRouteDataResponse
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.ui.state.CreateProgramState
import com.eldavel.util.Util
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The preferenceProvider is not kept as a field; it is read once in init to pick the language for
 * the month list.
 */
class ProgramViewModel @Inject constructor(
    private val addInstructionUseCase: AddInstructionUseCase,
    private val fetchDetailInstructionUseCase : FetchDetailInstructionUseCase,
    private val acceptInstructionUseCase : AcceptInstructionUseCase,
    private val deleteInstructionUseCase : DeleteInstructionUseCase,
    private val fetchProgramContractorUseCase: FetchProgramContractorUseCase,
    private val fetchProgramRouteUseCase: FetchProgramRouteUseCase,
    private val submitProgramUseCase: SubmitProgramUseCase,
    private val updateProgramUseCase: UpdateProgramUseCase,
    private val fetchProgramReportUseCase: FetchProgramReportUseCase,
    private val programReportSearchUseCase: ProgramReportSearchUseCase,
    private val programRemarkUseCase: EditProgramRemarkUseCase,
    preferenceProvider: PreferenceProvider,
): ViewModel() {

    /**
     * Holds the form being edited; setCreateProgramState replaces it wholesale, and the other
     * update methods copy it field by field.
     */
    private val _formState= MutableStateFlow(CreateProgramState())
    val createProgramState = _formState.asStateFlow()

    private val _fetchContractorState = MutableStateFlow(ApiCallerState<BaseDataResponse<Contractor>>())
    val apiContractorState = _fetchContractorState.asStateFlow()

    private val _fetchRouteState = MutableStateFlow(ApiCallerState<ProgramRouteDataResponse>())
    val apiRouteState = _fetchRouteState.asStateFlow()

    /**
     * This is a Compose snapshot list, so composables reading listDateFilterState recompose when
     * it changes; callers only see the read-only List view.
     */
    private val _listDateFilter = mutableStateListOf<CalendarItem>()
    val listDateFilterState : List<CalendarItem> = _listDateFilter

    /**
     * Both createProgram and updateProgram write into this one flow, so an observer sees the
     * latest result of either call without knowing which one produced it.
     */
    private val _apiCreateProgramState = MutableStateFlow(ApiCallerState<BaseResponse>())
    val apiCreateProgramState = _apiCreateProgramState.asStateFlow()

    private val _listDrain = mutableStateListOf<String>()
    private val listDrain : List<String> = _listDrain

    init {
        /* Fill the date filter with 8 months starting at the index returned by generateListMonth */
        val listMonth = Util.generateListMonth(preferenceProvider.appLanguage)
        // subList needs at least eight entries from listMonth.first onward; with fewer it throws
        // and the ViewModel cannot be constructed.
        _listDateFilter.addAll(listMonth.second.subList(listMonth.first, listMonth.first + 8))
    }

    fun createProgram(createProgramBody : CreateProgramBody) {
        // Each call starts a new collection in viewModelScope, so two quick submits run side by
        // side and both write to the same state.
        submitProgramUseCase(createProgramBody)
            .onEach { Util.apiCallHandler(resource = it, state = _apiCreateProgramState) }
            .launchIn(viewModelScope)
    }

    fun editRemark(remarkBody : EditProgramRemarkBody) : LiveData<Resource<BaseResponse>> {
        val remarkState = MutableLiveData<Resource<BaseResponse>>()
        // The loading value is set synchronously with setValue, which must run on the main thread;
        // the callbacks use postValue because they may arrive on another thread.
        remarkState.value = Resource.loading()
        programRemarkUseCase.execute(remarkBody, {
            remarkState.postValue(Resource.success(it))
        }, {
            remarkState.postValue(Util.handleError(it))
        })

        // A new LiveData is returned per call, so each caller observes only its own request's
        // outcome.
        return remarkState
    }

    fun updateProgram(updateProgramBody : UpdateProgramBody) {
        updateProgramUseCase(updateProgramBody)
            .onEach { Util.apiCallHandler(resource = it, state = _apiCreateProgramState) }
            .launchIn(viewModelScope)
    }

    fun setCreateProgramState(programState: CreateProgramState) {
        _formState.value = programState
    }

    fun updateProgramRouteItem(
        position : Int,
        value : String
    ) {

        // The route list is copied before the change and the copy is handed to updateProgramRoute,
        // so StateFlow sees a new list and emits. For example, position 1 and value "120" leave
        // every route unchanged except the second, whose inputLength becomes "120".
        val listProgramRoute = _formState.value.programRoute.toMutableStateList()
        // position must be a valid index into programRoute, or this throws
        // IndexOutOfBoundsException.
        val routeItem = listProgramRoute[position]
        listProgramRoute[position] = routeItem.copy(inputLength = value)
        updateProgramRoute(listProgramRoute)
    }

    fun updateProgramCategory(categoryId : Int, categoryName : String?) {
        _formState.update {
            it.copy(categoryId = categoryId, categoryName = categoryName)
        }
    }

    fun updateProgramSection(
        position: Int,
        start : String, end : String
    ) {
        val listProgramRoute = _formState.value.programRoute.toMutableStateList()
        val oldRoute = listProgramRoute[position]
        // Only the user-entered section bounds change; the rest of the route at that position is
        // kept by copy.
        listProgramRoute[position] = oldRoute.copy(userSectionStart = start, userSectionEnd = end)
        updateProgramRoute(listProgramRoute)
    }

    fun updateProgramContractor(contractor: Contractor) {
        _formState.update {
            // Choosing a contractor also empties the route list, so routes loaded for the earlier
            // contractor do not stay in the form; validateProgramRoute returns false until routes
            // are set again.
            it.copy(contractor = contractor, programRoute = emptyList())
        }
    }

    fun updateProgramRoute(data: List<ProgramRoute>) {
        _formState.update {
            it.copy(programRoute = data)
        }
    }

    fun setProgramDrainType(drainType : List<String>) {
        _formState.update {
            it.copy(drainType = drainType)
        }
    }

    fun updateProgramDrainType(pos : Int,updatedValue : Boolean, type : String) {
        val listRoute = _formState.value.programRoute.toMutableStateList()
        // The route's drainType is copied to a mutable list so the existing route object is never
        // modified in place.
        val currentList = listRoute[pos].drainType.toMutableList()

        // Checking adds the type, and a type that is already present is added again. Unchecking
        // removes only the first match. For example, ["A"] checked with "B" gives ["A","B"], then
        // unchecked with "A" gives ["B"].
        if (updatedValue)
            currentList.add(type)
        else
            currentList.remove(type)

        val programRoute = listRoute[pos].copy(drainType = currentList)
        listRoute[pos] = programRoute
        updateProgramRoute(listRoute)
    }

    fun validateProgramRoute() : Boolean {
        val categoryId = _formState.value.categoryId
        val listRoute = _formState.value.programRoute
        // The result is true when at least one route passes isValidated for the current category,
        // and false when the route list is empty.
        return listRoute.any { it.isValidated(categoryId) }

    }


    fun fetchProgramContractor(rayonId : Int) {
        // Results land in apiContractorState, which the screen observes to offer contractors for
        // the given rayon.
        fetchProgramContractorUseCase(rayonId)
            .onEach { Util.apiCallHandler(resource = it, state = _fetchContractorState) }
            .launchIn(viewModelScope)
    }

    /* Search Program Report */
    fun fetchProgramReport(type: String, idPage: Int, idRegion: Int?, idDistrict: Int?, idContractor: Int?) : LiveData<Resource<ProgramReportDataResponse>> {
        val programReport = MutableLiveData<Resource<ProgramReportDataResponse>>()
        programReport.value = Resource.loading()
        // The use case runs asynchronously and reports through the two lambdas, success first and
        // error second, each posting into the LiveData returned below.
        fetchProgramReportUseCase.execute(
            SearchProgramBody(
                type = type,
                page = idPage,
                month = idRegion,
                year = idDistrict,
                category_id = idContractor
            ), {
            programReport.postValue(Resource.success(it))
        },{
            programReport.postValue(Util.handleError(it))
        })

        return programReport
    }

    fun fetchProgramRoute(programId : Int, contractorId : Int) {
        // contractorId is sent as the companyId and programId as the categoryId of the route
        // query; the result is published through apiRouteState.
        fetchProgramRouteUseCase(ProgramRouteParam(
            companyId = contractorId,
            categoryId = programId))
            .onEach { Util.apiCallHandler(resource = it, state = _fetchRouteState) }
            .launchIn(viewModelScope)
    }

    /* Create Program Report Instruction */
    fun createInstruction(addInstructionBody: AddInstructionBody): LiveData<Resource<CreateReportResponse>> {
        val instructionMessage = MutableLiveData<Resource<CreateReportResponse>>()
        instructionMessage.value = Resource.loading()
        // The response body is wrapped as success, and any failure is turned into an error
        // Resource by Util.handleError.
        addInstructionUseCase.execute(addInstructionBody, {
            instructionMessage.postValue(Resource.success(it))
        }, {
            instructionMessage.postValue(Util.handleError(it))
        })
        return instructionMessage
    }

    fun getDetailInstruction(id:Int) : LiveData<Resource<DetailInstructionResponse>> {
        val instructionMessage = MutableLiveData<Resource<DetailInstructionResponse>>()
        instructionMessage.value = Resource.loading()
        // The same loading-then-post pattern as the other callback calls, keyed by the instruction
        // id.
        fetchDetailInstructionUseCase.execute(id,{
            instructionMessage.postValue(Resource.success(it))
        },{
            instructionMessage.postValue(Util.handleError(it))
        })
        return instructionMessage
    }

    fun deleteInstruction(id:Int?) : LiveData<Resource<BaseResponse>> {
        val deleteMessage = MutableLiveData<Resource<BaseResponse>>()
        deleteMessage.value = Resource.loading()
        // The id is nullable and is passed through as given; the use case decides what a null id
        // does.
        deleteInstructionUseCase.execute(id,
            {
                deleteMessage.postValue(Resource.success(it))
            },
            {
                deleteMessage.postValue(Util.handleError(it))
            }
        )
        return deleteMessage
    }

    fun acceptInstruction(id:Int?) : LiveData<Resource<BaseResponse>>{
        val instructionMessage = MutableLiveData<Resource<BaseResponse>>()
        instructionMessage.value = Resource.loading()
        // Success and failure both post on the LiveData created here, so observers attached after
        // the call still receive the latest value.
        acceptInstructionUseCase.execute(id,{
            instructionMessage.postValue(Resource.success(it))
        }, {
            instructionMessage.postValue(Util.handleError(it))
        })
        return instructionMessage
    }

    /* Search Program Report */
    fun searchProgram(param: ProgramReportSearchParam) : LiveData<Resource<ProgramReportDataResponse>> {
        val programReport = MutableLiveData<Resource<ProgramReportDataResponse>>()
        programReport.value = Resource.loading()
        // The search parameters are handed to the use case unchanged, unlike fetchProgramReport,
        // which builds a SearchProgramBody itself.
        programReportSearchUseCase.execute(
            param, {
            programReport.postValue(Resource.success(it))
        },{
            programReport.postValue(Util.handleError(it))
        })

        return programReport
    }

    override fun onCleared() {
        super.onCleared()
        // These are the callback-based use cases used above; disposing them here when the
        // ViewModel is cleared keeps their pending work from posting into LiveData nobody
        // observes. The Flow-based ones need no dispose because viewModelScope is cancelled at
        // this point.
        addInstructionUseCase.dispose()
        fetchDetailInstructionUseCase.dispose()
        acceptInstructionUseCase.dispose()
        deleteInstructionUseCase.dispose()
        fetchProgramReportUseCase.dispose()
        programReportSearchUseCase.dispose()
        programRemarkUseCase.dispose()
    }

}
