/*
 * Click callback that opens the item's url through the activity's openWebview.
 */
package com.eldavel.ui

import com.eldavel.entity.WarningStatisticProgress

class OpenWebviewClick(
    private val activity: MofStatisticActivity,
    private val item: WarningStatisticProgress
) : Function0<Unit> {
    override fun invoke() {
        activity.openWebview(item.url)
    }
}
