/*
 * Shows a Compose filter screen inside a dialog fragment and keeps its state in ReportViewModel.
 * In onCreate the fragment reads the starting filter and daily mode from FilterListener once and
 * pushes that filter into the view model. The Compose tree collects filterState and redraws
 * whenever the view model changes. Item taps go through the on…Selected methods to click-action
 * objects. The host later calls updateFilterData, which clears the progress flag and pushes the
 * new filter. Both the listener and reportViewModel must be in place before onCreate runs, because
 * onCreate reads both.
 */
package com.eldavel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentSearchFilterBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.FilterCompany
import com.eldavel.entity.FilterDate
import com.eldavel.entity.FilterOrder
import com.eldavel.entity.FilterRoute
import com.eldavel.entity.FilterStatus
import com.eldavel.presentation.ReportViewModel
import com.rutin.ypm.R
import javax.inject.Inject

class SearchFilterFragment :
    BaseDialogFragment<FragmentSearchFilterBinding>(),
    Injectable {

    /**
     * This is the same reference that setFilterListener and getFilterListener write and read.
     */
    internal var filterListener: FilterListener? = null
    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * This is Compose state, so any composable that reads it recomposes when it changes.
     * updateFilterData sets it back to false.
     */
    internal var showSubmitProgress by mutableStateOf(false)
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchFilterBinding = FragmentSearchFilterBinding::inflate

    /**
     * Filled once in onCreate from the listener. It adds the month row and the company/route tabs,
     * and switches the first tab's label.
     */
    var dailySearch = false
        private set

    /**
     * This is the host's side of the dialog. It provides the initial data and daily mode, and it
     * receives each tapped item.
     */
    interface FilterListener {
        /**
         * A null result is passed unchanged to reportViewModel.updateFilter.
         */
        fun initFilterData(): Filter?
        fun isDailySearch(): Boolean
        fun onResetClicked()
        fun onFilterSelected(type: Int, data: Any)
        /**
         * While this returns true, the bottom button does not close the dialog.
         */
        fun requestingData(): Boolean
    }

    companion object {
        /**
         * These are integer codes for the kinds of filter items.
         */
        const val FILTER_TYPE_DATE = 1
        const val FILTER_TYPE_CATEGORY = 2
        const val FILTER_TYPE_ORDER = 3
        const val FILTER_TYPE_STATUS = 4
        const val FILTER_TYPE_COMPANY = 5
        const val FILTER_TYPE_ROUTE = 6

        /**
         * These are the values held in the selectedTab state. FilterContent maps a stored
         * selectedTab of "route" to TAB_ID_ROUTE and any other value to TAB_ID_COMPANY.
         */
        const val TAB_ID_COMPANY = 0
        const val TAB_ID_ROUTE = 1

        fun create(): SearchFilterFragment = SearchFilterFragment()

    }

    /**
     * With no listener, dailySearch stays false and the view model is left as it was.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val listener = filterListener
        if (listener != null) {
            val filterData = listener.initFilterData()

            dailySearch = listener.isDailySearch()

            reportViewModel.updateFilter(filterData)
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole dialog body is drawn by Compose inside the container view from the binding.
        binding.composeContainer.setContent {
            FilterContent(onNextClicked = {
                // Each tap was already sent to the listener, so this only closes the dialog,
                // unless a request is still running
                filterListener?.let { listener ->
                    if (!listener.requestingData()) {
                        dismiss()
                    }
                }
            })
        }
    }
    @Composable
    fun FilterContent(onNextClicked: () -> Unit) {
        val filter = reportViewModel.filterState.collectAsState()
        // A stored selectedTab of "route" gives 1. A null value or "company" gives 0.
        val initialTab = if (filter.value.selectedTab != null && filter.value.selectedTab == "route") TAB_ID_ROUTE else TAB_ID_COMPANY
        // remember keeps the first value, so later filter updates do not move the tab. Only code
        // that writes this state changes it.
        val selectedTab = remember { mutableStateOf(initialTab) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.text_filter))
                    },
                    navigationIcon = {
                        FilterContentNavigationIcon(this@SearchFilterFragment)
                    },
                    backgroundColor = Color.White,
                    elevation = 5.dp
                )
            },
            // Each tap is sent to the listener at once; the bar shows the resulting count.
            bottomBar = {
                FilterContentBottomBar(onNextClicked, this@SearchFilterFragment, filter)
            }
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                content = FilterContentLambda(this@SearchFilterFragment, filter, selectedTab)
            )
        }
    }
    /**
     * Tapping the row and tapping the checkbox both call the same callback, so either one toggles
     * the item.
     */
    @Composable
    fun FilterItem(title: String? = null, selected: Boolean = false, onItemClick: () -> Unit) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .clickable {
                    onItemClick.invoke()
                }
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(1f)
                    .padding(start = 20.dp),
                text = title ?: "",
                fontSize = 14.sp,
                color = colorResource(R.color.black)
            )

            // The checked state comes only from the caller's data. The handler sends the item to the
            // listener, and the box redraws when the listener passes back the updated filter.
            Checkbox(
                modifier = Modifier.padding(end = 20.dp),
                checked = selected,
                onCheckedChange = {
                    onItemClick.invoke()
                },
                colors = CheckboxDefaults.colors(checkedColor = colorResource(R.color.black))
            )
        }
    }
    /**
     * The chip's selected look comes only from order.selected. A tap just calls onSelected, and
     * the chip changes only once the data behind it is updated.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun OrderItem(
        order: FilterOrder,
        onSelected: () -> Unit) {
        FilterChip(
            selected = order.selected,
            onClick = onSelected,
            border = BorderStroke(1.dp, colorResource(R.color.black)),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = colorResource(R.color.white),
                selectedBackgroundColor = colorResource(R.color.black),
                contentColor = colorResource(R.color.black),
                selectedContentColor = colorResource(R.color.white)
            ),
            content = OrderItemChip(order)
        )
    }

    /**
     * Each handler builds an action object with this fragment and the tapped item, then calls it
     * at once through its invoke operator.
     */
    internal fun onCategorySelected(item: FilterCategory, selectedTab: MutableState<Int>) = CategoryClickAction(this, item, selectedTab)()

    internal fun onCompanySelected(item: FilterCompany) = CompanyClickAction(this, item)()

    internal fun onRouteSelected(item: FilterRoute) = RouteClickAction(this, item)()

    internal fun onStatusSelected(item: FilterStatus) = StatusClickAction(this, item)()

    /**
     * These explicit accessors let callers outside the module set and read the listener, since the
     * property itself is internal.
     */
    fun setFilterListener(listener: FilterListener?) {
        filterListener = listener
    }

    fun getFilterListener() = filterListener

    /**
     * The host calls this with the result of a tap. Clearing showSubmitProgress and updating the
     * view model together make the screen redraw with the new filter.
     */
    fun updateFilterData(filteredData: Filter?) {
        showSubmitProgress = false
        reportViewModel.updateFilter(filteredData)
    }

    /**
     * A 1 dp line, indented 20 dp at both ends, with 30 dp above and below to separate filter
     * sections.
     */
    @Composable
    fun FilterDivider() {
        Divider(
            Modifier
                .fillMaxWidth(1f).padding(top = 30.dp, end = 20.dp, bottom = 30.dp),
            color = colorResource(R.color.setting_divider_color),
            thickness = 1.dp,
            startIndent = 20.dp
        )
    }
    @Composable
    fun TitleView(modifier: Modifier = Modifier, text: String) {
        Text(
            modifier = modifier,
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * The dates scroll horizontally with 8 dp between cards and 20 dp of padding at each end.
     */
    @Composable
    fun DateFilterView(dates: List<FilterDate>, onItemSelected: (FilterDate) -> Unit) {
        LazyRow(
            contentPadding = PaddingValues(start = 20.dp, top = 5.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            // One card per date, and a tap passes that same item back.
            content = DateFilterRowContent(dates, onItemSelected)
        )
    }
}
