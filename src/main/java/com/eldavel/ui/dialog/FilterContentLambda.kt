/*
 * Fills a lazy column with the search filter's sections, reading the current Filter from
 * filterDelegate and the chosen tab from selectedTabDelegate on each call. Sections are added in a
 * fixed order: the daily search block, categories, tabs, then either companies or routes, then
 * statuses and orders. The fragment's dailySearch flag decides whether the daily search block, the
 * tabs and the companies can appear at all. selectedTabDelegate is handed to CategoryItem and
 * DailySearchTabs as well as being read here.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.eldavel.entity.Filter

@Suppress("FunctionName","UnusedReceiverParameter")
class FilterContentLambda(
        private val fragment: SearchFilterFragment,
        private val filterDelegate: State<Filter>,
        private val selectedTabDelegate: MutableState<Int>
): Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // Daily search
        if (fragment.dailySearch) {
            lazyColumn.item {
                DailySearchHeader(fragment)
            }
            lazyColumn.item {
                DailySearchFilter(fragment, filterDelegate)
            }
            lazyColumn.item {
                DailySearchFooter(fragment)
            }
        }

        // Categories
        filterDelegate.value.categories?.let { list ->
            if (list.isNotEmpty()) {
                lazyColumn.item {
                    CategoriesHeader(fragment)
                }
            }

            // This runs even for an empty list but adds no rows, so a non-null empty categories
            // list shows neither the header nor any items.
            lazyColumn.items(
                items = list
            ) { unit ->
                CategoryItem(
                    unit = unit,
                    fragment = fragment,
                    selectedTabDelegate = selectedTabDelegate
                )
            }
        }


        // Companies
        if (fragment.dailySearch) {
            // Tabs need non-empty companies and non-null, non-empty routes; for example, companies
            // [A] with routes null shows no tabs.
            filterDelegate.value.companies?.let { companies ->
                // Tabs are only shown when there are both companies and routes
                if (
                    companies.isNotEmpty() &&
                    !filterDelegate.value.routes.isNullOrEmpty()
                ){
                    lazyColumn.item {
                        DailySearchTabs(fragment, selectedTabDelegate)
                    }
                }
            }
        }
        // This condition is the exact negation of the routes condition below, so each call lists
        // companies or routes, never both. Companies are listed only in daily search with the
        // company tab selected.
        if (selectedTabDelegate.value == SearchFilterFragment.TAB_ID_COMPANY && fragment.dailySearch) {
            filterDelegate.value.companies?.let { list ->
                lazyColumn.items(
                    items = list
                ) { unit ->
                    CompanyItem(
                        unit = unit,
                        fragment = fragment
                    )
                }
            }
        }

        // Routes
        if (selectedTabDelegate.value != SearchFilterFragment.TAB_ID_COMPANY || !fragment.dailySearch) {
            filterDelegate.value.routes?.let { list ->
                if (list.isNotEmpty() && !fragment.dailySearch) {
                    lazyColumn.item {
                        RoutesHeader(fragment)
                    }
                }

                lazyColumn.items(
                    items = list
                ) { unit ->
                    RouteItem(
                        unit = unit,
                        fragment = fragment
                    )
                }
            }
        }


        // Statuses
        filterDelegate.value.statuses?.let { list ->
            if (list.isNotEmpty()) {
                // Unlike categories, statuses add no rows at all when the list is empty.
                lazyColumn.item {
                    StatusesHeader(fragment)
                }

                lazyColumn.items(
                    items = list
                ) { unit ->
                    StatusItem(
                        unit = unit,
                        fragment = fragment
                    )
                }
            }
        }



        // Orders
        filterDelegate.value.orders?.let { orders ->
            if (orders.isNotEmpty()) {
                // Orders take three single items, and the whole list goes to OrdersList in one row
                // rather than one row per order.
                lazyColumn.item {
                    OrdersHeader(fragment)
                }
                lazyColumn.item {
                    OrdersSubheader(fragment)
                }
                lazyColumn.item {
                    OrdersList(orders, fragment)
                }
            }
        }
    }

}
