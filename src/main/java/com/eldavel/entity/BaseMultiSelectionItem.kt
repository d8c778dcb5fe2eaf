/*
 * Parcelable multi-select entry whose checked state is changed through setSelectedItem.
 */
package com.eldavel.entity

import android.os.Parcelable

interface BaseMultiSelectionItem : Parcelable {
    val uniqueId: Int
    val title: String
    val checked: Boolean
    fun setSelectedItem(isSelected: Boolean)
}
