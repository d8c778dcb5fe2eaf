/*
 * A zero-argument callback that logs the activity's current param.page at debug level and then
 * calls retrieveData.
 */
package com.eldavel.ui

import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class LoadPageAction(private val activity: MaterialOrderActivity): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Timber.d("loading ${activity.param.page} page")
        activity.retrieveData()
    }
}
