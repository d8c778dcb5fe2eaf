/*
 * Runs account removal in two network steps: a removal request whose response may demand an OTP,
 * then a verification call that sends the code. Each method collects its use case flow in
 * viewModelScope and writes into the one shared apiState. The call id is set only on LOADING, and
 * the SUCCESS or ERROR update that follows inherits it, so observers can tell which call finished.
 * uiState holds which sheet to show: it starts at Confirmation and is switched by the removal
 * request's response.
 */
package com.eldavel.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.domain.RequestRemoveAccountUseCase
import com.eldavel.domain.VerifyRemoveAccountUseCase
import com.eldavel.entity.BaseApiCallId
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.RemoveAccountActivity.SheetType
import com.eldavel.ui.state.ApiCallerState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class RemoveAccountViewModel @Inject constructor(
    private val requestRemoveAccountUseCase: RequestRemoveAccountUseCase,
    private val verifyRemoveAccountUseCase: VerifyRemoveAccountUseCase
) : ViewModel() {

    /**
     * Both calls update this one state through copy, so fields not set in an update keep their
     * earlier values. For example, an errorMessage from a failed call is still present after a
     * later SUCCESS.
     */
    private val _apiState = MutableStateFlow(ApiCallerState<BaseResponse>())
    val apiState = _apiState.asStateFlow()

    private val _uiState =
        MutableStateFlow(RemoveAccountUiState(SheetType.Confirmation))
    val uiState = _uiState.asStateFlow()

    fun removeAccountRequest() {
        // Each call starts a new collection; calling twice runs two flows that both write the same
        // state.
        requestRemoveAccountUseCase()
            .onEach { res ->
                when (res.status) {
                    ResourceState.LOADING -> {
                        _apiState.update {
                            it.copy(
                                apiCallId = RemoveAccountApiCallId.RemoveRequestId,
                                state = ResourceState.LOADING
                            )
                        }
                    }

                    ResourceState.SUCCESS -> {
                        _apiState.update {
                            it.copy(
                                state = ResourceState.SUCCESS,
                                dataResponse = res.data
                            )
                        }
                        // When data is null, apiState still becomes SUCCESS with a null
                        // dataResponse, and the sheet type stays as it was.
                        res.data?.let {
                            _uiState.update {
                                it.copy(
                                    type = res.data.requireOtp.let {
                                        // requireOtp true gives VerifyCode; false gives
                                        // Confirmation, even if VerifyCode was shown before.
                                        if (res.data.requireOtp)
                                            SheetType.VerifyCode
                                        else
                                            SheetType.Confirmation
                                    }
                                )
                            }
                        }
                    }

                    else -> {
                        _apiState.update {
                            it.copy(
                                state = ResourceState.ERROR,
                                errorMessage = res.errorMessage
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }


    fun verifyRemoveAccount(code: String) {
        // The code is sent as a single-entry map keyed "code".
        val postBody = mapOf("code" to code)
        verifyRemoveAccountUseCase(postBody)
            .onEach { res ->
                when (res.status) {
                    ResourceState.LOADING -> {
                        _apiState.update {
                            it.copy(
                                apiCallId = RemoveAccountApiCallId.VerifyRemoveId,
                                state = ResourceState.LOADING
                            )
                        }
                    }

                    // A successful verification updates only apiState; the sheet type is left
                    // unchanged.
                    ResourceState.SUCCESS -> {
                        _apiState.update {
                            it.copy(
                                state = ResourceState.SUCCESS,
                                dataResponse = res.data
                            )
                        }

                    }

                    else -> {
                        _apiState.update {
                            it.copy(
                                state = ResourceState.ERROR,
                                errorMessage = res.errorMessage
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Implementing BaseApiCallId lets these values fill the apiCallId field of the shared
     * ApiCallerState.
     */
    enum class RemoveAccountApiCallId : BaseApiCallId {
        RemoveRequestId,
        VerifyRemoveId
    }

    data class RemoveAccountUiState(val type: SheetType)

}
