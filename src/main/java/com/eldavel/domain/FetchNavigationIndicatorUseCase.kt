package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.NavigationIndicator
import com.eldavel.rest.response.NavigationIndicatorResponse
import lg.l_2

/**
 * Fetches which navigation buttons apply and stores each flag on UserRepository.
 */
class FetchNavigationIndicatorUseCase(private val userRepository: UserRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    SingleUseCase<NavigationIndicatorResponse, Void?>(threadExecutor, postExecutionThread) {
    override fun single(param: Void?): l_2<NavigationIndicatorResponse> {
        // The fallback block builds its own response and assigns none of the userRepository flags.
        return userRepository.fetchNavigationIndicator().k(postExecutionThread.scheduler).c {
            // Each response flag is copied onto userRepository. createReportButton goes into
            // addReportButton, the only pair whose names differ.
            userRepository.addAmaranTapakButton = it.navigationIndicator.amaranTapakButton
            userRepository.addArahanTapakButton = it.navigationIndicator.arahanTapakButton
            userRepository.addArahanProgramButton = it.navigationIndicator.arahanProgramButton
            userRepository.addAmaranFilterButton = it.navigationIndicator.amaranFilterButton
            userRepository.addReportButton = it.navigationIndicator.createReportButton
        }.h {
            // On failure, fall back to an indicator with the buttons turned off
            NavigationIndicatorResponse(
                    NavigationIndicator(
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
