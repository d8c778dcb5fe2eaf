/*
 * Fetches the user's roles from the company repository and saves them when the fetch succeeds. On
 * any error it answers with the roles already stored locally instead, so a failed fetch reaches
 * subscribers as a success.
 */
package com.eldavel.domain

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.usecase.SingleUseCase
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.response.UserRoleDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FetchUserRoleUseCase @Inject constructor(private val companyRepository: CompanyRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread)
    : SingleUseCase<UserRoleDataResponse, Void>(threadExecutor, postExecutionThread) {
    /**
     * Takes no parameter. The repository call is subscribed on the post-execution thread's
     * scheduler, and the roles are saved before the value is passed downstream.
     */
    override fun single(unused:Void?): Single<UserRoleDataResponse> {
        return companyRepository.fetchUserRole()
                .subscribeOn(postExecutionThread.scheduler)
                .doOnSuccess{s: UserRoleDataResponse ->
                    companyRepository.saveUserRoles(s.data)
                }
                .onErrorReturn {
                    // Reached when either the fetch or the save throws. The built response carries
                    // status true and code 200, so callers treat the stored roles like a fresh
                    // answer.
                    UserRoleDataResponse().apply {
                        status = true
                        code = 200
                        data.addAll(companyRepository.getUserRoles())
                    }
                }
    }
}
