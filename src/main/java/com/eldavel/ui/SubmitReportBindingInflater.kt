/*
 * Builds the submit-report screen's view binding from a LayoutInflater, for SubmitReportActivity's
 * bindingInflater.
 */
package com.eldavel.ui

import android.view.LayoutInflater
import com.eldavel.databinding.ActivitySubmitReportBinding

internal object SubmitReportBindingInflater : (LayoutInflater) -> ActivitySubmitReportBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySubmitReportBinding {
        return ActivitySubmitReportBinding.inflate(inflater)
    }

}
