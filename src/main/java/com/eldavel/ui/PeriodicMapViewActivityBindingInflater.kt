/*
 * Supplies the function the base activity calls to inflate this screen's view binding from a
 * LayoutInflater.
 */
package com.eldavel.ui

import android.view.LayoutInflater
import com.eldavel.databinding.ActivityPeriodicMapViewBinding

internal object PeriodicMapViewActivityBindingInflater : (LayoutInflater) -> ActivityPeriodicMapViewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPeriodicMapViewBinding {
        return ActivityPeriodicMapViewBinding.inflate(inflater)
    }
}
