/*
 * Wraps a download use case and an upload use case that report back through callbacks. Each call
 * returns its own LiveData that starts at loading and later receives success or the result of
 * Util.handleError. recognitionList holds the latest detection results posted from any thread.
 * onCleared disposes both use cases when the view model ends.
 */
package com.eldavel.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldavel.domain.DownloadFileUseCase
import com.eldavel.domain.UploadDetectedObjectPhotoUseCase
import com.eldavel.domain.UploadPhotoUseCase
import com.eldavel.entity.Recognition
import com.eldavel.rest.response.BaseResponse
import com.eldavel.util.Util
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ObjectDetectionViewModel @Inject constructor(
    private val detectedObjectPhotoUseCase: UploadDetectedObjectPhotoUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
) : ViewModel() {

    private val _recognitionList = MutableLiveData<List<Recognition>>()
    val recognitionList: LiveData<List<Recognition>> = _recognitionList

    /**
     * A new LiveData is made per call, so observers see only this download. Loading is set with
     * value on the calling thread, and results use postValue so the callbacks may run on any
     * thread.
     */
    fun downloadFile(url: String?): LiveData<Resource<Response<ResponseBody>>> {
        val result = MutableLiveData<Resource<Response<ResponseBody>>>()
        result.value = Resource.loading()
        downloadFileUseCase.execute(
            url,
            onSuccess = {
                result.postValue(Resource.success(it))
            }, onError = {
                result.postValue(Util.handleError(it))
            }
        )

        return result
    }

    override fun onCleared() {
        super.onCleared()
        detectedObjectPhotoUseCase.dispose()
        downloadFileUseCase.dispose()
    }

    fun updateData(items: List<Recognition>) {
        // postValue allows background callers. If several posts arrive before the main thread
        // runs, observers receive only the last list.
        _recognitionList.postValue(items)
    }

    /**
     * Follows the same pattern as downloadFile. The returned LiveData keeps its last value, so an
     * observer attached late still sees the result.
     */
    fun uploadPhoto(uploadPhotoParam: UploadPhotoUseCase.UploadPhotoParam): LiveData<Resource<BaseResponse>> {

        val result = MutableLiveData<Resource<BaseResponse>>()
        result.value = Resource.loading()
        detectedObjectPhotoUseCase.execute(
            uploadPhotoParam,
            onSuccess = {
                result.postValue(Resource.success(it))
            }, onError = {
                result.postValue(Util.handleError(it))
            }
        )

        return result


    }
}
