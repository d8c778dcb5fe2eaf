package com.eldavel.ui

import kotlin.jvm.internal.Lambda
import wj.a_2

/**
 * The list view calls this; it logs the current page, then fetches data.
 */
internal class LoadPageAction(private val activity: MaterialOrderActivity): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        a_2.a.a("loading ${activity.param.getPage()} page")
        activity.retrieveData()
    }
}
