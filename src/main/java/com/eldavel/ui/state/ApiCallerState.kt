/*
 * Describes one API call's progress by pairing a call id and a resource state with either a typed
 * response or an error message.
 */
package com.eldavel.ui.state

import com.eldavel.entity.BaseApiCallId
import com.eldavel.entity.DefaultApiCallId
import com.eldavel.presentation.ErrorMessage
import com.eldavel.presentation.ResourceState

data class ApiCallerState<out T>(
    val apiCallId: BaseApiCallId = DefaultApiCallId.Default,
    val state: ResourceState = ResourceState.IDLE,
    val dataResponse: T? = null,
    val errorMessage: ErrorMessage? = null
)
