package com.eldavel.ui

import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class OnCreateRetrieveDataLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(0), () -> Unit {
    // logs the current page and loads data for it
    override fun invoke() {
        // The page number is logged before retrieveData runs, so any change it makes shows later.
        Timber.d("loading " + activity.dataPage + " page")
        activity.retrieveData()
    }
}
