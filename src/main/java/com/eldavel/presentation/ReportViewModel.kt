/*
 * Exposes report, warning, location and photo operations to the UI by wrapping injected use cases
 * and the local report repository. Each use-case wrapper creates a new LiveData, sets it to
 * loading on the calling thread, starts the use case, and later posts either a success holding the
 * result or what handleError builds from the failure. Only fetchReportLocation adds a local
 * fallback to that pattern. Local data goes through reportRepository, either returned directly or
 * handed to callbacks, and prepareCreateReport builds and saves a new Report from a DraftReport
 * and a State unless one already exists for the instruction. Docket, program quantity and filter
 * state live in StateFlows changed only through update with copy, warning notes live in a Compose
 * snapshot list, and onCleared disposes every injected use case.
 */
package com.eldavel.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.google.gson.Gson

import com.eldavel.domain.AddAmaranUseCase
import com.eldavel.domain.AddReportUseCase
import com.eldavel.domain.AddWarningBodyUseCase
import com.eldavel.domain.ChangeContractorUseCase
import com.eldavel.domain.DailyReportMapSearchUseCase
import com.eldavel.domain.DailyReportSearchUseCase
import com.eldavel.domain.DeleteQuantityUseCase
import com.eldavel.domain.DeleteReportUseCase
import com.eldavel.domain.DeleteReportWarningUseCase
import com.eldavel.domain.DeleteResponseImageUseCase
import com.eldavel.domain.DeleteWarningSiteUseCase
import com.eldavel.domain.EditReportUseCase
import com.eldavel.domain.EditWarningSiteUseCase
import com.eldavel.domain.FetchAmaranUseCase
import com.eldavel.domain.FetchDailyReportUseCase
import com.eldavel.domain.FetchDetailLocationUseCase
import com.eldavel.domain.FetchDetailReportUseCase
import com.eldavel.domain.FetchDetailWarningInboxUseCase
import com.eldavel.domain.FetchDetailWarningSiteUseCase
import com.eldavel.domain.FetchDistrictRouteUseCase
import com.eldavel.domain.FetchInstructionReportUseCase
import com.eldavel.domain.FetchJKRReportUseCase
import com.eldavel.domain.FetchMonthlyReportUseCase
import com.eldavel.domain.FetchPhotoGuideUseCase
import com.eldavel.domain.FetchQuantityHistoryUseCase
import com.eldavel.domain.FetchReportCategoryUseCase
import com.eldavel.domain.FetchReportLocationUseCase
import com.eldavel.domain.FetchResponseImageUseCase
import com.eldavel.domain.FetchEldaVelUserUseCase
import com.eldavel.domain.FetchSearchTermItemListUseCase
import com.eldavel.domain.FetchSearchTermUseCase
import com.eldavel.domain.FetchTemporaryPhotoUseCase
import com.eldavel.domain.FetchWarningCheckUseCase
import com.eldavel.domain.FetchWarningInboxUseCase
import com.eldavel.domain.JKRReportParam
import com.eldavel.domain.MapReportSearchUseCase
import com.eldavel.domain.MarkWarningAsCompleteUseCase
import com.eldavel.domain.MarkWarningSiteAsCompleteUseCase
import com.eldavel.domain.MonthlyReportParam
import com.eldavel.domain.SearchReportUseCase
import com.eldavel.domain.SearchWarningUseCase
import com.eldavel.domain.SubmitFeedbackUseCase
import com.eldavel.domain.SubmitRatingUseCase
import com.eldavel.domain.UploadAmaranPhotoUseCase
import com.eldavel.domain.UploadAudioUseCase
import com.eldavel.domain.UploadPhotoUseCase
import com.eldavel.domain.UploadResponseImageUseCase
import com.eldavel.domain.WarningFeedbackUseCase
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.DailyReportSearchParam
import com.eldavel.entity.Direction
import com.eldavel.entity.District
import com.eldavel.entity.DraftReport
import com.eldavel.entity.Filter
import com.eldavel.entity.GuidelineSection
import com.eldavel.entity.MapReportSearchParam
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.RemoteQuantity
import com.eldavel.entity.RemoteQuantityHistory
import com.eldavel.entity.Report
import com.eldavel.entity.Route
import com.eldavel.entity.SearchReportData
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.State
import com.eldavel.entity.TermItem
import com.eldavel.entity.Type
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.body.AddAmaranBody
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.body.AddWarningSiteBody
import com.eldavel.rest.body.ChangeContractorBody
import com.eldavel.rest.body.DeleteQuantityBody
import com.eldavel.rest.body.DistrictRouteBody
import com.eldavel.rest.body.EditReportBody
import com.eldavel.rest.body.EditWarningSiteBody
import com.eldavel.rest.body.FeedbackParam
import com.eldavel.rest.body.ImageParam
import com.eldavel.rest.body.PhotoGuideBody
import com.eldavel.rest.body.SearchReportBody
import com.eldavel.rest.body.WarningFeedbackBody
import com.eldavel.rest.body.WarningInboxBody
import com.eldavel.rest.response.AmaranResponse
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.CreateReportResponse
import com.eldavel.rest.response.DailyReportDataResponse
import com.eldavel.rest.response.DetailLocationResponse
import com.eldavel.rest.response.DetailReportResponse
import com.eldavel.rest.response.DetailWarningInboxResponse
import com.eldavel.rest.response.DetailWarningSiteResponse
import com.eldavel.rest.response.DistrictRouteDataResponse
import com.eldavel.rest.response.InstructionReportDataResponse
import com.eldavel.rest.response.LocationResponse
import com.eldavel.rest.response.MapReportDataResponse
import com.eldavel.rest.response.MonthlyReportDataResponse
import com.eldavel.rest.response.WarningInboxDataResponse
import com.eldavel.ui.RatingActivity
import com.eldavel.ui.state.DocketState
import com.eldavel.ui.state.ProgramQuantityFormState
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.eldavel.util.Util.Companion.handleError

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * reportRepository and inspectionReportRepository are public vals, so callers can reach them
 * directly; every other dependency is private.
 */
class ReportViewModel @Inject constructor(
    private val addReportUseCase: AddReportUseCase,
    private val fetchReportLocationUseCase: FetchReportLocationUseCase,
    private val fetchReportCategoryUseCase: FetchReportCategoryUseCase,
    val reportRepository: ReportRepository,
    private val fetchTemporaryPhotoUseCase: FetchTemporaryPhotoUseCase,
    private val dailyReportUseCase: FetchDailyReportUseCase,
    private val fetchDetailReportUseCase: FetchDetailReportUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val districtRouteUseCase: FetchDistrictRouteUseCase,
    private val searchReportUseCase: SearchReportUseCase,
    private val fetchPhotoGuideUseCase: FetchPhotoGuideUseCase,
    private val fetchAmaranUseCase: FetchAmaranUseCase,
    private val addAmaranUseCase: AddAmaranUseCase,
    private val uploadAmaranPhotoUseCase: UploadAmaranPhotoUseCase,
    private val searchWarningUseCase: SearchWarningUseCase,
    private val fetchWarningCheckUseCase: FetchWarningCheckUseCase,
    private val addWarningBodyUseCase: AddWarningBodyUseCase,
    private val fetchDetailWarningSiteUseCase: FetchDetailWarningSiteUseCase,
    private val deleteWarningSiteUseCase: DeleteWarningSiteUseCase,
    private val fetchResponseImageUseCase: FetchResponseImageUseCase,
    private val uploadResponseImageUseCase: UploadResponseImageUseCase,
    private val deleteResponseImageUseCase: DeleteResponseImageUseCase,
    private val submitRatingUseCase: SubmitRatingUseCase,
    private val monthlyReportUseCase: FetchMonthlyReportUseCase,
    private val fetchSearchTermUseCase: FetchSearchTermUseCase,
    private val fetchSearchTermItemListUseCase: FetchSearchTermItemListUseCase,
    private val dailyReportSearchUseCase: DailyReportSearchUseCase,
    private val dailyReportMapSearchUseCase: DailyReportMapSearchUseCase,
    private val mapReportSearchUseCase: MapReportSearchUseCase,
    private val editReportUseCase: EditReportUseCase,
    private val fetchJKRReportUseCase: FetchJKRReportUseCase,
    private val deleteReportUseCase: DeleteReportUseCase,
    private val deleteReportWarningUseCase: DeleteReportWarningUseCase,
    private val markWarningAsCompleteUseCase: MarkWarningAsCompleteUseCase,
    private val markWarningSiteAsCompleteUseCase: MarkWarningSiteAsCompleteUseCase,
    private val fetchEldaVelUserUseCase: FetchEldaVelUserUseCase,
    private val fetchWarningInboxUseCase: FetchWarningInboxUseCase,
    private val fetchDetailWarningInboxUseCase: FetchDetailWarningInboxUseCase,
    private val fetchInstructionReportUseCase: FetchInstructionReportUseCase,
    private val fetchDetailLocationUseCase: FetchDetailLocationUseCase,
    private val changeContractorUseCase: ChangeContractorUseCase,
    private val feedbackUseCase: WarningFeedbackUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    private val editWarningSiteUseCase: EditWarningSiteUseCase,
    private val historyUseCase: FetchQuantityHistoryUseCase,
    private val audioUseCase: UploadAudioUseCase,
    private val deleteQuantityUseCase: DeleteQuantityUseCase,
    val inspectionReportRepository: InspectionReportRepository,
    private val gson: Gson
) : ViewModel() {

    // Backing state for the program quantity form. updateQuantityDirection, updateQuantityLength
    // and updateQuantityWorkProcedure each replace only their own fields through update, which
    // retries its copy on contention, so two updaters running at once don't lose each other's
    // field.
    private val _programQuantityFormUiState = MutableStateFlow(ProgramQuantityFormState())
    val quantityFormUiState = _programQuantityFormUiState.asStateFlow()

    // Holds the docket number, quantity and quarry. updateDocket sets all three at once, while the
    // single-field updaters leave the other two as they are.
    private val _docketState = MutableStateFlow(DocketState())
    val docketState = _docketState.asStateFlow()

    // A Compose snapshot list. warningNoteState exposes the same list typed as a read-only List,
    // so composables reading it recompose when addWarningNote, setWarningNote or
    // removeWarningNotes change it.
    private val _warningNoteState = mutableStateListOf<String>()
    val warningNoteState: List<String> = _warningNoteState

    // Search filter state. updateFilter swaps in a whole Filter, and updateFilterByTab changes a
    // single field.
    private val _filterState = MutableStateFlow(Filter())
    val filterState = _filterState.asStateFlow()

    // Appends without checking for duplicates, so the same note can appear more than once.
    fun addWarningNote(notes: String) {
        _warningNoteState.add(notes)
    }

    // The other use-case wrappers share this shape. The loading value is set with setValue, which
    // LiveData allows only on the main thread, so these wrappers must be called from the main
    // thread. The callbacks use postValue, which may run on any thread and delivers later on the
    // main thread, so an observer sees loading first and then the success or error. A new LiveData
    // is returned on every call, so two calls make two independent requests with separate results.
    fun changeContractor(contractorBody: ChangeContractorBody): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        changeContractorUseCase.execute(contractorBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // Returns at once without calling either callback when path is null. If resize is false, the
    // original path goes to onCompressCompleted unchanged. Otherwise the file is decoded and
    // re-encoded on the IO dispatcher, and the callback gets the new file's path. Any exception,
    // including a failed decode, calls onError instead. Both callbacks run in viewModelScope after
    // the IO work returns.
    fun compressImages(
        context: Context,
        path: String?,
        localUUID: String,
        resize: Boolean = true,
        onError: () -> Unit,
        onCompressCompleted: (String) -> Unit
    ) {
        if (path == null) return
        val file = File(path)
        // A fresh random name is made on each call, so repeated compressions of the same source
        // write separate files, each named compressed-image-<uuid>.jpg under filesDir/<localUUID>.
        val uuid = UUID.randomUUID().toString()
        viewModelScope.launch {
            if (!resize) {
                onCompressCompleted(path)
                return@launch
            }
            try {
                val compressedPath = withContext(Dispatchers.IO) {
                    // decodeFile returns null when the file can't be decoded. Passing that to
                    // writeBitmapToFile's non-null Bitmap parameter throws, which lands in the
                    // catch below and calls onError.
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    writeBitmapToFile(context, localUUID, bitmap, uuid)
                }
                onCompressCompleted(compressedPath)
            } catch (e: Exception) {
                onError()
            }
        }
    }

    fun createAmaran(addReportBody: AddAmaranBody): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        addAmaranUseCase.execute(addReportBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // This public overload sends an AddReportBody through the use case. The private
    // createReport(DraftReport, State) with the same name saves a Report through the repository
    // instead; Kotlin picks between them by argument types.
    fun createReport(addReportBody: AddReportBody): LiveData<Resource<CreateReportResponse>> {
        val result = MutableLiveData<Resource<CreateReportResponse>>()
        result.value = Resource.loading()
        addReportUseCase.execute(addReportBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // Posts the same CreateReportResponse type as createReport does.
    fun createWarningSite(addWarningSiteBody: AddWarningSiteBody): LiveData<Resource<CreateReportResponse>> {
        val result = MutableLiveData<Resource<CreateReportResponse>>()
        result.value = Resource.loading()
        addWarningBodyUseCase.execute(addWarningSiteBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // dailyReportMapSearch and dailyReportSearch take the same DailyReportSearchParam and post the
    // same response type; they differ only in which use case runs.
    fun dailyReportMapSearch(param: DailyReportSearchParam): LiveData<Resource<DailyReportDataResponse>> {
        val result = MutableLiveData<Resource<DailyReportDataResponse>>()
        result.value = Resource.loading()
        dailyReportMapSearchUseCase.execute(param, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun dailyReportSearch(param: DailyReportSearchParam): LiveData<Resource<DailyReportDataResponse>> {
        val result = MutableLiveData<Resource<DailyReportDataResponse>>()
        result.value = Resource.loading()
        dailyReportSearchUseCase.execute(param, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // The nullable id is handed to the use case as-is, with no null check here. The same holds for
    // deleteReportWarning, deleteWarningSite, markWarningAsComplete, markWarningSiteAsComplete and
    // getQuantityHistory.
    fun deleteReport(id: Int?): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        deleteReportUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun deleteReportWarning(id: Int?): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        deleteReportWarningUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun deleteResponseImage(reportType: Int, photoId: Int): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        // ImageParam takes the photo id first and the report type second, the reverse of this
        // method's parameter order.
        deleteResponseImageUseCase.execute(ImageParam(photoId, reportType), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun deleteWarningSite(id: Int?): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        deleteWarningSiteUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun detailLocation(detailLocationParam: FetchDetailLocationUseCase.DetailLocationParam): LiveData<Resource<DetailLocationResponse>> {
        val result = MutableLiveData<Resource<DetailLocationResponse>>()
        result.value = Resource.loading()
        fetchDetailLocationUseCase.execute(detailLocationParam, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // On success this posts a BaseDataResponse of RemoteQuantity rather than a bare BaseResponse
    // like the other edit and delete wrappers.
    fun editReport(editReportBody: EditReportBody): LiveData<Resource<BaseDataResponse<RemoteQuantity>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<RemoteQuantity>>>()
        result.value = Resource.loading()
        editReportUseCase.execute(editReportBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun editWarningSite(warningSiteBody: EditWarningSiteBody): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        editWarningSiteUseCase.execute(warningSiteBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // The default id of -1 is sent as-is in the request body, and status is sent in the body's
    // status field.
    fun fetchDailyReport(
        page: Int,
        limit: Int,
        id: Int = -1,
        data: SearchReportData? = null,
        status: Int? = null
    ): LiveData<Resource<DailyReportDataResponse>> {
        // Passing status by name means any SearchReportBody parameters declared between data and
        // status keep their defaults.
        val result = MutableLiveData<Resource<DailyReportDataResponse>>()
        result.value = Resource.loading()
        dailyReportUseCase.execute(SearchReportBody(page, limit, id, data, status = status), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // The id list is wrapped in DistrictRouteBody unchanged; an empty list is sent as it is.
    fun fetchDistrictRoute(list: List<Int>): LiveData<Resource<DistrictRouteDataResponse>> {
        val result = MutableLiveData<Resource<DistrictRouteDataResponse>>()
        result.value = Resource.loading()
        districtRouteUseCase.execute(DistrictRouteBody(list), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // This request takes no parameters, so null is passed to the use case.
    fun fetchInstructionReport(): LiveData<Resource<InstructionReportDataResponse>> {
        val result = MutableLiveData<Resource<InstructionReportDataResponse>>()
        result.value = Resource.loading()
        fetchInstructionReportUseCase.execute(null, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // Sends the same fields as fetchMonthlyReport plus code, and posts the same
    // MonthlyReportDataResponse type.
    fun fetchJKRReport(
        year: Int,
        code: String?,
        districtId: Int?,
        routeId: Int?,
        categoryId: Int?,
        typeId: Int?
    )
            : LiveData<Resource<MonthlyReportDataResponse>> {
        val result = MutableLiveData<Resource<MonthlyReportDataResponse>>()
        result.value = Resource.loading()
        fetchJKRReportUseCase.execute(
            JKRReportParam(year, code, districtId, routeId, categoryId, typeId),
            {
                result.postValue(Resource.success(it))
            }, {
                result.postValue(handleError(it))
            })
        return result
    }

    fun fetchMonthlyReport(
        year: Int,
        districtId: Int?,
        routeId: Int?,
        categoryId: Int?,
        typeId: Int?
    )
            : LiveData<Resource<MonthlyReportDataResponse>> {
        val result = MutableLiveData<Resource<MonthlyReportDataResponse>>()
        result.value = Resource.loading()
        monthlyReportUseCase.execute(
            MonthlyReportParam(year, districtId, routeId, categoryId, typeId),
            {
                result.postValue(Resource.success(it))
            }, {
                result.postValue(handleError(it))
            })
        return result
    }

    fun fetchPhotoGuideline(photoGuideBody: PhotoGuideBody): LiveData<Resource<BaseDataResponse<GuidelineSection>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<GuidelineSection>>>()
        result.value = Resource.loading()
        fetchPhotoGuideUseCase.execute(photoGuideBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // useLocal defaults to true and is forwarded inside FetchLocationParam; how it is applied is
    // up to the use case.
    fun fetchReportLocation(
        id: Int,
        useLocal: Boolean = true
    )
            : LiveData<Resource<LocationResponse>> {
        val result = MutableLiveData<Resource<LocationResponse>>()
        result.value = Resource.loading()
        fetchReportLocationUseCase.execute(FetchReportLocationUseCase.FetchLocationParam(id, useLocal), {
            result.postValue(Resource.success(it))
        }, { error ->
            // Falls back to the locally saved locations when the request fails
            reportRepository.loadLocalLocation { states ->
                if (states.isEmpty()) {
                    // With no saved states, the original request error is posted rather than an
                    // empty success.
                    result.postValue(handleError(error))
                } else {
                    // Categories come from loadAllCategories(id), which is called inside the
                    // repository callback, so they match the id of this request.
                    result.postValue(Resource.success(LocationResponse(states = states.toMutableList(), categories = loadAllCategories(id).toMutableList())))
                }
            }
        })
        return result
    }

    fun fetchResponseImage(
        reportType: Int,
        warningId: Int
    )
            : LiveData<Resource<BaseDataResponse<RemotePhoto>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<RemotePhoto>>>()
        result.value = Resource.loading()
        // Same argument order as deleteResponseImage: the warning id first, then the report type.
        fetchResponseImageUseCase.execute(ImageParam(warningId, reportType), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // term may be null and is forwarded in SearchTermParam together with type.
    fun fetchSearchTerm(type: String, term: String?): LiveData<Resource<BaseDataResponse<SearchTerm>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<SearchTerm>>>()
        result.value = Resource.loading()
        fetchSearchTermUseCase.execute(FetchSearchTermUseCase.SearchTermParam(type, term), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun fetchSearchTermItemList(searchTermParam: FetchSearchTermUseCase.SearchTermParam)
            : LiveData<Resource<BaseDataResponse<TermItem>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<TermItem>>>()
        result.value = Resource.loading()
        fetchSearchTermItemListUseCase.execute(searchTermParam, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun fetchTemporary(localUUID: String, index: Int): LiveData<Resource<BaseDataResponse<RemotePhoto>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<RemotePhoto>>>()
        result.value = Resource.loading()
        fetchTemporaryPhotoUseCase.execute(FetchTemporaryPhotoUseCase.TemporaryPhotoParam(localUUID, index),
            {
                result.postValue(Resource.success(it))
            }, {
                result.postValue(handleError(it))
            })
        return result
    }

    fun fetchWarningInbox(page: Int, status: Int?)
            : LiveData<Resource<WarningInboxDataResponse>> {
        val result = MutableLiveData<Resource<WarningInboxDataResponse>>()
        result.value = Resource.loading()
        // A null status is passed through as status, and the page is the only other field
        // set.
        fetchWarningInboxUseCase.execute(WarningInboxBody(page, status = status), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun getDetailReport(id: Int): LiveData<Resource<DetailReportResponse>> {
        val result = MutableLiveData<Resource<DetailReportResponse>>()
        result.value = Resource.loading()
        fetchDetailReportUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun getDetailWarningInbox(id: Int): LiveData<Resource<DetailWarningInboxResponse>> {
        val result = MutableLiveData<Resource<DetailWarningInboxResponse>>()
        result.value = Resource.loading()
        fetchDetailWarningInboxUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun getDetailWarningSite(id: Int): LiveData<Resource<DetailWarningSiteResponse>> {
        val result = MutableLiveData<Resource<DetailWarningSiteResponse>>()
        result.value = Resource.loading()
        fetchDetailWarningSiteUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun getQuantityHistory(id: Int?)
            : LiveData<Resource<BaseDataResponse<RemoteQuantityHistory>>> {
        val result = MutableLiveData<Resource<BaseDataResponse<RemoteQuantityHistory>>>()
        result.value = Resource.loading()
        historyUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // These repository pass-throughs return whatever the repository returns, on the calling
    // thread, with no loading state. prepareCreateReport null-checks the result of
    // getReportByInstructionId to decide whether to create a report.
    fun getReport(reportUuid: String) = reportRepository.getReport(reportUuid)

    fun getReportByInstructionId(instructionId: Int) = reportRepository
        .getReportByInstructionId(instructionId)

    fun getWarningMessage(id: Int, type: String): LiveData<Resource<AmaranResponse>> {
        val result = MutableLiveData<Resource<AmaranResponse>>()
        result.value = Resource.loading()
        fetchAmaranUseCase.execute(FetchAmaranUseCase.MessageParam(id, type), {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // fetchReportLocation's fallback and loadSavedLocationData both use this to fill in categories
    // for the same id as the location request.
    fun loadAllCategories(id: Int) = reportRepository.loadLocalCategory(id)

    fun loadAllCategoriesWithoutCondition() = reportRepository.loadLocalCategory()

    fun loadAllTypeReport() = reportRepository.loadAllTypeLocalReport()

    // createReport asserts this result non-null with !!, so an unknown category id there throws
    // NullPointerException.
    fun loadCategoriesById(id: Int) = reportRepository.loadLocalCategoryById(id)

    // The Glide request is built and submitted at once on the calling thread, and only the
    // blocking wait moves to IO. Any load failure is swallowed: the callback is simply not called
    // and no error reaches the caller. callback runs inside the try, before the finally block
    // clears the target.
    fun loadImageCache(context: Context, uri: Uri?, callback: (File) -> Unit) {
        val requestManager = GlideApp.with(context)
        val futureTarget = requestManager
            .asFile()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .submit()
        viewModelScope.launch {
            try {
                val file = try {
                    // futureTarget.get() blocks until Glide finishes, so it is kept off the main
                    // thread.
                    withContext(Dispatchers.IO) { futureTarget.get() }
                } catch (e: Exception) {
                    null
                }
                if (file != null) callback(file)
            } finally {
                // Runs after success, failure or cancellation of the coroutine alike, so the
                // target is always released back to the request manager.
                requestManager.clear(futureTarget)
            }
        }
    }

    fun loadLocation(onDone: (List<State>) -> Unit) {
        reportRepository.loadLocalLocation(onDone)
    }

    fun loadReport(id: Int) = reportRepository.loadLocalReport(id)

    // Unlike fetchReportLocation's fallback, onDone is called even when no states are saved, and
    // it then gets an empty states list.
    fun loadSavedLocationData(id: Int, onDone: (LocationResponse) -> Unit) {
        reportRepository.loadLocalLocation { states ->
            onDone(LocationResponse(states = states.toMutableList(), categories = loadAllCategories(id).toMutableList()))
        }
    }

    // onDone is called only when a state with this stateId exists; otherwise it is never called.
    // If several states share the id, the first one wins.
    fun loadStateById(id: Int, onDone: (State) -> Unit) {
        reportRepository.loadLocalLocation { states ->
            states.firstOrNull { it.stateId == id }?.let(onDone)
        }
    }

    fun mapReportSearch(param: MapReportSearchParam): LiveData<Resource<MapReportDataResponse>> {
        val result = MutableLiveData<Resource<MapReportDataResponse>>()
        result.value = Resource.loading()
        mapReportSearchUseCase.execute(param, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun markWarningAsComplete(id: Int?): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        markWarningAsCompleteUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun markWarningSiteAsComplete(id: Int?): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        markWarningSiteAsCompleteUseCase.execute(id, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // super runs first, then every injected use case is disposed, including ones this class never
    // calls execute on.
    override fun onCleared() {
        super.onCleared()
        fetchReportLocationUseCase.dispose()
        fetchReportCategoryUseCase.dispose()
        addReportUseCase.dispose()
        fetchTemporaryPhotoUseCase.dispose()
        dailyReportUseCase.dispose()
        fetchDetailReportUseCase.dispose()
        districtRouteUseCase.dispose()
        uploadPhotoUseCase.dispose()
        searchReportUseCase.dispose()
        fetchPhotoGuideUseCase.dispose()
        fetchAmaranUseCase.dispose()
        addAmaranUseCase.dispose()
        uploadAmaranPhotoUseCase.dispose()
        searchWarningUseCase.dispose()
        fetchWarningCheckUseCase.dispose()
        addWarningBodyUseCase.dispose()
        fetchDetailWarningSiteUseCase.dispose()
        deleteWarningSiteUseCase.dispose()
        fetchResponseImageUseCase.dispose()
        uploadResponseImageUseCase.dispose()
        deleteResponseImageUseCase.dispose()
        submitRatingUseCase.dispose()
        monthlyReportUseCase.dispose()
        fetchSearchTermUseCase.dispose()
        fetchSearchTermItemListUseCase.dispose()
        dailyReportSearchUseCase.dispose()
        editReportUseCase.dispose()
        deleteReportUseCase.dispose()
        deleteReportWarningUseCase.dispose()
        markWarningAsCompleteUseCase.dispose()
        markWarningSiteAsCompleteUseCase.dispose()
        fetchEldaVelUserUseCase.dispose()
        fetchWarningInboxUseCase.dispose()
        fetchDetailWarningInboxUseCase.dispose()
        fetchInstructionReportUseCase.dispose()
        fetchDetailLocationUseCase.dispose()
        feedbackUseCase.dispose()
        changeContractorUseCase.dispose()
        submitFeedbackUseCase.dispose()
        historyUseCase.dispose()
        dailyReportMapSearchUseCase.dispose()
        mapReportSearchUseCase.dispose()
        fetchJKRReportUseCase.dispose()
        editWarningSiteUseCase.dispose()
        audioUseCase.dispose()
        deleteQuantityUseCase.dispose()
    }

    // If a local report is already tied to draftReport.instructionId, its uuid is returned and
    // nothing new is created, so repeat calls for one instruction reuse the same report. Otherwise
    // createReport saves a new report, and its fresh uuid is returned.
    fun prepareCreateReport(draftReport: DraftReport, state: State): String {
        val instructionReport = getReportByInstructionId(draftReport.instructionId)
        return if (instructionReport != null) {
            instructionReport.reportUuid
        } else {
            createReport(draftReport, state)
        }
    }

    fun removeQuantity(quantityBody: DeleteQuantityBody): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        deleteQuantityUseCase.execute(quantityBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun removeReport(report: Report) {
        reportRepository.deleteReport(report)
    }

    // MutableList.remove deletes only the first equal entry, so one call removes one copy of a
    // duplicated note. A note that isn't present leaves the list unchanged.
    fun removeWarningNotes(notes: String) {
        _warningNoteState.remove(notes)
    }

    // createReport saves through this; updateUserReport is the counterpart for a report that
    // already exists.
    fun saveUserReport(report: Report) {
        reportRepository.saveReportData(report)
    }

    // The string is parsed by Util.convertToList with gson, and the result is appended to the
    // current notes rather than replacing them. Calling this twice with the same string adds the
    // notes twice.
    fun setWarningNote(notes: String?) {
        val list = Util.convertToList(gson, notes)
        _warningNoteState.addAll(list)
    }

    fun submitFeedback(feedbackParam: FeedbackParam): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        submitFeedbackUseCase.execute(feedbackParam, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun submitRating(ratingParam: RatingActivity.RatingParam): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        submitRatingUseCase.execute(ratingParam, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // Replaces all three docket fields in one update, so passing null for any of them clears that
    // field.
    fun updateDocket(number: String?, quantity: String?, item: CommonIdNameItem?) {
        _docketState.update { it.copy(noDocket = number, quantity = quantity, quarry = item) }
    }

    fun updateDocketNumber(number: String) {
        _docketState.update { it.copy(noDocket = number) }
    }

    fun updateDocketQuantity(quantity: String) {
        _docketState.update { it.copy(quantity = quantity) }
    }

    fun updateDocketQuarry(item: CommonIdNameItem?) {
        _docketState.update { it.copy(quarry = item) }
    }

    // A null filter is ignored and leaves the current one in place. A non-null filter replaces it
    // whole, including the selected tab.
    fun updateFilter(filter: Filter?) {
        if (filter != null) _filterState.update { filter }
    }

    // Only the selected tab changes; the other filter values are kept.
    fun updateFilterByTab(tab: String) {
        _filterState.update { it.copy(selectedTab = tab) }
    }

    fun updateQuantityDirection(direction: Direction) {
        _programQuantityFormUiState.update { it.copy(direction = direction) }
    }

    // Length and unit change in one update, so observers never see a new size paired with the old
    // unit.
    fun updateQuantityLength(size: String, unit: String) {
        _programQuantityFormUiState.update { it.copy(length = size, unit = unit) }
    }

    fun updateQuantityWorkProcedure(type: Type) {
        _programQuantityFormUiState.update { it.copy(workProcedure = type) }
    }

    fun updateUserReport(report: Report) {
        reportRepository.updateReportData(report)
    }

    fun uploadAudio(part: MultipartBody.Part): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        // The multipart part is sent exactly as the caller built it.
        audioUseCase.execute(part, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun uploadPhoto(uploadPhotoParam: UploadPhotoUseCase.UploadPhotoParam): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        uploadPhotoUseCase.execute(uploadPhotoParam, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun uploadResponseImage(
        responseImageParam: UploadResponseImageUseCase.ResponseImageParam
    ): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        uploadResponseImageUseCase.execute(responseImageParam, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    fun warningSiteFeedback(feedbackBody: WarningFeedbackBody): LiveData<Resource<BaseResponse>> {
        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        feedbackUseCase.execute(feedbackBody, {
            result.postValue(Resource.success(it))
        }, {
            result.postValue(handleError(it))
        })
        return result
    }

    // Writes the bitmap as JPEG at quality 80 to filesDir/<folder>/compressed-image-<name>.jpg and
    // returns that absolute path. FileOutputStream truncates an existing file of the same name, so
    // it is overwritten. All I/O runs on the calling thread; compressImages moves it to
    // Dispatchers.IO.
    fun writeBitmapToFile(
        context: Context,
        folder: String?,
        bitmap: Bitmap,
        name: String
    ): String {
        val filename = "compressed-image-${name}.jpg"
        // folder!! throws NullPointerException for a null folder. compressImages always passes its
        // non-null localUUID here.
        val file = File(context.filesDir, folder!!)

        // mkdirs also creates missing parent directories. If creation fails, the failure surfaces
        // as an exception from FileOutputStream below.
        if (!file.exists()) {
            file.mkdirs()
        }
        val savedFile = File(file, filename)

        // use closes the stream even when compress throws, so no file handle is left open.
        FileOutputStream(savedFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        }

        return savedFile.absolutePath
    }

    // The lookups must run before the clears below, because getRouteById walks state.districts and
    // would find nothing after state.districts.clear(). Throws if the district or route id is
    // missing from state, or if no category matches categoryId.
    private fun createReport(report: DraftReport, state: State): String {
        val uuid = UUID.randomUUID().toString()
        val district = getDistrictById(state, report.districtId)
        val route = getRouteById(state, report.routeId)
        val category = loadCategoriesById(report.categoryId)
        // Nested lists are cleared before the report is saved
        state.districts.clear()
        district.routes.clear()

        // createdAt and updatedAt come from two separate currentTimeMillis calls, so they can
        // differ by a millisecond.
        saveUserReport(
            Report(
                reportUuid = uuid,
                state = state,
                district = district,
                route = route,
                category = category!!,
                section = report.section,
                latitude = report.latitude,
                longitude = report.longitude,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis(),
                weather = report.weather,
                instructionId = report.instructionId
            )
        )

        // The random uuid is the saved report's key, and it is handed back through
        // prepareCreateReport.
        return uuid
    }

    // Throws UninitializedPropertyAccessException when no district has this id, the same exception
    // type getRouteById raises for a missing route. The let only serves to throw.
    private fun getDistrictById(state: State, id: Int): District {
        return state.districts.find { it.districtId == id }
            ?: let { throw UninitializedPropertyAccessException("lateinit property district has not been initialized") }
    }

    private fun getRouteById(state: State, id: Int): Route {
        // lateinit leaves route unset until a match is found. If no route in any district has this
        // id, reading route at the return throws UninitializedPropertyAccessException.
        lateinit var route: Route
        for (district in state.districts) {
            for (item in district.routes) {
                if (item.routeId == id) {
                    route = item
                    // break leaves only the inner loop, so the search goes on through later
                    // districts. If districts A and B both hold routeId 7, B's route is the one
                    // returned.
                    break
                }
            }
        }
        return route
    }

    companion object
}
