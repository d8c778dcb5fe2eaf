/*
 * Shows a statistics screen built with Compose on top of the injected MofStatisticViewModel.
 * onCreate gives the view model the labelled data-type chips and starts the fetch, then sets the
 * content. StatisticScreen collects the view model's apiState and uiState flows. A LaunchedEffect
 * turns each new response state into a loading flag and the loaded filter data. Choosing a year
 * opens a bottom sheet, and the picked item goes back to the view model through
 * submitSelectedFilter. Tapping a summary opens a web screen built by intentFactory.
 */
package com.eldavel.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.intentWeb
import com.eldavel.base.BaseComposeActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.entity.WarningStatisticFilter
import com.eldavel.entity.WarningStatisticFilterItem
import com.eldavel.entity.WarningStatisticProgress
import com.eldavel.presentation.MofStatisticViewModel
import com.eldavel.rest.response.WarningStatisticResponse
import com.eldavel.ui.state.ApiCallerState
import com.eldavel.util.IntentFactory
import com.rutin.ypm.R
import javax.inject.Inject

class MofStatisticActivity : BaseComposeActivity() {

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var viewModel: MofStatisticViewModel

    override fun setupData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Labels are resolved here with getString, so the view model receives plain text. Each of
        // the four MOFDataType values is paired with its display string.
        val filters = listOf(
            Pair(MOFDataType.BRANCH, getString(R.string.text_cawangan)),
            Pair(MOFDataType.COMPANY, getString(R.string.text_company)),
            Pair(MOFDataType.USER, getString(R.string.title_user)),
            Pair(MOFDataType.QUARRY, getString(R.string.text_quarry))
        )

        // Both calls run on every onCreate, including recreation after a configuration change, so
        // the fetch is issued again each time the activity is created.
        viewModel.initChipFilterList(filters)
        viewModel.fetchMofStatistic()

        setContent {
            StatisticScreen()
        }
    }

    @Composable
    fun StatisticScreen() {
        // Both flows are collected as Compose state, so any new emission from the view model
        // recomposes this screen.
        val response: ApiCallerState<WarningStatisticResponse> by viewModel.apiState.collectAsState()
        val uiState: MofStatisticViewModel.WarningStatisticUiState by viewModel.uiState.collectAsState()
        var isLoadDialogShow by remember { mutableStateOf(false) }
        // statisticData stays null until the effect delivers loaded data. Until then the year
        // sheet receives an empty list through orEmpty.
        var statisticData: WarningStatisticFilter? by remember { mutableStateOf(null) }
        val scrollState = rememberScrollState()
        // The selected data type lives only in this composable's remembered state, starting at
        // BRANCH. It is not passed to the view model here, so it resets when the composition is
        // discarded.
        var selectedType by remember { mutableStateOf(MOFDataType.BRANCH) }

        // The effect restarts only when response.state changes. A new response carrying the same
        // state value does not run statisticScreenEffect again.
        LaunchedEffect(key1 = response.state) {
            statisticScreenEffect(
                response,
                onLoading = { isLoadDialogShow = it },
                activity = this@MofStatisticActivity,
                onDataLoaded = { statisticData = it }
            )
        }

        // systemBarsPadding keeps the scaffold clear of the status and navigation bars.
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                TopBar(item = uiState.selectedYear, onDateClicked = {})
            }
        ) {
            // The year and summary callbacks route back into the activity methods openSheet and
            // openWebview. Those methods need the activity's fragment manager and intentFactory,
            // which the content composable does not hold.
            StatisticScreenContent(
                loadingDialog = isLoadDialogShow,
                uiState = uiState,
                selectedType = selectedType,
                onTypeSelected = { selectedType = it },
                statisticData = statisticData,
                scrollState = scrollState,
                onYearClicked = {
                    openSheet(
                        title = getString(R.string.title_choose_year),
                        mode = MofFilterType.YEAR,
                        list = statisticData?.years.orEmpty()
                    )
                },
                onSummaryClicked = { openWebview(it) }
            )
        }
    }

    @Composable
    fun TopBar(item: WarningStatisticFilterItem?, onDateClicked: () -> Unit) {
        androidx.compose.material.TopAppBar(
            title = {
                OutlinedFilterButton(textButton = item?.name.orEmpty(), onButtonClicked = onDateClicked)
            },
            navigationIcon = {
                FloatingActionButton(
                    onClick = { finish() },
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(45.dp),
                    backgroundColor = colorResource(R.color.white),
                    contentColor = colorResource(R.color.black),
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp)
                ) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
    }

    /**
     * A new ListBottomSheet is created on every call. Its listener forwards the tapped item
     * together with the given mode, so the view model knows which filter the item belongs to. The
     * sheet is shown under the tag "filter-fragment".
     */
    internal fun openSheet(mode: MofFilterType, title: String, list: List<WarningStatisticFilterItem>) {
        val sheet = ListBottomSheet.newInstance(
            list, title = title
        )
        sheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<WarningStatisticFilterItem> {
            override fun onBottomSheetItemClicked(data: WarningStatisticFilterItem) {
                viewModel.submitSelectedFilter(mode, data)
            }

        })
        sheet.show(
            supportFragmentManager, "filter-fragment"
        )
    }

    /**
     * urlPath may be null and is passed through unchanged. The page title is always the summary
     * string resource.
     */
    internal fun openWebview(urlPath: String?) {
        val param = WebActivity.WebViewParam(name = getString(R.string.text_mof_summary), urlPath)
        startActivity(
            intentFactory.intentWeb(
                context = this,
                data = param,
                4
            )
        )
    }

    /**
     * Tags a bottom-sheet selection so submitSelectedFilter can tell which filter the chosen item
     * applies to.
     */
    enum class MofFilterType {
        YEAR,
        STATE
    }

    /**
     * The categories of statistic data offered as chips. Each value is paired with a label in
     * onCreate.
     */
    enum class MOFDataType {
        BRANCH,
        COMPANY,
        USER,
        QUARRY
    }

    // ui stuffs
    @Composable
    fun CategoryBox(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        total: String,
    ) {
        // The border is added after the caller's modifier, so any size or padding the caller sets
        // lies outside the outline.
        Row(
            modifier = modifier
                .border(BorderStroke(1.dp, colorResource(R.color.black)), shape = RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Image(painter = icon, modifier = Modifier.padding(start = 10.dp), contentDescription = null)
            Column {
                // The total is limited to one line with an ellipsis, so a long number cannot push
                // the box taller. The title below has no line limit and may wrap.
                Text(
                    text = total,
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun MofProgressItemView(
        item: WarningStatisticProgress,
        onItemClicked: () -> Unit
    ) {
        // Padding comes before clip and clickable. As a result, the rounded clip and the ripple
        // cover only the card area, not the 20dp outer margins.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = ripple(bounded = true),
                onClick = onItemClicked
            )) {
            Card(
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, colorResource(id = R.color.setting_divider_color)),
                elevation = 0.dp
            ) {
                Column {
                    val context = LocalContext.current

                    // A null title falls back to the in-progress string, so the row never renders
                    // blank text.
                    Text(
                        text = item.title ?: context.getString(R.string.content_in_progress),
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                end = 10.dp,
                                top = 4.dp,
                                bottom = 10.dp
                            ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                    )
                }
            }
            // The image is placed over the card at its right edge, and the back-circle icon is
            // rotated 180 degrees so it points forward like a chevron.
            Image(
                painter = painterResource(id = R.drawable.ic_back_circle_black),
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(20.dp)
                    .align(Alignment.CenterEnd)
                    .rotate(180F),
                contentDescription = null
            )
        }
    }

    @Composable
    fun OutlinedFilterButton(
        textButton: String,
        modifier: Modifier = Modifier,
        onButtonClicked: () -> Unit,
    ) {
        // buttonColors replaces the outlined button's default transparent background, giving a
        // white button with black text.
        OutlinedButton(
            onClick = onButtonClicked, modifier = modifier,
            elevation = ButtonDefaults.elevation(defaultElevation = 2.dp),
            shape = RoundedCornerShape(size = 6.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.white),
                contentColor = colorResource(R.color.black)
            )
        ) {
            Text(text = textButton)
        }
    }
}
