/*
 * Wraps a set of injected use cases, one per remote operation on periodic reports (contractors,
 * image sections, work methods, drafts, search, bookmarks, map and so on), as methods that each
 * return their own LiveData stream. Every public method follows the same path: it makes a fresh
 * MutableLiveData, marks it loading at once, hands a parameter plus success and error callbacks to
 * its use case's execute, and returns the stream before any result comes back. The callbacks post
 * either Resource.success with the result or whatever handleError builds from the error. The class
 * keeps no state between calls besides the use cases, and onCleared calls dispose on each of them.
 */
package com.eldavel.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.eldavel.domain.AddPeriodicContractorUseCase
import com.eldavel.domain.AddPeriodicContractorUseCase.AddContractorParam
import com.eldavel.domain.AddPeriodicImageSectionUseCase
import com.eldavel.domain.AddPeriodicImageSectionUseCase.PeriodicPhotoSectionParam
import com.eldavel.domain.AddPeriodicUseCase
import com.eldavel.domain.AddPeriodicWorkMethodUseCase
import com.eldavel.domain.AddPeriodicWorkMethodUseCase.AddWorkMethodParam
import com.eldavel.domain.DeletePeriodicContractorUseCase
import com.eldavel.domain.DeletePeriodicContractorUseCase.DeleteContractorParam
import com.eldavel.domain.DeletePeriodicImageUseCase
import com.eldavel.domain.DeletePeriodicImageUseCase.DeletePeriodicPhotoParam
import com.eldavel.domain.DeletePeriodicUseCase
import com.eldavel.domain.DeletePeriodicWorkMethodUseCase
import com.eldavel.domain.DeletePeriodicWorkMethodUseCase.DeleteWorkMethodParam
import com.eldavel.domain.EditPeriodicDraftUseCase
import com.eldavel.domain.FetchDetailPeriodicUseCase
import com.eldavel.domain.FetchPeriodicCategoryUseCase
import com.eldavel.domain.FetchPeriodicChangeHistoryUseCase
import com.eldavel.domain.FetchPeriodicContractorUseCase
import com.eldavel.domain.FetchPeriodicImageUseCase
import com.eldavel.domain.FetchPeriodicLocationUseCase
import com.eldavel.domain.FetchPeriodicMapUseCase
import com.eldavel.domain.FetchPeriodicMapUseCase.PeriodicMapParam
import com.eldavel.domain.FetchPeriodicReportUseCase
import com.eldavel.domain.FetchPeriodicReportUseCase.PeriodicReportParam
import com.eldavel.domain.FetchPeriodicSearchTermUseCase
import com.eldavel.domain.FetchPeriodicSearchUseCase
import com.eldavel.domain.FetchPeriodicTaskInfoUseCase
import com.eldavel.domain.FetchPeriodicWorkMethodUseCase
import com.eldavel.domain.FetchWorkMethodSuggestionUseCase
import com.eldavel.domain.UpdatePeriodicBookmarkUseCase
import com.eldavel.domain.UpdatePeriodicBookmarkUseCase.BookmarkParam
import com.eldavel.domain.UploadPeriodicPhotoUseCase
import com.eldavel.domain.UploadPeriodicPhotoUseCase.UploadPeriodicPhotoParam
import com.eldavel.entity.Contractor
import com.eldavel.entity.PeriodicCategory
import com.eldavel.entity.PeriodicChangeHistory
import com.eldavel.entity.PeriodicSearchParam
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.State
import com.eldavel.entity.WorkMethod
import com.eldavel.rest.body.AddPeriodicBody
import com.eldavel.rest.body.DeletePeriodicBody
import com.eldavel.rest.body.EditPeriodicBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreatePeriodicResponse
import com.eldavel.rest.response.DetailPeriodicResponse
import com.eldavel.rest.response.PeriodicMapDataResponse
import com.eldavel.rest.response.PeriodicPhotoResponse
import com.eldavel.rest.response.PeriodicReportDataResponse
import com.eldavel.rest.response.PeriodicTaskInfoResponse
import com.eldavel.util.Util.Companion.handleError
import javax.inject.Inject

/**
 * Each of the 24 constructor parameters is a use case whose execute takes one parameter plus
 * onSuccess and onError callbacks, and each one is disposed in onCleared, so any use case added
 * here needs a matching dispose line there.
 */
class PeriodicViewModel @Inject constructor(private val categoryUseCase: FetchPeriodicCategoryUseCase,
                         private val periodicUseCase: FetchPeriodicReportUseCase,
                         private val addPeriodicUseCase: AddPeriodicUseCase,
                         private val taskInfoUseCase: FetchPeriodicTaskInfoUseCase,
                         private val deletePeriodicUseCase: DeletePeriodicUseCase,
                         private val editPeriodicDraftUseCase: EditPeriodicDraftUseCase,
                         private val locationUseCase: FetchPeriodicLocationUseCase,
                         private val fetchPeriodicImageUseCase: FetchPeriodicImageUseCase,
                         private var periodicPhotoUseCase: UploadPeriodicPhotoUseCase,
                         private val deletePeriodicImageUseCase: DeletePeriodicImageUseCase,
                         private val addPeriodicImageSectionUseCase: AddPeriodicImageSectionUseCase,
                         private val contractorUseCase: FetchPeriodicContractorUseCase,
                         private val addPeriodicContractorUseCase: AddPeriodicContractorUseCase,
                         private val delPeriodicContractorUseCase: DeletePeriodicContractorUseCase,
                         private val workMethodUseCase: FetchPeriodicWorkMethodUseCase,
                         private val workMethodSuggestionUseCase: FetchWorkMethodSuggestionUseCase,
                         private val addPeriodicWMUseCase: AddPeriodicWorkMethodUseCase,
                         private val delPeriodicWMUseCase: DeletePeriodicWorkMethodUseCase,
                         private val fetchDetailPeriodicUseCase: FetchDetailPeriodicUseCase,
                         private val changeHistoryUseCase: FetchPeriodicChangeHistoryUseCase,
                         private val periodicSearchTermUseCase: FetchPeriodicSearchTermUseCase,
                         private val searchUseCase: FetchPeriodicSearchUseCase,
                         private val updatePeriodicBookmarkUseCase: UpdatePeriodicBookmarkUseCase,
                         private val periodicMapUseCase: FetchPeriodicMapUseCase
): ViewModel() {

    // Sends AddContractorParam built from both arguments, so a call with periodicId 12 and
    // companyName "Alpha" reaches the use case as AddContractorParam(12, "Alpha"), and the
    // returned stream ends in a BaseResponse result or an error resource.
    fun addPeriodicContractor(periodicId: Int, companyName: String): LiveData<Resource<BaseResponse>> {
        // A new LiveData is created on each call, so two calls never share a stream and the caller
        // has to observe the one it gets back.
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        // This uses setValue rather than postValue, so it runs synchronously and the method has to
        // be called on the main thread; the loading state is therefore in place before the use
        // case can deliver anything.
        liveData.value = Resource.loading()
        // Both callbacks use postValue, which may be called from any thread and hands the value to
        // the main thread; if two values are posted before that hand-off runs, only the later one
        // is delivered.
        addPeriodicContractorUseCase.execute(
            AddContractorParam(periodicId, companyName),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        // The stream goes back still in its loading state; because LiveData gives its current
        // value to an observer when it becomes active, a caller that starts observing after the
        // result has been posted still receives it.
        return liveData
    }

    // Passes the caller's PeriodicPhotoSectionParam to the image-section use case as it is, and
    // reports the outcome as a BaseResponse resource.
    fun addPeriodicImageSection(param: PeriodicPhotoSectionParam): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        addPeriodicImageSectionUseCase.execute(
            param,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Wraps both arguments in AddWorkMethodParam, in the order periodicId then workMethodName,
    // before calling the work-method use case.
    fun addPeriodicWorkMethod(periodicId: Int, workMethodName: String): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        addPeriodicWMUseCase.execute(
            AddWorkMethodParam(periodicId, workMethodName),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Sends the whole AddPeriodicBody to the create use case; on success the stream carries a
    // CreatePeriodicResponse rather than the plain BaseResponse that the other add methods return.
    fun createPeriodicReport(addPeriodicBody: AddPeriodicBody): LiveData<Resource<CreatePeriodicResponse>> {
        val liveData = MutableLiveData<Resource<CreatePeriodicResponse>>()
        liveData.value = Resource.loading()
        addPeriodicUseCase.execute(
            addPeriodicBody,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // The id is nullable and goes into DeletePeriodicBody without any check, so a null id still
    // triggers the delete call, and the use case decides how to handle it.
    fun deletePeriodic(id: Int?): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deletePeriodicUseCase.execute(
            DeletePeriodicBody(id),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Builds DeleteContractorParam with the report id first and the contractor id second; swapping
    // the two Int arguments still compiles, so argument order is the only thing keeping them
    // apart.
    fun deletePeriodicContractor(periodicId: Int, id: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        delPeriodicContractorUseCase.execute(
            DeleteContractorParam(periodicId, id),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Passes DeletePeriodicPhotoParam straight through, so all of the information that identifies
    // the photo comes from the caller.
    fun deletePeriodicImage(param: DeletePeriodicPhotoParam): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deletePeriodicImageUseCase.execute(
            param,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Builds DeleteWorkMethodParam in the same order as the contractor delete, periodicId first
    // and then the work method id.
    fun deletePeriodicWorkMethod(periodicId: Int, id: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        delPeriodicWMUseCase.execute(
            DeleteWorkMethodParam(periodicId, id),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // The bare periodicId is the use case parameter, with no wrapper class, and a successful
    // result arrives as a DetailPeriodicResponse.
    fun fetchDetailPeriodic(periodicId: Int): LiveData<Resource<DetailPeriodicResponse>> {
        val liveData = MutableLiveData<Resource<DetailPeriodicResponse>>()
        liveData.value = Resource.loading()
        fetchDetailPeriodicUseCase.execute(
            periodicId,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Takes no input, so null is passed as the use case parameter; the category list comes back
    // wrapped in BaseDataResponse.
    fun fetchPeriodicCategory(): LiveData<Resource<BaseDataResponse<PeriodicCategory>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<PeriodicCategory>>>()
        liveData.value = Resource.loading()
        categoryUseCase.execute(
            null,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Looks up change history by the bare periodicId and returns the entries as a BaseDataResponse
    // of PeriodicChangeHistory.
    fun fetchPeriodicChangeHistory(periodicId: Int): LiveData<Resource<BaseDataResponse<PeriodicChangeHistory>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<PeriodicChangeHistory>>>()
        liveData.value = Resource.loading()
        changeHistoryUseCase.execute(
            periodicId,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Looks up contractors by the bare periodicId; the add and delete contractor methods above
    // change the same data, so a caller that wants fresh data after a change has to call this
    // method again.
    fun fetchPeriodicContractor(periodicId: Int): LiveData<Resource<BaseDataResponse<Contractor>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<Contractor>>>()
        liveData.value = Resource.loading()
        contractorUseCase.execute(
            periodicId,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // section defaults to null, so a call such as fetchPeriodicImage(7) sends ImageParam(7, null),
    // while fetchPeriodicImage(7, "front") sends ImageParam(7, "front").
    fun fetchPeriodicImage(periodicId: Int, section: String? = null): LiveData<Resource<PeriodicPhotoResponse>> {
        val liveData = MutableLiveData<Resource<PeriodicPhotoResponse>>()
        liveData.value = Resource.loading()
        fetchPeriodicImageUseCase.execute(
            FetchPeriodicImageUseCase.ImageParam(periodicId, section),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Like the category fetch, it passes null as the parameter and returns the locations as a
    // BaseDataResponse of State.
    fun fetchPeriodicLocation(): LiveData<Resource<BaseDataResponse<State>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<State>>>()
        liveData.value = Resource.loading()
        locationUseCase.execute(
            null,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Passes PeriodicMapParam as it is and returns a PeriodicMapDataResponse.
    fun fetchPeriodicMap(param: PeriodicMapParam): LiveData<Resource<PeriodicMapDataResponse>> {
        val liveData = MutableLiveData<Resource<PeriodicMapDataResponse>>()
        liveData.value = Resource.loading()
        periodicMapUseCase.execute(
            param,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Puts userId and filter into PeriodicReportParam; the result type is the same
    // PeriodicReportDataResponse that periodicSearch returns, so both can feed the same list
    // display.
    fun fetchPeriodicReport(userId: Int,
                            filter: String): LiveData<Resource<PeriodicReportDataResponse>> {
        val liveData = MutableLiveData<Resource<PeriodicReportDataResponse>>()
        liveData.value = Resource.loading()
        periodicUseCase.execute(
            PeriodicReportParam(userId, filter),
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Takes no input and passes null as the parameter, returning the available search terms.
    fun fetchPeriodicSearchTerm(): LiveData<Resource<BaseDataResponse<SearchTerm>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<SearchTerm>>>()
        liveData.value = Resource.loading()
        periodicSearchTermUseCase.execute(
            null,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // periodicId is nullable and is passed to the task-info use case unchanged, so a null id
    // reaches it as null.
    fun fetchPeriodicTaskInfo(periodicId: Int?): LiveData<Resource<PeriodicTaskInfoResponse>> {
        val liveData = MutableLiveData<Resource<PeriodicTaskInfoResponse>>()
        liveData.value = Resource.loading()
        taskInfoUseCase.execute(
            periodicId,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Fetches the work methods attached to a report by its bare id; the add and delete work method
    // methods change the same list.
    fun fetchPeriodicWorkMethod(periodicId: Int): LiveData<Resource<BaseDataResponse<WorkMethod>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<WorkMethod>>>()
        liveData.value = Resource.loading()
        workMethodUseCase.execute(
            periodicId,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Fetches suggestions for the given report and returns them as plain strings in a
    // BaseDataResponse, unlike fetchPeriodicWorkMethod, which returns WorkMethod entries.
    fun fetchWorkMethodSuggestion(periodicId: Int): LiveData<Resource<BaseDataResponse<String>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<String>>>()
        liveData.value = Resource.loading()
        workMethodSuggestionUseCase.execute(
            periodicId,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Sends the EditPeriodicBody to the draft-edit use case and reports the outcome as a plain
    // BaseResponse.
    fun modifyPeriodicDraft(periodicBody: EditPeriodicBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        editPeriodicDraftUseCase.execute(
            periodicBody,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Runs once when the ViewModel is cleared; it calls super first and then dispose on all 24
    // injected use cases, which leaves any LiveData still waiting on a result without further
    // updates from that work.
    override fun onCleared() {
        super.onCleared()
        periodicUseCase.dispose()
        categoryUseCase.dispose()
        addPeriodicUseCase.dispose()
        taskInfoUseCase.dispose()
        deletePeriodicUseCase.dispose()
        editPeriodicDraftUseCase.dispose()
        locationUseCase.dispose()
        fetchPeriodicImageUseCase.dispose()
        periodicPhotoUseCase.dispose()
        deletePeriodicImageUseCase.dispose()
        addPeriodicImageSectionUseCase.dispose()
        contractorUseCase.dispose()
        addPeriodicContractorUseCase.dispose()
        delPeriodicContractorUseCase.dispose()
        workMethodUseCase.dispose()
        workMethodSuggestionUseCase.dispose()
        addPeriodicWMUseCase.dispose()
        delPeriodicWMUseCase.dispose()
        fetchDetailPeriodicUseCase.dispose()
        changeHistoryUseCase.dispose()
        periodicSearchTermUseCase.dispose()
        searchUseCase.dispose()
        updatePeriodicBookmarkUseCase.dispose()
        periodicMapUseCase.dispose()
    }

    // Passes PeriodicSearchParam through to the search use case and returns a
    // PeriodicReportDataResponse, the same type that fetchPeriodicReport returns.
    fun periodicSearch(param: PeriodicSearchParam): LiveData<Resource<PeriodicReportDataResponse>> {
        val liveData = MutableLiveData<Resource<PeriodicReportDataResponse>>()
        liveData.value = Resource.loading()
        searchUseCase.execute(
            param,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Passes BookmarkParam through as it is; the stream reports whether the bookmark update
    // succeeded as a BaseResponse.
    fun updatePeriodicBookmark(param: BookmarkParam): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        updatePeriodicBookmarkUseCase.execute(
            param,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }

    // Hands UploadPeriodicPhotoParam to the photo upload use case; like every other method here,
    // it returns at once in the loading state while the upload runs.
    fun uploadPeriodicImage(param: UploadPeriodicPhotoParam): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        periodicPhotoUseCase.execute(
            param,
            onSuccess = { result -> liveData.postValue(Resource.success(result)) },
            onError = { error -> liveData.postValue(handleError(error))}
        )
        return liveData
    }
}
