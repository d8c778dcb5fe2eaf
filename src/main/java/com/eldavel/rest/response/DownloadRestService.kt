/*
 * Retrofit endpoint that downloads the file named in the "model/{file_name}" path as an unbuffered
 * stream inside a Single, so the subscriber must read and close the ResponseBody.
 */
package com.eldavel.rest.response

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Streaming

interface DownloadRestService {
    @GET("model/{file_name}")
    @Headers("Content-Type:application/octet-stream")
    @Streaming
    fun downloadFile(@Path("file_name") fileName: String): Single<Response<ResponseBody>>

}
