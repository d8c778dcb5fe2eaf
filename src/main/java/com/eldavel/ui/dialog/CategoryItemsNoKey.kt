/*
 * Supplies a per-category selector that returns null for every category.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCategory

private object CategoryItemsNoKey : (FilterCategory) -> Any? {
    override fun invoke(category: FilterCategory) = null
}
