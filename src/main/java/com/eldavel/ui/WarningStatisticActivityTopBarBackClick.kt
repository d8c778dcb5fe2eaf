/*
 * Closes the statistics activity when the back action fires.
 */
package com.eldavel.ui

class WarningStatisticActivityTopBarBackClick(
    private val activity: WarningStatisticActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
