/*
 * Mirrors an API call's state onto the form activity: loading shows submit progress, success opens
 * the detail screen and error shows the message.
 */
package com.eldavel.ui

import androidx.compose.runtime.State
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.state.ApiCallerState

internal fun observeApiState(
    activity: ProgramRouteFormActivity,
    apiState: State<ApiCallerState<BaseResponse>>
) {
    activity.showSubmitProgress =
        apiState.value.state == ResourceState.LOADING
    if (apiState.value.state == ResourceState.SUCCESS) {
        activity.openDetail()
    }
    if (apiState.value.state == ResourceState.ERROR) {
        // A null error message shows nothing.
        apiState.value.errorMessage?.show(activity)
    }
}
