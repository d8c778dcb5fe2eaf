package com.eldavel.ui

import kotlin.jvm.internal.Lambda

internal class OnCreateRetrieveDataLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(0), () -> Unit {
    // logs the current page and loads data for it
    override fun invoke() {
        // The page number is logged before retrieveData runs, so any change it makes shows later.
        wj.a_2.a.a("loading " + activity.dataPage + " page")
        activity.retrieveData()
    }
}
