package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ObjectDetectionRepository

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Yields the Response of ResponseBody from downloadFileFromServer for the given String.
 */
class DownloadFileUseCase @Inject constructor(
  private val detectionRepository: ObjectDetectionRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<Response<ResponseBody>, String>(threadExecutor, postExecutionThread) {

  /**
   * A null string never reaches the repository; Single.error gets an Exception reading "Parameter is
   * null" instead.
   */
  override fun single(fileName: String?): Single<Response<ResponseBody>> {
    return fileName?.let{
      detectionRepository.downloadFileFromServer(fileName)
        .subscribeOn(postExecutionThread.scheduler)
    } ?: Single.error(Exception("Parameter is null"))
  }

}
