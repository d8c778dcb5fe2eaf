package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.eldavel.entity.FilterCategory

/**
 * The item at position p2 must exist in items, else IndexOutOfBoundsException.
 */
private class CategoryItemsContent(
    private val items: List<FilterCategory>,
    private val fragment: SearchFilterFragment,
    private val selectedTab: MutableState<Int>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val category = items[p2]
        fragment.FilterItem(title = category.categoryName, selected = category.selected) {
            // Only the category list hands selectedTab on to its selection handler.
            fragment.onCategorySelected(category, selectedTab)
        }
    }

}
