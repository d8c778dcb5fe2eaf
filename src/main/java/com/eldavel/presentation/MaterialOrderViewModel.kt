/*
 * Holds screen state for listing, searching, creating, editing and removing material orders. Each
 * request method calls a use case that returns a flow and passes every emission to apiCallHandler
 * together with one of the ApiCallerState flows. Collection runs in viewModelScope, so it ends
 * when the ViewModel is cleared. Form choices build up in a single CreateOrderState through
 * copy-based updates. Received orders and filters are copied into snapshot lists through the bind
 * methods, and the month filter list is filled once at construction.
 */
package com.eldavel.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.CreateMaterialOrderUseCase
import com.eldavel.domain.FetchMaterialOrderDetailUseCase
import com.eldavel.domain.FetchMaterialOrderUseCase
import com.eldavel.domain.RemoveMaterialOrderUseCase
import com.eldavel.domain.SearchMaterialOrderUseCase
import com.eldavel.domain.UpdateMaterialOrderUseCase
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.MOFParam
import com.eldavel.entity.MaterialOrder
import com.eldavel.entity.MaterialOrderDate
import com.eldavel.entity.MofSearchParam
import com.eldavel.rest.body.EditMOFBody
import com.eldavel.rest.body.MOFBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateMOFResponse
import com.eldavel.rest.response.DetailMaterialOrderResponse
import com.eldavel.rest.response.MaterialOrderDataResponse
import com.eldavel.ui.MaterialOrderActivity.EditType
import com.eldavel.ui.MaterialOrderDetailActivity.MOFDetailApiCallId
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.ui.state.CreateOrderState
import com.eldavel.util.Util.Companion.apiCallHandler
import com.eldavel.util.Util.Companion.generateListMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class MaterialOrderViewModel @Inject constructor(private val fetchMaterialOrderUseCase: FetchMaterialOrderUseCase,
                             private val createMaterialOrderUseCase: CreateMaterialOrderUseCase,
                             private val fetchMaterialOrderDetailUseCase: FetchMaterialOrderDetailUseCase,
                             private val updateMaterialOrderUseCase: UpdateMaterialOrderUseCase,
                             private val removeMaterialOrderUseCase: RemoveMaterialOrderUseCase,
                             private val searchMaterialOrderUseCase: SearchMaterialOrderUseCase,
                             preferenceProvider: PreferenceProvider) : ViewModel() {
    private val _formState = MutableStateFlow(CreateOrderState())
    val createFormState = _formState.asStateFlow()

    /**
     * fetchMaterialOrder and searchMaterialOrder both write here, so observers see whichever
     * result was emitted last.
     */
    private val _fetchState = MutableStateFlow(ApiCallerState<MaterialOrderDataResponse>())
    val apiFetchState = _fetchState.asStateFlow()

    private val _fetchDetailState = MutableStateFlow(ApiCallerState<DetailMaterialOrderResponse>())
    val apiFetchDetailState = _fetchDetailState.asStateFlow()

    private val _createState = MutableStateFlow(ApiCallerState<CreateMOFResponse>())
    val createApiCallerState = _createState.asStateFlow()

    /**
     * Shared by editing and removal; the callId given to apiCallHandler is what lets an observer
     * tell which request the state belongs to.
     */
    private val _editState = MutableStateFlow(ApiCallerState<BaseResponse>())
    val editApiCallerState = _editState.asStateFlow()

    /**
     * Snapshot state lists make Compose recompose on change, while the public List views keep
     * mutation inside this class.
     */
    private val _listOrder = mutableStateListOf<MaterialOrder>()
    val listOrderState: List<MaterialOrder> = _listOrder

    private val _listDateFilter = mutableStateListOf<CalendarItem>()
    val listDateFilterState: List<CalendarItem> = _listDateFilter

    private val _listFilter = mutableStateListOf<CommonFilterItem>()
    val listFilterState: List<CommonFilterItem> = _listFilter

    init {
        // res.first must be at least 11 and a valid index of res.second, or subList throws; for
        // example, with res.first = 14, subList(3, 15) yields items 3 to 14, twelve entries.
        val res = generateListMonth(preferenceProvider.appLanguage)
        // Keep the twelve months ending at the returned index
        _listDateFilter.addAll(res.second.subList(res.first - 11, res.first + 1))
    }

    /**
     * Each call starts a new collection without cancelling earlier ones, so overlapping calls can
     * all update _fetchState.
     */
    fun fetchMaterialOrder(param: MOFParam) {
        fetchMaterialOrderUseCase(param).onEach {apiCallHandler(state = _fetchState, resource = it) }.launchIn(viewModelScope)
    }

    fun fetchDetailMaterialOrder(id: Int?) {
        fetchMaterialOrderDetailUseCase(id).onEach {apiCallHandler(state = _fetchDetailState, resource = it) }.launchIn(viewModelScope)
    }

    fun removeMaterialOrder(id: Int?) {
        // The id is wrapped in a map under "mof_id"; a null id is passed on as a null value rather
        // than rejected here.
        removeMaterialOrderUseCase(mapOf("mof_id" to id)).onEach {apiCallHandler(callId = MOFDetailApiCallId.RemoveCallId, state = _editState, resource = it) }.launchIn(viewModelScope)
    }

    fun searchMaterialOrder(param: MofSearchParam) {
        searchMaterialOrderUseCase(param).onEach {apiCallHandler(state = _fetchState, resource = it) }.launchIn(viewModelScope)
    }

    fun updateSelectedDate(data: MaterialOrderDate) {
        // update applies the copy atomically, so setters running close together do not overwrite
        // each other's fields.
        _formState.update { it.copy(date = data) }
    }

    fun updateSelectedWorker(data: CommonIdNameItem) {
        _formState.update { it.copy(worker = data) }
    }

    fun updateSelectedMaterial(data: CommonIdNameItem) {
        _formState.update { it.copy(material = data) }
    }

    fun updateSelectedQuarry(item: CommonIdNameItem?) {
        _formState.update { it.copy(quarry = item) }
    }

    fun updateSelectedBranch(item: CommonIdNameItem?) {
        _formState.update { it.copy(branch = item) }
    }

    /**
     * Quantity is kept as the raw string with its unit; no parsing or validation happens here.
     */
    fun updateQuantity(quantity: String, unit: String) {
        _formState.update { it.copy(quantity = quantity, quantityType = unit) }
    }

    fun updateVehiclePlat(vehiclePlat: String?) {
        _formState.update { it.copy(platNumber = vehiclePlat) }
    }

    fun addMaterialOrder(param: MOFBody) {
        createMaterialOrderUseCase(param).onEach { apiCallHandler(state = _createState, resource = it) }.launchIn(viewModelScope)
    }

    /**
     * Only changes flags in the form state; it sends no request.
     */
    fun editMode(isEditing: Boolean, editType: EditType) {
        _formState.update { it.copy(editMode = isEditing, editType = editType) }
    }

    /**
     * Unlike removal, which always uses RemoveCallId, the caller chooses the callId that tags the
     * resulting state.
     */
    fun editMaterialOrder(callId: MOFDetailApiCallId, param: EditMOFBody) {
        updateMaterialOrderUseCase(param).onEach { apiCallHandler(callId, state = _editState, resource = it) }.launchIn(viewModelScope)
    }

    /**
     * With replace false, items are appended without filtering duplicates, so a list of 10 plus 5
     * new gives 15.
     */
    fun bindOrderData(replace: Boolean, list: List<MaterialOrder>) {
        if (replace) _listOrder.clear()
        _listOrder.addAll(list)
    }

    fun bindFilterData(filter: List<CommonFilterItem>) {
        // Filters are always replaced as a whole, unlike orders, which can be appended.
        _listFilter.clear()
        _listFilter.addAll(filter)
    }
}
