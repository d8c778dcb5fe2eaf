/*
 * A Parcelable status with an optional remark and notes, and an actionDate held as a Long.
 */
package com.eldavel.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    var remark: String?,
    var actionDate: Long,
    private var notes: String?
    ) : Parcelable
