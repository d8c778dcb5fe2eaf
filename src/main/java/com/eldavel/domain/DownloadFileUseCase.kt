package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ObjectDetectionRepository

import javax.inject.Inject

import lg.l_2

import okhttp3.ResponseBody

import sj.u_2

/**
 * Yields the u_2 of ResponseBody from downloadFileFromServer for the given String.
 */
class DownloadFileUseCase @Inject constructor(
  private val detectionRepository: ObjectDetectionRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<u_2<ResponseBody>, String>(threadExecutor, postExecutionThread) {

  /**
   * A null string never reaches the repository; l_2.d gets an Exception reading "Parameter is
   * null" instead.
   */
  override fun single(s: String?): l_2<u_2<ResponseBody>> {
    return s?.let{
      detectionRepository.downloadFileFromServer(s)
        .k(postExecutionThread.scheduler)
    } ?: l_2.d(Exception("Parameter is null"))
  }

}
