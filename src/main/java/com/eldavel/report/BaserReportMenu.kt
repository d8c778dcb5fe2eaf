/*
 * Parcelable sealed contract through which each report section exposes an item count and a
 * validation flag.
 */
package com.eldavel.report

import android.os.Parcelable

sealed interface BaserReportMenu : Parcelable {
    val numberItem: Long
    val isValidated: Boolean
}
