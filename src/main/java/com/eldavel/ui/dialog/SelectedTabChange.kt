/*
 * Tab-selection callback that stores the chosen segment index into the shared selectedTab state.
 */
package com.eldavel.ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Segmented tab change action
 */
internal class SelectedTabChange(
    private val selectedTab: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedTab.value = index
    }
}
