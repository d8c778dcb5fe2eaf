/*
 * Holds the state for toolbox list, detail and create screens and runs their server calls. Form
 * edits replace one immutable CreateToolboxState through copy, and list data lives in Compose
 * snapshot lists that the UI reads through read-only List views. Flow-based use cases are
 * collected in viewModelScope, with each emission passed to Util.apiCallHandler together with the
 * state flow it should update. Image fetch, upload and delete instead use callback-style execute
 * calls, return a fresh LiveData per call, and are disposed in onCleared.
 */
package com.eldavel.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.CloseAttendUseCase
import com.eldavel.domain.CreateToolboxUseCase
import com.eldavel.domain.DeleteToolboxImageUseCase
import com.eldavel.domain.FetchToolboxDetailUseCase
import com.eldavel.domain.FetchToolboxImageUseCase
import com.eldavel.domain.FetchToolboxUseCase
import com.eldavel.domain.RemoveToolboxUseCase
import com.eldavel.domain.ToolboxCheckInUseCase
import com.eldavel.domain.UpdateToolboxActivityUseCase
import com.eldavel.domain.UploadToolboxImageUseCase
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.Toolbox
import com.eldavel.entity.ToolboxParam
import com.eldavel.rest.body.ToolboxActivityBody
import com.eldavel.rest.body.ToolboxBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateToolboxResponse
import com.eldavel.rest.response.DetailToolboxResponse
import com.eldavel.rest.response.ToolboxDataResponse
import com.eldavel.ui.ToolboxDetailActivity
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.ui.state.CreateToolboxState
import com.eldavel.util.Util
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The preference provider is only read during init to build the month filter and is not kept as a
 * field.
 */
class ToolboxViewModel @Inject constructor(
    private val fetchToolboxUseCase: FetchToolboxUseCase,
    private val createToolboxUseCase: CreateToolboxUseCase,
    private val fetchToolboxDetailUseCase: FetchToolboxDetailUseCase,
    private val updateToolboxActivityUseCase: UpdateToolboxActivityUseCase,
    private val removeToolboxUseCase: RemoveToolboxUseCase,
    private val toolboxCheckInUseCase: ToolboxCheckInUseCase,
    private val closeAttendUseCase: CloseAttendUseCase,
    private val toolboxImageUseCase: FetchToolboxImageUseCase,
    private val uploadToolboxImageUseCase: UploadToolboxImageUseCase,
    private val deleteToolboxImageUseCase: DeleteToolboxImageUseCase,
    preferenceProvider: PreferenceProvider
) : ViewModel() {

    /**
     * Each update* method below swaps in a copy with one changed field, so collectors of
     * createFormState always see a whole new state value.
     */
    private val _formState: MutableStateFlow<CreateToolboxState> =
        MutableStateFlow(CreateToolboxState())
    val createFormState = _formState.asStateFlow()

    private val _fetchState: MutableStateFlow<ApiCallerState<ToolboxDataResponse>> =
        MutableStateFlow(ApiCallerState())
    val apiFetchState = _fetchState.asStateFlow()

    private val _fetchDetailState: MutableStateFlow<ApiCallerState<DetailToolboxResponse>> =
        MutableStateFlow(ApiCallerState())
    val apiFetchDetailState = _fetchDetailState.asStateFlow()

    private val _createState: MutableStateFlow<ApiCallerState<CreateToolboxResponse>> =
        MutableStateFlow(ApiCallerState())
    val createApiCallerState = _createState.asStateFlow()

    /**
     * Shared by editToolboxActivity, closeAttend, removeToolbox and toolboxCheckIn. The last three
     * pass a ToolboxDetailApiCallId so an observer can tell their results apart, while
     * editToolboxActivity passes none.
     */
    private val _editState: MutableStateFlow<ApiCallerState<BaseResponse>> =
        MutableStateFlow(ApiCallerState())
    val editApiCallerState = _editState.asStateFlow()

    /**
     * The public List views give read-only access to the snapshot lists, so changes happen only
     * through this class and still trigger recomposition in readers.
     */
    private val _listToolbox: SnapshotStateList<Toolbox> = mutableStateListOf()
    val listToolboxState: List<Toolbox> = _listToolbox

    private val _listDateFilter: SnapshotStateList<CalendarItem> = mutableStateListOf()
    val listDateFilterState: List<CalendarItem> = _listDateFilter

    private val _listActivity: SnapshotStateList<CommonIdNameItem> = mutableStateListOf()
    val toolboxActivityState: List<CommonIdNameItem> = _listActivity

    private val _listOtherActivity: SnapshotStateList<String> = mutableStateListOf()
    val toolboxOtherActivityState: List<String> = _listOtherActivity

    init {
        // Keep the twelve months ending at the current one
        val (currentIndex, date) = Util.generateListMonth(preferenceProvider.appLanguage)
        // subList's end index is exclusive, so currentIndex + 1 includes the current month. For
        // example, currentIndex 14 gives indices 3 to 14, which is twelve entries. currentIndex
        // must be at least 11, or subList throws IndexOutOfBoundsException.
        _listDateFilter.addAll(date.subList(currentIndex - 11, currentIndex + 1))
    }

    fun addOtherActivity(activity: String) {
        _listOtherActivity.add(activity)
    }

    /**
     * Each call starts a new collection in viewModelScope, so repeated taps run overlapping
     * requests that all write to _createState. The collection is cancelled when the view model is
     * cleared.
     */
    fun addToolbox(param: ToolboxBody) {
        createToolboxUseCase(param)
            .onEach { Util.apiCallHandler(resource = it, state = _createState) }.launchIn(
                viewModelScope
            )
    }

    fun bindToolboxActivity(list: List<CommonIdNameItem>) {
        _listActivity.addAll(list)
    }

    /**
     * With clear true the list is replaced by the new items; with false they are appended after
     * the existing ones.
     */
    fun bindToolboxData(clear: Boolean, list: List<Toolbox>) {
        if (clear) _listToolbox.clear()
        _listToolbox.addAll(list)
    }

    /**
     * addAll does not skip duplicates, so binding the same names twice leaves repeated entries.
     */
    fun bindToolboxOtherActivity(otherList: List<String>) {
        _listOtherActivity.addAll(otherList)
    }

    /**
     * toolId is placed in the map unchanged, so a null id is sent as a null value under tool_id.
     */
    fun closeAttend(toolId: Int?) {
        val item = mapOf("tool_id" to toolId)
        closeAttendUseCase(item).onEach {
            Util.apiCallHandler(
                ToolboxDetailActivity.ToolboxDetailApiCallId.CloseAttend, it, _editState
            )
        }.launchIn(viewModelScope)
    }

    /**
     * The loading value is set synchronously with setValue, so this must be called on the main
     * thread. Results use postValue because the callbacks may arrive on another thread. The caller
     * must observe the returned LiveData, since nothing else holds it.
     */
    fun deleteToolboxImage(id: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deleteToolboxImageUseCase.execute(id, {
            liveData.postValue(Resource.success(it))
        }, {
            liveData.postValue(Util.handleError(it))
        })
        return liveData
    }

    fun editToolboxActivity(body: ToolboxActivityBody?) {
        updateToolboxActivityUseCase(body).onEach {
            Util.apiCallHandler(resource = it, state = _editState)
        }.launchIn(viewModelScope)
    }

    fun fetchDetailToolbox(id: Int?) {
        fetchToolboxDetailUseCase(id).onEach {
            Util.apiCallHandler(resource = it, state = _fetchDetailState)
        }.launchIn(viewModelScope)
    }

    fun fetchToolbox(param: ToolboxParam) {
        fetchToolboxUseCase(param).onEach {
            Util.apiCallHandler(resource = it, state = _fetchState)
        }.launchIn(viewModelScope)
    }

    /**
     * Same pattern as deleteToolboxImage: loading is set immediately, then success or the handled
     * error is posted from the callbacks.
     */
    fun fetchToolboxImage(id: Int): LiveData<Resource<BaseDataResponse<RemotePhoto>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<RemotePhoto>>>()
        liveData.value = Resource.loading()
        toolboxImageUseCase.execute(id, {
            liveData.postValue(Resource.success(it))
        }, {
            liveData.postValue(Util.handleError(it))
        })
        return liveData
    }

    /**
     * The flow-based calls stop by themselves when viewModelScope is cancelled, but the three
     * callback-based use cases must be disposed here to end their pending work.
     */
    override fun onCleared() {
        super.onCleared()
        toolboxImageUseCase.dispose()
        uploadToolboxImageUseCase.dispose()
        deleteToolboxImageUseCase.dispose()
    }

    fun removeToolbox(id: Int) {
        removeToolboxUseCase(mapOf("tool_id" to id)).onEach {
            Util.apiCallHandler(
                ToolboxDetailActivity.ToolboxDetailApiCallId.RemoveCallId, it, _editState
            )
        }.launchIn(viewModelScope)
    }

    /**
     * remove deletes only the first equal string and does nothing if the string is not present.
     */
    fun removeOtherActivity(activity: String) {
        _listOtherActivity.remove(activity)
    }

    fun toolboxCheckIn(id: Int) {
        val item = mapOf("tool_id" to id)
        toolboxCheckInUseCase(item).onEach {
            Util.apiCallHandler(
                ToolboxDetailActivity.ToolboxDetailApiCallId.CheckInCallId, it, _editState
            )
        }.launchIn(viewModelScope)
    }

    /**
     * indexOf finds the entry by equals, so the item passed in must match an entry in the list; if
     * it does not, index is -1 and the indexed read throws. Replacing the element, rather than
     * changing it in place, is what lets the snapshot list notice the toggle.
     */
    fun updateActivityItem(item: CommonIdNameItem) {
        val index = _listActivity.indexOf(item)
        val newItem = _listActivity[index].copy(selected = !item.selected)
        _listActivity[index] = newItem
    }

    fun updateSelectedDate(date: Long) {
        _formState.update {
            it.copy(date = date)
        }
    }

    fun updateSelectedLocation(item: CommonIdNameItem?) {
        _formState.update {
            it.copy(location = item)
        }
    }

    /**
     * Unlike updateSelectedLocation, this takes a non-null item, so the worker can be changed but
     * never cleared through this method.
     */
    fun updateSelectedWorker(data: CommonIdNameItem) {
        _formState.update {
            it.copy(worker = data)
        }
    }

    fun updateToolboxTime(time: String) {
        _formState.update {
            it.copy(time = time)
        }
    }

    fun updateToolboxTitle(title: String?) {
        _formState.update {
            it.copy(title = title)
        }
    }

    /**
     * Same loading-then-post pattern as the other image calls. uploadToolboxImageUseCase stays in
     * use until onCleared disposes it.
     */
    fun uploadToolboxImage(param: UploadToolboxImageUseCase.ToolboxImageParam): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        uploadToolboxImageUseCase.execute(param, {
            liveData.postValue(Resource.success(it))
        }, {
            liveData.postValue(Util.handleError(it))
        })
        return liveData
    }
}
