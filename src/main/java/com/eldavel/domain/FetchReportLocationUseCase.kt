/*
 * Loads the report location payload and, on success, stores its parts in several local stores
 * before emitting it unchanged. One response carries states, report and inspection categories, the
 * multiple-quantity flag, per-category photo limits, the quarry list and an optional app config.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.AppRepository
import com.eldavel.repository.InspectionReportRepository
import com.eldavel.repository.ReportRepository
import com.eldavel.rest.response.LocationResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchReportLocationUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val inspectionReportRepository: InspectionReportRepository,
    private val appRepository: AppRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LocationResponse, FetchReportLocationUseCase.FetchLocationParam>(threadExecutor, postExecutionThread) {

    override fun single(param: FetchLocationParam?): Single<LocationResponse> {
        // A null parameter fails the Single at once and no request is made. A non-null parameter
        // is not otherwise read by this method.
        if (param == null) return Single.error(Exception("Parameter is null"))

        return reportRepository.getReportLocation()
            .subscribeOn(postExecutionThread.scheduler)
            .doOnSuccess {
                reportRepository.saveLocationData(it.states)
                reportRepository.saveCategoryData(it.categories)
                inspectionReportRepository.saveInspectionCategoryData(it.inspectionCategory)
                reportRepository.allowMultipleQuantity(it.allowMultipleQuantityPothole)
                reportRepository.saveMaxPhotoCategoryData(it.maxPhotoCategory)
                reportRepository.saveQuarryListData(it.quarryList)

                // The config is saved only when the code is 200 and a config is present. The saves
                // above run on every successful emission, whatever its code.
                if (it.code == 200 && it.appConfig != null) {
                    appRepository.saveConfig(it.appConfig!!)
                }
            }
    }

    data class FetchLocationParam(
        private val reportType: Int,
        private val allData: Boolean
    )
}
