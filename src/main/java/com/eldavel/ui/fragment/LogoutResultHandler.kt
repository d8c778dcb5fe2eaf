/*
 * Handles each logout result for ProfileFragment: loading is ignored, success clears the session
 * and restarts at the splash screen, and any other state shows an error.
 */
package com.eldavel.ui.fragment

import android.content.Intent
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.BaseResponse

internal class LogoutResultHandler(
    private val fragment: ProfileFragment
) : (Resource<out BaseResponse>) -> Unit {
    override fun invoke(resource: Resource<out BaseResponse>) {
        val state = resource.status
        if (state == ResourceState.LOADING) {
            // nothing to do while loading
        } else if (state == ResourceState.SUCCESS) {
            fragment.preferenceProvider.logout()
            val intent = fragment.intentFactory.createIntentSplashActivity(fragment.requireContext())
            // NEW_TASK together with CLEAR_TASK drops the old back stack, so Back cannot return to
            // the logged-in screens.
            intent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            fragment.startActivity(intent)
            fragment.requireActivity().finish()
        } else {
            // A null errorMessage shows nothing.
            resource.errorMessage?.show(fragment.requireActivity())
        }
    }
}
