/*
 * Uploads detection photos through the main REST service and downloads files through a separate
 * download service.
 */
package com.eldavel.repository

import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.UploadPhotoBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.DownloadRestService

import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

class ObjectDetectionRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val downloadRestService: DownloadRestService
) {

    fun uploadInspectionDetectionImage(
        image: MultipartBody.Part,
        uploadPhotoBody: UploadPhotoBody
    )
            : Single<BaseResponse> {
        // Spreads UploadPhotoBody into separate arguments after the image part, in this order:
        // latitude, longitude, createdAt, uuid, section, sectionEnd, accuracy, routId, companyId.
        // The order must match the service signature.
        return eldaVelRestService.inspectionDetection(
            image, uploadPhotoBody.latitude, uploadPhotoBody.longitude,
            uploadPhotoBody.createdAt, uploadPhotoBody.uuid, uploadPhotoBody.section,
            uploadPhotoBody.sectionEnd, uploadPhotoBody.accuracy,
            uploadPhotoBody.routId, uploadPhotoBody.companyId
        )
    }

    fun downloadFileFromServer(fileName: String)
            : Single<Response<ResponseBody>> {
        // Returns the raw Retrofit Response so the caller can check the status and stream the
        // body. Closing that body is the caller's job.
        return downloadRestService.downloadFile(fileName)
    }
}
