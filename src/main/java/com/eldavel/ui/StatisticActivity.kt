/*
 * Shows statistics for one category as a bar chart, a total, a filter row and a list, with a modal
 * bottom sheet for item details. setupData reads the category id from the intent and requests the
 * first statistic; the composables collect the view model's apiCallerState and redraw from its
 * dataResponse. Tapping a bar or a filter fetches again with month, year and filter value, and
 * tapping a list item stores a sheet parameter, shows the sheet and fetches detail data. Every
 * fetch builds its StatisticParam from categoryId, so that field is shared by all requests.
 */
package com.eldavel.ui

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.entity.StatisticChartItem
import com.eldavel.entity.StatisticFilter
import com.eldavel.entity.StatisticItem
import com.eldavel.entity.StatisticParam
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.StatisticViewModel
import com.eldavel.ui.compose.DetailStatisticBottomSheetContent
import com.eldavel.ui.compose.PageHeader
import com.eldavel.ui.compose.StatisticChart
import com.eldavel.ui.compose.StatisticListFilter
import com.eldavel.ui.compose.StatisticListItem
import com.eldavel.ui.compose.StatisticTotalNumber
import com.rutin.ypm.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class StatisticActivity : BaseComposeActivity() {

    @Inject
    lateinit var statisticViewModel: StatisticViewModel
    /**
     * Stays 0 until setupData reads the intent extra; 0 is also what getIntExtra returns when the
     * extra is absent.
     */
    var categoryId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MaterialTheme {
                BottomSheetLayout()
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetLayout() {
        val apiCallerState by statisticViewModel.apiCallerState.collectAsState()
        var loading by remember { mutableStateOf(false) }

        val scope = rememberCoroutineScope()

        val modalState =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        var sheetParam by remember { mutableStateOf(BottomSheetParam()) }

        // Reassigned on every recomposition, so loading is true only while the collected state is
        // LOADING and the remember merely holds it between recompositions.
        loading = apiCallerState.state == ResourceState.LOADING

        // hide and show are suspend functions, so both lambdas launch them in the composition's
        // scope to make them callable from plain click callbacks.
        val closeSheet = {
            scope.launch {
                modalState.hide()
            }
        }

        val openSheet = {
            scope.launch {
                modalState.show()
            }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                Spacer(
                    modifier = Modifier.height(1.dp)
                )
                BottomSheetContent(
                    modalState,
                    sheetParam
                ) {
                    closeSheet()
                }
            },
            sheetState = modalState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        ) {
            Scaffold(
                Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .safeDrawingPadding()
                    .systemBarsPadding()
                    .imePadding(),
                topBar = {
                    PageHeader(
                        getString(R.string.text_statistic)+" - "+categoryName(categoryId),
                        loading
                    ){
                        // The header's back action closes the whole activity, not just the sheet.
                        this@StatisticActivity.finish()
                    }
                },
            ) { scaffoldPadding ->
                MainContent(scaffoldPadding){param->
                    openSheet()
                    // Replacing sheetParam makes BottomSheetContent recompose with the tapped
                    // item.
                    sheetParam = param
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetContent(sheetState: ModalBottomSheetState, param : BottomSheetParam, onHideSheet:()->Unit){
        Spacer(modifier = Modifier.height(1.dp))
        // Only DETAIL renders content; FILTER, the default, leaves the sheet with just the 1dp
        // spacer.
        if (param.sheetType == StatisticBottomSheetType.DETAIL) {
            param.data?.let {
                // The cast relies on data having been built from a StatisticItem, as the list item
                // click does.
                DetailStatisticBottomSheetContent(it as StatisticItem, statisticViewModel, onHideSheet)
            }
        }

        // Back presses are captured only while the sheet is visible, so a hidden sheet lets back
        // reach the activity's normal handling.
        BackHandler(enabled = sheetState.currentValue == ModalBottomSheetValue.Expanded || sheetState.currentValue == ModalBottomSheetValue.HalfExpanded) {
            onHideSheet()
        }
    }

    @Composable
    fun MainContent(paddingValues: PaddingValues, onShowBottomSheet: (param: BottomSheetParam) -> Unit){
        val state by statisticViewModel.apiCallerState.collectAsState()
        // A new instance is built on every recomposition, but selectedFilter keeps only the first
        // one it was given as its start value.
        val initialFilter = StatisticFilter(getString(R.string.text_district), "district")

        var chartItem: StatisticChartItem? by remember { mutableStateOf(null) }
        var bars: List<StatisticChartItem> by remember { mutableStateOf(listOf()) }
        var selectedFilter: StatisticFilter by remember { mutableStateOf(initialFilter) }
        var maxValue by remember { mutableStateOf(0f) }
        // Response values are copied into remembered state on each recomposition; when
        // dataResponse is null the previous bars and max value stay on screen.
        state.dataResponse?.bars?.let {
            bars = it
        }

        state.dataResponse?.let {
            maxValue = it.maxBar
        }

        // preselect the bar the response marks as selected
        state.dataResponse?.bars?.firstOrNull { it.selected }?.let {
            chartItem = it
        }


        LazyColumn(
            modifier = Modifier.padding(paddingValues),
        ) {
            item { 
                StatisticChart(bars,maxValue,true) { barId ->
                    bars.find { it.barId== barId }?.let {
                        chartItem = it
                        selectedFilter = initialFilter

                        statisticViewModel.fetchStatistic(StatisticParam(categoryId,it.month,it.year))
                    }
                }
            }

            chartItem?.let {entity->
                item {
                    StatisticTotalNumber(entity.total)
                }
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            item { 
                StatisticListFilter(selectedFilter, state.dataResponse?.filter ?: listOf()){filter->
                    statisticViewModel.fetchStatistic(StatisticParam(categoryId,chartItem?.month,chartItem?.year, filter.value))
                    selectedFilter = filter
                }
            }

            // An empty list shows a 16dp spacer; a null list shows nothing below the filter row.
            state.dataResponse?.data?.let {list->
                if(list.isNotEmpty()){
                    items(list){item->
                        StatisticListItem(item){
                            onShowBottomSheet(BottomSheetParam(StatisticBottomSheetType.DETAIL,item))
                            // The sheet is opened first and the detail request is sent alongside,
                            // so the sheet can appear before its data arrives.
                            fetchDetailStatistic(item)
                        }
                    }
                } else {
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    override fun setupData() {
        categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID,0)
        statisticViewModel.fetchStatistic(StatisticParam(categoryId))
    }

    private fun categoryName(categoryId: Int):String{
        // Only id 2 maps to "R01"; any other value, including the default 0, gives "R02".
        return if(categoryId==2){
            "R01"
        }else{
            "R02"
        }
    }

    fun fetchDetailStatistic(item: StatisticItem){
        // Builds the detail request from the item's group month and year, its type and its id.
        statisticViewModel.fetchDetailStatistic(StatisticParam(categoryId,item.groupMonth,item.groupYear,item.type, item.id))
    }

    enum class StatisticBottomSheetType {
        DETAIL,
        FILTER
    }

    /**
     * The defaults, FILTER with no data, are what the sheet holds before any list item is tapped.
     */
    data class BottomSheetParam(
        val sheetType: StatisticBottomSheetType = StatisticBottomSheetType.FILTER,
        val data: Any? = null
    )

    companion object {
        const val EXTRA_CATEGORY_ID = "extra-category-id"
    }

}
