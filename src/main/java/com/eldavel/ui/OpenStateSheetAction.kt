/*
 * Opens the activity's filter sheet for states, titled with the state hint string and listing the
 * filter's states.
 */
package com.eldavel.ui

import com.eldavel.entity.WarningStatisticFilter
import androidx.compose.runtime.State
import com.eldavel.ui.WarningStatisticActivity.FilterType
import com.eldavel.ui.WarningStatisticActivity.SheetParam
import com.rutin.ypm.R

internal class OpenStateSheetAction(
    private val activity: WarningStatisticActivity,
    private val filter: State<WarningStatisticFilter?>,
) {
    /**
     * A null filter still opens the sheet, with an empty list.
     */
    internal operator fun invoke() = activity.openSheet(
        SheetParam(
            filterType = FilterType.STATE,
            title = activity.getString(R.string.hint_negeri),
            list = filter.value?.states ?: emptyList()
        )
    )
}
