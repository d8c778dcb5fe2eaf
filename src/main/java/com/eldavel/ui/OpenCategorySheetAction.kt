/*
 * Opens the activity's filter sheet for categories, titled with the category string and listing
 * the filter's types.
 */
package com.eldavel.ui

import com.eldavel.entity.WarningStatisticFilter
import androidx.compose.runtime.State
import com.eldavel.ui.WarningStatisticActivity.FilterType
import com.eldavel.ui.WarningStatisticActivity.SheetParam
import com.rutin.ypm.R

internal class OpenCategorySheetAction(
    private val activity: WarningStatisticActivity,
    private val filter: State<WarningStatisticFilter?>,
) {
    /**
     * A null filter still opens the sheet, with an empty list.
     */
    internal operator fun invoke() = activity.openSheet(
        SheetParam(
            filterType = FilterType.CATEGORY,
            title = activity.getString(R.string.text_category),
            list = filter.value?.types ?: emptyList()
        )
    )
}
