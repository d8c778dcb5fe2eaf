/*
 * Renders the status at a lazy-list index as a FilterItem titled with its name and marked by its
 * selected flag, and passes that status to onStatusSelected when clicked.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldavel.entity.FilterStatus

/**
 * index is a list position and must index items; otherwise IndexOutOfBoundsException.
 */
private class StatusItemsContent(
    private val items: List<FilterStatus>,
    private val fragment: SearchFilterFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val status = items[index]
        fragment.FilterItem(title = status.name, selected = status.selected) {
            fragment.onStatusSelected(status)
        }
    }

}
