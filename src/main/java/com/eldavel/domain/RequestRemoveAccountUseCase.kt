/*
 * Asks the user repository to request removal of the current account and returns its response from
 * a suspending request.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.RequestRemoveResponse
import javax.inject.Inject

class RequestRemoveAccountUseCase @Inject constructor(
        private val userRepository: UserRepository
): FlowUseCase<RequestRemoveResponse, Void>() {
    /**
     * The Void parameter is never read, so callers can pass null.
     */
    override suspend fun makeRequest(params: Void?): RequestRemoveResponse {
        return userRepository.requestRemoveAccount()
    }
}
