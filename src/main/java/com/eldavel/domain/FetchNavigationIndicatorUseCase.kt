/*
 * Fetches navigation indicator flags from UserRepository and stores five of the button flags back
 * into the repository on success. Errors are replaced by an all-false NavigationIndicatorResponse,
 * so the subscriber still gets a response. The subscription runs on postExecutionThread's
 * scheduler.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.NavigationIndicator
import com.eldavel.rest.response.NavigationIndicatorResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchNavigationIndicatorUseCase @Inject constructor(private val userRepository: UserRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<NavigationIndicatorResponse, Void?>(threadExecutor, postExecutionThread) {
    override fun single(param: Void?): Single<NavigationIndicatorResponse> {
        // Only the amaranTapak, arahanTapak, arahanProgram, amaranFilter and createReport button
        // flags are stored. The company, profile, report, program and amaran flags only reach the
        // subscriber.
        return userRepository.fetchNavigationIndicator().subscribeOn(postExecutionThread.scheduler).doOnSuccess {
            userRepository.setAddAmaranTapakButton(it.navigationIndicator.amaranTapakButton)
            userRepository.setAddArahanTapakButton(it.navigationIndicator.arahanTapakButton)
            userRepository.setAddArahanProgramButton(it.navigationIndicator.arahanProgramButton)
            userRepository.setAddAmaranFilterButton(it.navigationIndicator.amaranFilterButton)
            // onErrorReturn sits after doOnSuccess, so an exception from any of these setters also
            // yields the all-false response. On failure the stored flags keep their previous
            // values.
            userRepository.setAddReportButton(it.navigationIndicator.createReportButton)
        }.onErrorReturn {
            // On failure, fall back to an indicator with the buttons turned off
            NavigationIndicatorResponse(
                    NavigationIndicator(
                            company = false, profile = false, report = false, program = false, amaran = false,
                            amaranTapakButton = false,
                            arahanTapakButton = false,
                            arahanProgramButton = false,
                            amaranFilterButton = false,
                            createReportButton = false
                    )
            )
        }
    }

}
