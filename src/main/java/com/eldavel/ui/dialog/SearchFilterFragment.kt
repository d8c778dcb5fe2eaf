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
import com.eldavel.entity.FilterDate
import com.eldavel.entity.FilterOrder
import com.eldavel.presentation.ReportViewModel
import com.rutin.ypm.R
import javax.inject.Inject

class SearchFilterFragment :
    BaseDialogFragment<FragmentSearchFilterBinding>(),
    Injectable {

    private var filterListener: FilterListener? = null
    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Held as Compose state so that setting it from the click or from updateFilterData redraws the
     * button.
     */
    private var showSubmitProgress by mutableStateOf(false)
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchFilterBinding = FragmentSearchFilterBinding::inflate

    /**
     * Filled once in onCreate from the listener. It switches the first tab's label and the bottom
     * button's behaviour.
     */
    private var dailySearch = false

    /**
     * This is the host's side of the dialog. It provides the initial data and daily mode, and it
     * receives each section on submit.
     */
    interface FilterListener {
        fun initFilterData(): Filter?
        fun isDailySearch(): Boolean
        fun onResetClicked()
        fun onFilterSelected(type: Int, data: Any?)
        /**
         * While this returns true, submit clicks are ignored.
         */
        fun requestingData(): Boolean
    }

    /**
     * The FILTER_TYPE values are the type argument passed to onFilterSelected.
     */
    companion object {
        const val FILTER_TYPE_DATE = 1
        const val FILTER_TYPE_CATEGORY = 2
        const val FILTER_TYPE_ORDER = 3
        const val FILTER_TYPE_STATUS = 4
        const val FILTER_TYPE_COMPANY = 5
        const val FILTER_TYPE_ROUTE = 6

        /**
         * These are positions in the TabRow and must match the order the tabs are declared in:
         * company first, route second.
         */
        const val TAB_ID_COMPANY = 0
        const val TAB_ID_ROUTE = 1

        /**
         * Holds no arguments. The listener is a plain field, so the caller sets it with
         * setFilterListener after creating the fragment.
         */
        fun create(): SearchFilterFragment = SearchFilterFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener has to be set before onCreate runs. If it is not, dailySearch stays false
        // and the view model is not seeded from initFilterData.
        val listener = filterListener
        if (listener != null) {
            val filterData = listener.initFilterData()

            dailySearch = listener.isDailySearch()

            reportViewModel.updateFilter(filterData)
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeContainer.setContent {
            FilterContent(onNextClicked = {
                // Hands every filter section to the listener unless a request is still running
                filterListener?.let { listener ->
                    if (!listener.requestingData()) {
                        // Reads the view model state at click time, so every section goes out as
                        // it stands after the user's latest toggles.
                        val filterData = reportViewModel.filterState.value
                        // Set before the callbacks so the spinner shows at once. Only
                        // updateFilterData clears it, so the listener must call that when the
                        // result arrives, or the spinner stays.
                        showSubmitProgress = true
                        // Sends one call per section, in this fixed order: date, category, order,
                        // status, company, route.
                        listener.onFilterSelected(FILTER_TYPE_DATE, filterData.dateFilter)
                        listener.onFilterSelected(FILTER_TYPE_CATEGORY, filterData.categoryFilter)
                        listener.onFilterSelected(FILTER_TYPE_ORDER, filterData.orderRadioFilter)
                        listener.onFilterSelected(FILTER_TYPE_STATUS, filterData.statusFilter)
                        listener.onFilterSelected(FILTER_TYPE_COMPANY, filterData.companyFilter)
                        listener.onFilterSelected(FILTER_TYPE_ROUTE, filterData.routeFilter)
                    }
                }
            })
        }
    }
    @Composable
    fun FilterContent(onNextClicked: () -> Unit) {
        val filter by reportViewModel.filterState.collectAsState()
        // This is used only as the first value of the remembered state below. A later change to
        // selectedTab does not move the tab once this composition exists.
        val initialTab = if (filter.selectedTab != null && filter.selectedTab == "route") TAB_ID_ROUTE else TAB_ID_COMPANY
        var selectedTabIndex by remember { mutableStateOf(initialTab) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.text_filter))
                    },
                    navigationIcon = {
                        IconButton(onClick = { dismiss() }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    },
                    backgroundColor = Color.White,
                    elevation = 5.dp
                )
            },
            bottomBar = {
                val isResetEnabled = filter.statusFilter.isNotEmpty() || filter.orderRadioFilter?.selected == true
                        || filter.categoryFilter.isNotEmpty() || filter.routeFilter.isNotEmpty() || filter.companyFilter.isNotEmpty() || filter.priorityFilter.isNotEmpty()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, end = 5.dp)
                ) {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        onClick = {
                            if (isResetEnabled || !dailySearch) {
                                onNextClicked.invoke()
                            } else {
                                filterListener?.onResetClicked()
                            }
                        },
                        colors = ButtonDefaults.buttonColors(contentColor = Color.White),
                        contentPadding = PaddingValues(),
                    ) {
                        if (showSubmitProgress) {
                            CircularProgressIndicator(color = Color.White)
                        } else {
                            Text(
                                text = if (isResetEnabled || !dailySearch)
                                    stringResource(R.string.submit) else stringResource(R.string.text_close),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                item {
                    // The indicator looks up tabPositions by selectedTabIndex, so the index must
                    // stay 0 or 1.
                    TabRow(
                        selectedTabIndex = selectedTabIndex,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                                color = Color(0xff007AFF)
                            )
                        }
                    ) {
                        Tab(
                            selected = selectedTabIndex == TAB_ID_COMPANY,
                            selectedContentColor = Color(0xff007AFF),
                            unselectedContentColor = Color.Gray.copy(alpha = 1f),
                            text = {
                                Text(text = if(dailySearch) stringResource(R.string.text_inspection) else stringResource(R.string.text_company))
                            },
                            onClick = {
                                selectedTabIndex = TAB_ID_COMPANY
                                reportViewModel.updateFilterByTab("company")
                            })
                        Tab(
                            selected = selectedTabIndex == TAB_ID_ROUTE,
                            selectedContentColor = Color(0xff007AFF),
                            unselectedContentColor = Color.Gray.copy(alpha = 1f),
                            text = { Text(text = stringResource(R.string.text_route)) },
                            onClick = {
                                selectedTabIndex = TAB_ID_ROUTE
                                reportViewModel.updateFilterByTab("route")
                            })
                    }
                }
                // Only one of the route and company lists is shown, based on the tab. Only the
                // route list gets a title.
                if (selectedTabIndex == TAB_ID_ROUTE) {
                    item {
                        TitleView(
                            modifier = Modifier.padding(start = 20.dp, top = 10.dp, bottom = 10.dp),
                            title = stringResource(R.string.text_filterbyroutes)
                        )
                    }
                    // Each toggle copies the list and replaces one entry at its index, then pushes
                    // a whole new Filter. The index and the copied list come from the snapshot
                    // captured in this composition.
                    itemsIndexed(filter.routeFilter) { index, route ->
                        FilterItem(route.toString(), route.isSelected, onItemClick = {
                            reportViewModel.updateFilter(filter.copy(routeFilter = filter.routeFilter.toMutableList().apply {
                                set(index, route.copy(isSelected = !route.isSelected))
                            }))
                        })
                    }
                } else {
                    itemsIndexed(filter.companyFilter) { index, company ->
                        FilterItem(company.toString(), company.isSelected, onItemClick = {
                            reportViewModel.updateFilter(filter.copy(companyFilter = filter.companyFilter.toMutableList().apply {
                                set(index, company.copy(isSelected = !company.isSelected))
                            }))
                        })
                    }
                }
                item { FilterDivider() }
                itemsIndexed(filter.statusFilter) { index, status ->
                    FilterItem(status.toString(), status.isSelected, onItemClick = {
                        reportViewModel.updateFilter(filter.copy(statusFilter = filter.statusFilter.toMutableList().apply {
                            set(index, status.copy(isSelected = !status.isSelected))
                        }))
                    })
                }
                item { FilterDivider() }
                itemsIndexed(filter.categoryFilter) { index, category ->
                    FilterItem(category.toString(), category.isSelected, onItemClick = {
                        reportViewModel.updateFilter(filter.copy(categoryFilter = filter.categoryFilter.toMutableList().apply {
                            set(index, category.copy(isSelected = !category.isSelected))
                        }))
                    })
                }
                item { FilterDivider() }
                item {
                    TitleView(
                        modifier = Modifier.padding(start = 20.dp, top = 10.dp, bottom = 10.dp),
                        title = stringResource(R.string.text_sortbyorder)
                    )
                }
                // If there is no order filter, the sort title still appears, but with no chip
                // under it.
                filter.orderRadioFilter?.let { order ->
                    item {
                        Row(modifier = Modifier.padding(start = 20.dp, end = 20.dp)) {
                            OrderItem(order, onSelected = {
                                reportViewModel.updateFilter(filter.copy(orderRadioFilter = order.copy(selected = !order.selected)))
                            })
                        }
                    }
                }
            }
        }
    }
    @Composable
    fun FilterItem(name: String? = null, selected: Boolean = false, onItemClick: () -> Unit) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .clickable {
                    // The row and the checkbox both call the same handler, so tapping either one
                    // toggles the item once.
                    onItemClick.invoke()
                }
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(1f)
                    .padding(start = 20.dp),
                text = name ?: "",
                fontSize = 14.sp,
                color = colorResource(R.color.black)
            )

            // The checked state comes only from the caller's data. The handler flips it in the
            // view model, and the box redraws on the next state emission.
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
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun OrderItem(
        unit: FilterOrder,
        onSelected: () -> Unit) {
        FilterChip(
            selected = unit.selected,
            onClick = onSelected,
            border = BorderStroke(1.dp, colorResource(R.color.black)),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = colorResource(R.color.white),
                selectedBackgroundColor = colorResource(R.color.black),
                contentColor = colorResource(R.color.black),
                selectedContentColor = colorResource(R.color.white)
            ),
            content = {
                Text(text = unit.toString())
            }
        )
    }

    fun setFilterListener(listener: FilterListener?) {
        filterListener = listener
    }

    fun getFilterListener() = filterListener

    /**
     * Call this when a request finishes: it clears the submit spinner and replaces the whole
     * filter state, which may be null.
     */
    fun updateFilterData(filteredData: Filter?) {
        showSubmitProgress = false
        reportViewModel.updateFilter(filteredData)
    }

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
    fun TitleView(modifier: Modifier = Modifier, title: String) {
        Text(
            modifier = modifier,
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
    @Composable
    fun DateFilterView(dates: List<FilterDate>, onItemClick: (FilterDate) -> Unit) {
        LazyRow(
            contentPadding = PaddingValues(start = 20.dp, top = 5.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each date is shown by its toString(), and a tap passes that same item back.
            items(dates) {
                Text(modifier = Modifier.clickable {
                    onItemClick.invoke(it)
                }, text = it.toString())
            }
        }
    }
}
