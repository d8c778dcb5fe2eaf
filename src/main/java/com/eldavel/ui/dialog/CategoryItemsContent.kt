/*
 * Renders one lazy-list row per index. It looks up the category at that position, draws it through
 * the fragment's FilterItem with its name and selected flag, and sends a click to
 * onCategorySelected.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.eldavel.entity.FilterCategory

/**
 * The item at position index must exist in items, else IndexOutOfBoundsException.
 */
private class CategoryItemsContent(
    private val items: List<FilterCategory>,
    private val fragment: SearchFilterFragment,
    private val selectedTab: MutableState<Int>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val category = items[index]
        fragment.FilterItem(title = category.categoryName, selected = category.selected) {
            // The shared selectedTab state is handed along with the clicked category.
            fragment.onCategorySelected(category, selectedTab)
        }
    }

}
