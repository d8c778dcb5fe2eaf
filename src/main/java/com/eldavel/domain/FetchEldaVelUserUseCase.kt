/*
 * Wraps the company repository's user fetch as a single-result use case that takes no parameter
 * and returns the repository's response without changing it.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.entity.EldaVelUser
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.BaseDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchEldaVelUserUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<BaseDataResponse<EldaVelUser>, Void>(threadExecutor, postExecutionThread) {

    override fun single(param: Void?): Single<BaseDataResponse<EldaVelUser>> {
        // The request is subscribed on the post-execution thread's scheduler, not on the thread
        // executor passed to the base class.
        return companyRepository.fetchEldaVelUser()
            .subscribeOn(postExecutionThread.scheduler)
    }
}
