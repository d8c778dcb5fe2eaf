/*
 * Lays out every order side by side in one padded row, rather than one row per index. Each
 * OrderItem click reports that order to the fragment's filter listener and then turns on the
 * fragment's submit progress flag.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldavel.entity.FilterOrder

private class OrderItemsContent(
    private val orders: List<FilterOrder>,
    private val fragment: SearchFilterFragment
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(modifier = Modifier.padding(start = 20.dp, bottom = 20.dp), horizontalArrangement = Arrangement.spacedBy(5.dp)) {
            orders.forEach { order ->
                fragment.OrderItem(order = order) {
                    // filter type 3 is the order filter
                    fragment.filterListener?.onFilterSelected(SearchFilterFragment.FILTER_TYPE_ORDER, order)
                    // This runs after the listener call, so the flag is set even when
                    // filterListener is null and nothing was reported.
                    fragment.showSubmitProgress = true
                }
            }
        }
    }
}
