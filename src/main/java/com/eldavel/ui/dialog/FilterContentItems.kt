/*
 * Building blocks of the search filter dialog. Each one delegates the drawing to one of the
 * fragment's own composables: TitleView, FilterItem, DateFilterView, FilterDivider or OrderItem. A
 * tap passes the tapped entity itself, or the chosen date, to getFilterListener(). When that
 * listener is null, the tap is dropped. The tab row is the only piece that also changes state: it
 * writes the selected tab and asks the fragment's reportViewModel to refilter.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.FilterCompany
import com.eldavel.entity.FilterOrder
import com.eldavel.entity.FilterRoute
import com.eldavel.entity.FilterStatus
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.FILTER_TYPE_CATEGORY
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.FILTER_TYPE_COMPANY
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.FILTER_TYPE_DATE
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.FILTER_TYPE_ORDER
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.FILTER_TYPE_ROUTE
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.FILTER_TYPE_STATUS
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.TAB_ID_COMPANY
import com.eldavel.ui.dialog.SearchFilterFragment.Companion.TAB_ID_ROUTE
import com.rutin.ypm.R

// Sections of FilterContentLambda. Every tap goes to the fragment's listener with its FILTER_TYPE.

private val titlePadding = Modifier.padding(start = 20.dp, top = 10.dp, bottom = 10.dp)

@Composable
internal fun DailySearchHeader(fragment: SearchFilterFragment) {
    fragment.TitleView(titlePadding, stringResource(R.string.text_month))
}

@Composable
internal fun DailySearchFilter(fragment: SearchFilterFragment, filterDelegate: State<Filter>) {
    // Null dates become an empty list, so the date view still composes.
    fragment.DateFilterView(filterDelegate.value.dates.orEmpty()) {
        // it is the date chosen in the date view, passed on as is.
        fragment.getFilterListener()?.onFilterSelected(FILTER_TYPE_DATE, it)
    }
}

@Composable
internal fun DailySearchFooter(fragment: SearchFilterFragment) {
    fragment.FilterDivider()
}

@Composable
internal fun DailySearchTabs(fragment: SearchFilterFragment, selectedTabDelegate: MutableState<Int>) {
    // The TAB_ID constants are compared with the same state that TabRow reads as a position. They
    // therefore have to match each tab's index in this row.
    TabRow(selectedTabIndex = selectedTabDelegate.value) {
        // The tab state is set before the view model call. In daily search this tab is labelled as
        // inspection instead of company.
        Tab(
            selected = selectedTabDelegate.value == TAB_ID_COMPANY,
            onClick = {
                selectedTabDelegate.value = TAB_ID_COMPANY
                fragment.reportViewModel.updateFilterByTab("company")
            },
            text = { Text(stringResource(if (fragment.dailySearch) R.string.text_inspection else R.string.text_company)) }
        )
        // Selecting this tab switches the view model filter to "route".
        Tab(
            selected = selectedTabDelegate.value == TAB_ID_ROUTE,
            onClick = {
                selectedTabDelegate.value = TAB_ID_ROUTE
                fragment.reportViewModel.updateFilterByTab("route")
            },
            text = { Text(stringResource(R.string.text_route)) }
        )
    }
}

@Composable
internal fun CategoriesHeader(fragment: SearchFilterFragment) {
    fragment.TitleView(titlePadding, stringResource(R.string.text_skop_kerja))
}

/**
 * selectedTabDelegate is not read in the body, which is why the warning is suppressed.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun CategoryItem(unit: FilterCategory, fragment: SearchFilterFragment, selectedTabDelegate: MutableState<Int>) {
    fragment.FilterItem(unit.categoryName, unit.selected) {
        fragment.getFilterListener()?.onFilterSelected(FILTER_TYPE_CATEGORY, unit)
    }
}

@Composable
internal fun CompanyItem(unit: FilterCompany, fragment: SearchFilterFragment) {
    fragment.FilterItem(unit.companyName, unit.selected) {
        fragment.getFilterListener()?.onFilterSelected(FILTER_TYPE_COMPANY, unit)
    }
}

@Composable
internal fun RoutesHeader(fragment: SearchFilterFragment) {
    fragment.TitleView(titlePadding, stringResource(R.string.text_laluan))
}

@Composable
internal fun RouteItem(unit: FilterRoute, fragment: SearchFilterFragment) {
    fragment.FilterItem(unit.routeName, unit.selected) {
        fragment.getFilterListener()?.onFilterSelected(FILTER_TYPE_ROUTE, unit)
    }
}

@Composable
internal fun StatusesHeader(fragment: SearchFilterFragment) {
    fragment.TitleView(titlePadding, stringResource(R.string.text_status))
}

@Composable
internal fun StatusItem(unit: FilterStatus, fragment: SearchFilterFragment) {
    fragment.FilterItem(unit.name, unit.selected) {
        fragment.getFilterListener()?.onFilterSelected(FILTER_TYPE_STATUS, unit)
    }
}

/**
 * The orders section opens with only a divider. Its title comes from OrdersSubheader.
 */
@Composable
internal fun OrdersHeader(fragment: SearchFilterFragment) {
    fragment.FilterDivider()
}

@Composable
internal fun OrdersSubheader(fragment: SearchFilterFragment) {
    fragment.TitleView(titlePadding, stringResource(R.string.text_list_order))
}

@Composable
internal fun OrdersList(orders: List<FilterOrder>, fragment: SearchFilterFragment) {
    // Orders sit side by side with 8dp gaps between them.
    Row(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each order gets its own callback that passes that order to the listener.
        orders.forEach { order ->
            fragment.OrderItem(order) {
                fragment.getFilterListener()?.onFilterSelected(FILTER_TYPE_ORDER, order)
            }
        }
    }
}
