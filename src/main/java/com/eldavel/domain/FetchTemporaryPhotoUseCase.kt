/*
 * Loads the temporary photos stored under a local identifier, choosing one of four repository
 * calls from a numeric report type. Type 0 has its own call, types 1 and 3 share one, type 6 goes
 * to the inspection repository, and any other value uses the warning-site call.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.RemotePhoto
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchTemporaryPhotoUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private var inspectionReportRepository: InspectionReportRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<RemotePhoto>, FetchTemporaryPhotoUseCase.TemporaryPhotoParam>(
    threadExecutor,
    postExecutionThread
) {

    override fun single(param: TemporaryPhotoParam?): Single<BaseDataResponse<RemotePhoto>> {
        // A null parameter fails at once, before any repository is touched.
        if (param == null) return Single.error(Exception("Parameter is null"))

        // The report type decides where the temporary photos are read from
        return when (param.reportType) {
            0 -> reportRepository.fetchTemporaryPhoto(param.localUUID)
                .subscribeOn(postExecutionThread.scheduler)
            // For example, a parameter with reportType 3 matches this branch, not the last one,
            // and its UUID is passed to the instruction-photo call.
            1, 3 -> reportRepository
                .fetchTemporaryInstructionPhoto(param.localUUID)
                .subscribeOn(postExecutionThread.scheduler)
            // Only this branch uses the inspection repository, which is declared var but never
            // reassigned here.
            6 -> inspectionReportRepository.fetchTemporaryPhoto(param.localUUID)
                .subscribeOn(postExecutionThread.scheduler)
            else -> reportRepository.fetchTemporaryWarningSitePhoto(param.localUUID)
                .subscribeOn(postExecutionThread.scheduler)
        }
    }

    data class TemporaryPhotoParam(val localUUID: String, val reportType: Int)
}
