/*
 * Function object forwarding each call to the given hide-sheet callback.
 */
package com.eldavel.ui

internal class DismissSheetAction(
    private val onHideSheet: () -> Unit
) : () -> Unit {
    override fun invoke() = onHideSheet()
}
