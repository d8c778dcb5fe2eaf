/*
 * Requests location detail between two map points from ReportRepository, given a
 * DetailLocationParam. It returns that Single subscribed on the post-execution thread's scheduler.
 */
package com.eldavel.domain

import com.google.android.gms.maps.model.LatLng
import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.DetailLocationResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchDetailLocationUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<DetailLocationResponse, FetchDetailLocationUseCase.DetailLocationParam>(
    threadExecutor, postExecutionThread
) {

    override fun single(param: DetailLocationParam?): Single<DetailLocationResponse> {
        // A null param gives an error Single and sends no request.
        return if (param == null)
            Single.error(Exception("Parameter is null"))
        else
            reportRepository.getInstructionLocationDetail(
                param.fromLatLng,
                param.toLatLng,
                param.packageName
            )
                .subscribeOn(postExecutionThread.scheduler)
    }

    /**
     * The start and end points are Google Maps LatLng values and are passed in from, then to,
     * order. packageName goes to the repository as the third argument.
     */
    data class DetailLocationParam(
        val fromLatLng: LatLng,
        val toLatLng: LatLng,
        val packageName: String
    )
}
