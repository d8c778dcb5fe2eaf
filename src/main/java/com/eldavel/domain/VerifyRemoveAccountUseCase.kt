/*
 * Forwards a string map to the user repository to verify account removal, as a suspending
 * FlowUseCase request.
 */
package com.eldavel.domain

import com.eldavel.base.usecase.FlowUseCase
import com.eldavel.repository.UserRepository
import com.eldavel.rest.response.BaseResponse
import javax.inject.Inject

class VerifyRemoveAccountUseCase @Inject constructor(
    private val periodicRepository: UserRepository
) : FlowUseCase<BaseResponse, Map<String, String>>() {

    /**
     * A null map is sent as an empty map instead of failing.
     */
    override suspend fun makeRequest(map: Map<String, String>?): BaseResponse =
        periodicRepository.verifyRemoveAccount(map ?: emptyMap())
}
