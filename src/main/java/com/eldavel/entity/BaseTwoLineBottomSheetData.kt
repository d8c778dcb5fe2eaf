/*
 * Parcelable item whose content is given as a first and a second line of text.
 */
package com.eldavel.entity

import android.os.Parcelable

interface BaseTwoLineBottomSheetData : Parcelable {
    fun firstLine(): String
    fun secondLine(): String
}
