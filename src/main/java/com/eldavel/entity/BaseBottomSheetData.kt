package com.eldavel.entity

import android.os.Parcelable

/**
 * Extends Parcelable so that sheet items can be written into a Parcel.
 */
interface BaseBottomSheetData: Parcelable {
    val id: Int
    val title: String
    val color: Int
    val icon: Int
    fun hasIcon(): Boolean
    val isEnabled: Boolean
    val isHideDivider: Boolean
}
