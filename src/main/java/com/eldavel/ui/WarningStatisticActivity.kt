/*
 * Shows warning or inspection statistics as a scrollable list of labelled progress bars, with
 * filter buttons in the top bar and a row of chip buttons above the list. onCreate picks a mode
 * string and chip labels from reportMode, hands the chip list to the view model, starts the first
 * fetch, and only then sets the Compose content. StatisticScreen collects the view model's
 * apiState and uiState flows, so selections made through the chips or the bottom sheets reach the
 * screen only by way of the view model. The type and year buttons open a ListBottomSheet through
 * openSheet, whose listener submits the picked item back to the view model.
 */
package com.eldavel.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.entity.WarningStatisticFilterItem
import com.eldavel.entity.WarningStatisticProgress
import com.eldavel.presentation.WarningStatisticViewModel
import com.eldavel.ui.fragment.HomeFragment
import com.rutin.ypm.R
import javax.inject.Inject

class WarningStatisticActivity : BaseComposeActivity() {

    // STATISTIC_WARNING is the report mode, STATISTIC_INSPECTION the inspection mode
    private var reportMode = HomeFragment.STATISTIC_WARNING

    /**
     * Field-injected through javax.inject; because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: WarningStatisticViewModel

    /**
     * Falls back to the report mode (STATISTIC_WARNING) when the intent carries no EXTRA_DATA_MODE.
     */
    override fun setupData() {
        reportMode = intent.getIntExtra(EXTRA_DATA_MODE, HomeFragment.STATISTIC_WARNING)
    }

    /**
     * Root composable, recomposed whenever either collected flow emits; it wires the top bar
     * buttons to openSheet, draws one chip button per view model filter entry, and then draws one
     * progress row per item of uiState.selectedData.
     */
    @Composable
    fun StatisticScreen() {
        // Kept as a State object rather than a delegated value because statisticScreenEffect
        // receives the State itself.
        val apiState = viewModel.apiState.collectAsState()
        val uiState by viewModel.uiState.collectAsState()

        var showFilter by remember { mutableStateOf(false) }
        val loading = remember { mutableStateOf(false) }
        // Starts as null, so until it is set the type and year buttons open sheets with empty
        // lists through orEmpty().
        val filter = remember { mutableStateOf<WarningStatisticFilter?>(null) }
        var chipFilterType by remember { mutableStateOf(ChipFilterType.DISTRICT) }
        val scrollState = rememberScrollState()

        // Keyed on the api state value, so the block reruns each time that value changes; after
        // statisticScreenEffect runs, any non-null dataResponse resets showFilter to false.
        LaunchedEffect(apiState.value.state) {
            statisticScreenEffect(apiState, loading, filter)
            apiState.value.dataResponse?.let { showFilter = false }
        }

        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = {
                TopBar(
                    type = uiState.selectedType,
                    filter = uiState.selectedYear,
                    onTypeClicked = {
                        openSheet(SheetParam(FilterType.CATEGORY, list = filter.value?.types.orEmpty()))
                    },
                    onDateClicked = {
                        openSheet(SheetParam(FilterType.YEAR, list = filter.value?.years.orEmpty()))
                    }
                )
            },
            content = { paddingValues ->
                Column(
                    Modifier
                        .padding(paddingValues)
                        .verticalScroll(scrollState)
                ) {
                    Row(Modifier.fillMaxWidth()) {
                        // Each entry pairs a ChipFilterType with its label; a click records the
                        // type, toggles showFilter and asks the view model to update the chip data
                        // for that type.
                        viewModel.listFilterState.forEach { (type, label) ->
                            OutlinedFilterButton(
                                textButton = label,
                                modifier = Modifier.padding(start = 8.dp),
                                onButtonClicked = {
                                    chipFilterType = type
                                    showFilter = !showFilter
                                    viewModel.updateChipFilterData(type)
                                }
                            )
                        }
                    }
                    val progressList = uiState.selectedData
                    // The divider is left out only after the last item: with three items, indices
                    // 0 and 1 get one and index 2 does not; an empty list draws no rows.
                    progressList.forEachIndexed { index, progress ->
                        WarningProgressItemView(progress, index != progressList.lastIndex)
                    }
                }
            }
        )
    }

    /**
     * A null type or year item shows as a button with an empty label because of orEmpty(); the two
     * click lambdas are passed straight through to the buttons.
     */
    @Composable
    fun TopBar(
        type: WarningStatisticFilterItem?,
        filter: WarningStatisticFilterItem?,
        onTypeClicked: () -> Unit,
        onDateClicked: () -> Unit
    ) {
        TopAppBar(
            title = {
                Row {
                    OutlinedFilterButton(
                        textButton = type?.name.orEmpty(),
                        onButtonClicked = onTypeClicked
                    )
                    OutlinedFilterButton(
                        textButton = filter?.name.orEmpty(),
                        modifier = Modifier.padding(start = 8.dp),
                        onButtonClicked = onDateClicked
                    )
                }
            },
            navigationIcon = {
                FloatingActionButton(
                    onClick = { finish() },
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(45.dp),
                    backgroundColor = colorResource(id = R.color.white),
                    contentColor = colorResource(id = R.color.black),
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp)
                ) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // reportMode is read below, so it holds the intent's mode only if setupData has run by
        // this point; otherwise the field's STATISTIC_WARNING default applies.
        super.onCreate(savedInstanceState)
        // Only STATISTIC_INSPECTION maps to "inspection"; every other mode value, including the
        // default, fetches as "report".
        val mode = if (reportMode == HomeFragment.STATISTIC_INSPECTION) {
            "inspection"
        } else {
            "report"
        }

        // Builds four chips in ChipFilterType order; only the COMPANY label varies, using
        // text_company in warning mode and text_laluan otherwise, the same choice openSheet makes
        // later when a category is picked.
        val range = mutableListOf(
            ChipFilterType.DISTRICT to getString(R.string.text_district),
            if (reportMode == HomeFragment.STATISTIC_WARNING)
                ChipFilterType.COMPANY to getString(R.string.text_company)
            else
                ChipFilterType.COMPANY to getString(R.string.text_laluan),
            ChipFilterType.USER to getString(R.string.text_users),
            ChipFilterType.SCOPE_OF_WORK to getString(R.string.hint_skop_kerja)
        )

        // Both view model calls run before setContent, so they happen before the screen is first
        // composed.
        viewModel.initChipFilterList(range)
        viewModel.firstFetchWarningStatistic(mode)

        setContent {
            StatisticScreen()
        }
    }

    /**
     * Draws one statistic row: a bold title with a total badge, then a bar filled by progress over
     * total, with the progress count at its left end and the remaining count at its right.
     */
    @Composable
    public fun WarningProgressItemView(
        item: WarningStatisticProgress,
        showDivider: Boolean = true
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
        ) {
            // The title spans the full width but keeps 50dp clear at the end, leaving a 10dp gap
            // between its text and the 40dp total badge drawn in the same Box.
            Box(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
                Text(
                    text = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart)
                        .padding(PaddingValues(end = 50.dp)),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = item.total.toString(),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .width(40.dp)
                        .height(18.dp)
                        .background(
                            color = colorResource(id = R.color.default_helper_text_color),
                            shape = RoundedCornerShape(6.dp)
                        ),
                    color = colorResource(id = R.color.white),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
            }

            Box(Modifier) {
                // Computes the fraction done as floats: progress 3 of total 12 gives 0.25, a
                // quarter-filled bar; because this is float division, a zero total gives a
                // non-finite value instead of throwing.
                LinearProgressIndicator(
                    progress = item.progress.toFloat() / item.total.toFloat(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(22.dp)
                        .clip(RoundedCornerShape(6.dp)),
                    color = colorResource(id = R.color.draft_item_color),
                    backgroundColor = colorResource(id = R.color.warning_button_color)
                )

                // Both counts are drawn in white on top of the bar, each inset 16dp from its end.
                Text(
                    text = item.progress.toString(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.white),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                )

                Text(
                    text = item.remaining.toString(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.white),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                )
            }

            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp),
                    color = colorResource(id = R.color.setting_divider_color),
                    thickness = 1.dp
                )
            }
        }
    }

    /**
     * White button with black text and a 2dp shadow, used for the top bar filters and for every
     * chip; the caller's modifier is applied to the OutlinedButton itself.
     */
    @Composable
    public fun OutlinedFilterButton(
        textButton: String,
        modifier: Modifier = Modifier,
        onButtonClicked: () -> Unit
    ) {
        OutlinedButton(
            modifier = modifier,
            onClick = onButtonClicked,
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.white),
                contentColor = colorResource(id = R.color.black)
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 2.dp)
        ) {
            Text(text = textButton)
        }
    }

    /**
     * bgColor is a color resource id, resolved with colorResource for the rounded background; the
     * title and total are stacked in white at the top-left.
     */
    @Composable
    public fun CategoryBox(
        title: String,
        total: String,
        bgColor: Int,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .background(
                    color = colorResource(id = bgColor),
                    shape = RoundedCornerShape(6.dp)
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                Modifier.padding(start = 10.dp, top = 10.dp),
                color = colorResource(id = R.color.white),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = total,
                Modifier.padding(start = 10.dp, bottom = 10.dp),
                color = colorResource(id = R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    companion object {
        /**
         * Intent extra key for the int mode that setupData reads.
         */
        const val EXTRA_DATA_MODE = "extra-data-mode"
    }

    /**
     * Builds a ListBottomSheet for the given list and title, registers a listener, and shows the
     * sheet under the tag filter-fragment. Each picked item is submitted to the view model under
     * the sheet's filter type. For a CATEGORY pick, the COMPANY chip label is also switched to
     * text_laluan when the item's filterId is inspection, and to text_company otherwise.
     */
    internal fun openSheet(sheetParam: SheetParam) {
        val filterFragment: ListBottomSheet<WarningStatisticFilterItem>
        filterFragment = ListBottomSheet.newInstance(sheetParam.list, sheetParam.title)
        filterFragment.setBottomSheetListener(object :
            ListBottomSheet.BottomSheetListener<WarningStatisticFilterItem> {
            override fun onBottomSheetItemClicked(data: WarningStatisticFilterItem) {
                viewModel.submitSelectedFilter(sheetParam.filterType, data)
                if (sheetParam.filterType == FilterType.CATEGORY) {
                    viewModel.updateFilterText(
                        if (data.filterId == "inspection")
                            ChipFilterType.COMPANY to filterFragment.getString(R.string.text_laluan)
                        else
                            ChipFilterType.COMPANY to filterFragment.getString(R.string.text_company)
                    )
                }
            }
        })
        filterFragment.show(supportFragmentManager, "filter-fragment")
    }

    /**
     * Arguments for openSheet; the calls in StatisticScreen pass only filterType and list, so
     * title keeps its default.
     */
    data class SheetParam(
        val filterType: FilterType = FilterType.YEAR,
        val title: String = "",
        val list: List<WarningStatisticFilterItem> = listOf()
    )

    /**
     * Tells the view model which selection a bottom-sheet pick sets, and decides in openSheet
     * whether the COMPANY chip label is refreshed.
     */
    enum class FilterType {
        YEAR,
        CATEGORY,
        STATE
    }

    /**
     * Keys for the chip buttons; onCreate pairs each with its label in declaration order.
     */
    enum class ChipFilterType {
        DISTRICT,
        COMPANY,
        USER,
        SCOPE_OF_WORK
    }
}
