package bottomsheet

import com.eldavel.entity.BaseBottomSheetData
import com.rutin.ypm.R

/**
 * What a bottom-sheet item shows when it gives only id and title: black text, no icon, enabled,
 * divider shown.
 */
object BottomSheetDataDefaults {
    fun getColor(data: BaseBottomSheetData): Int = R.color.black
    fun getIcon(data: BaseBottomSheetData): Int = 0
    fun hasIcon(data: BaseBottomSheetData): Boolean = false
    fun isEnabled(data: BaseBottomSheetData): Boolean = true
    fun isHideDivider(data: BaseBottomSheetData): Boolean = false
}

fun BaseBottomSheetData.bottomSheetColor(): Int = BottomSheetDataDefaults.getColor(this)
fun BaseBottomSheetData.bottomSheetIcon(): Int = BottomSheetDataDefaults.getIcon(this)
fun BaseBottomSheetData.bottomSheetHasIcon(): Boolean = BottomSheetDataDefaults.hasIcon(this)
fun BaseBottomSheetData.bottomSheetEnabled(): Boolean = BottomSheetDataDefaults.isEnabled(this)
fun BaseBottomSheetData.bottomSheetHideDivider(): Boolean = BottomSheetDataDefaults.isHideDivider(this)
