/*
 * A Parcelable bottom-sheet item. Implementers supply id and title. Color, icon, icon presence,
 * enablement and divider hiding default to lookups in BottomSheetDataDefaults for this item.
 */
package com.eldavel.entity

import android.os.Parcelable
import bottomsheet.BottomSheetDataDefaults

interface BaseBottomSheetData: Parcelable {
    val id: Int
    val title: String
    val color: Int get() = BottomSheetDataDefaults.getColor(this)
    val icon: Int get() = BottomSheetDataDefaults.getIcon(this)
    fun hasIcon(): Boolean = BottomSheetDataDefaults.hasIcon(this)
    val isEnabled: Boolean get() = BottomSheetDataDefaults.isEnabled(this)
    val isHideDivider: Boolean get() = BottomSheetDataDefaults.isHideDivider(this)
}
