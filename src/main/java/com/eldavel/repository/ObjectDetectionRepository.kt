package com.eldavel.repository

import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.UploadPhotoBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.DownloadRestService

import lg.l_2

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import sj.u_2

class ObjectDetectionRepository constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val downloadRestService: DownloadRestService
) {

    /**
     * Splits the body into separate fields. The service gets them by position, so their order here
     * must match its signature.
     */
    fun uploadInspectionDetectionImage(
        image: MultipartBody.Part,
        uploadPhotoBody: UploadPhotoBody
    )
            : l_2<BaseResponse> {
        return eldaVelRestService.inspectionDetection(
            image, uploadPhotoBody.latitude, uploadPhotoBody.longitude,
            uploadPhotoBody.createdAt, uploadPhotoBody.uuid, uploadPhotoBody.section,
            uploadPhotoBody.sectionEnd, uploadPhotoBody.accuracy,
            uploadPhotoBody.routId, uploadPhotoBody.companyId
        )
    }

    /**
     * Fetches the named file through a separate download service, not the main REST service.
     */
    fun downloadFileFromServer(fileName: String)
            : l_2<u_2<ResponseBody>> {
        return downloadRestService.downloadFile(fileName)
    }
}
