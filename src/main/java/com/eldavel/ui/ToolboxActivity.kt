/*
 * Shows a paged list of toolbox records in a Compose screen, with pull-to-refresh, loading of
 * further pages on scroll, a month strip and a button for creating a record. retrieveData sends
 * the shared param to ToolboxViewModel.fetchToolbox. ToolboxListView watches the view model's
 * apiFetchState, hands each successful page to the view model's list, and advances param.page
 * while more pages exist. refreshData resets the page to 1 before fetching again. A ToolboxEvent
 * only sets a flag, and the reload it asks for runs at the next onResume.
 */
package com.eldavel.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Dataset
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.Toolbox
import com.eldavel.entity.ToolboxParam
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.ToolboxViewModel
import com.rutin.ypm.R
import com.eldavel.util.IntentFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

@OptIn(ExperimentalMaterialApi::class)
class ToolboxActivity : BaseComposeActivity() {
    /**
     * Compose state, so the add button in the top bar appears or disappears whenever a successful
     * response sets allowAdd.
     */
    internal var isAllowAdd by mutableStateOf(true)
    /**
     * Request parameters shared by every fetch; ToolboxListView reads and advances its page field,
     * and refreshData resets it to 1.
     */
    var param = ToolboxParam(1)
    /**
     * Set by handleUpdateData and consumed by onResume, which turns an event into at most one
     * reload.
     */
    private var autoRefresh: Boolean = false

    data class ToolboxEvent(val refresh: Boolean)

    /**
     * Only stores the flag and does not fetch, so an event that arrives while the screen is in the
     * background waits until the screen resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: ToolboxEvent) {
        autoRefresh = event.refresh
    }

    @Inject lateinit var viewModel: ToolboxViewModel

    @Inject lateinit var intentFactory: IntentFactory

    @Inject lateinit var preferenceProvider: PreferenceProvider

    /**
     * The top bar takes the activity title and shows the add action only while isAllowAdd is true;
     * the list's load-more callback fetches whatever page param currently holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = title.toString()) },
                        actions = {
                            if (isAllowAdd) {
                                IconButton(onClick = { openCreateToolbox() }) {
                                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                                }
                            }
                        }
                    )
                },
                content = { padding ->
                    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                        ToolboxListView(modifier = Modifier.fillMaxSize() ){
                            retrieveData()
                        }
                    }
                },
            )
        }
    }

    /**
     * Pairs with the register call in setupData, so no events reach this instance once it is
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reloads from page 1 once per received event, then clears the flag so later resumes do not
     * reload again.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            refreshData()
            autoRefresh = false
        }
    }

    /**
     * Registers before the first fetch; EventBus throws if the same object is registered twice, so
     * this must run only once per instance.
     */
    override fun setupData() {
        EventBus.getDefault().register(this)
        retrieveData()
    }

    @Composable
    fun ToolboxListView(modifier: Modifier = Modifier, onLoadMore: () -> Unit){
        // True only from a pull gesture until the next SUCCESS or ERROR status clears it.
        var refreshing by remember { mutableStateOf(false) }
        var loading by remember { mutableStateOf(false) }
        // Mirrors haveNextPage from the last successful response; it gates both the load-more
        // trigger and the footer spinner.
        var hasNextPage by remember { mutableStateOf(false) }

        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = {
                refreshing = true
                refreshData()
            }
        )

        val apiState = viewModel.apiFetchState.collectAsState()
        val listState = rememberLazyListState()
        // True when the last visible item is the last item. For example, with 5 toolboxes and a
        // footer there are 8 items, so it is true once index 7 is on screen. With nothing laid
        // out, null never equals the count minus one.
        val isAtBottom by remember {
            derivedStateOf {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                lastVisibleItem?.index == (listState.layoutInfo.totalItemsCount - 1)
            }
        }

        // Re-runs only when isAtBottom flips. A new page grows the list, so isAtBottom turns false
        // again, and the hasNextPage and loading checks keep a second request from starting while
        // one is in flight.
        LaunchedEffect(isAtBottom) {
            if (isAtBottom && hasNextPage && !loading) {
                onLoadMore()
            }
        }

        val apiStateStatus = apiState.value.state
        // The block runs again only when the status value changes, so each result is handled once
        // per transition into that status.
        LaunchedEffect(apiStateStatus) {
            loading = apiState.value.state == ResourceState.LOADING
            if (apiState.value.state == ResourceState.SUCCESS) {
                val response = apiState.value.dataResponse
                if (response != null) {
                    refreshing = false // Stop pull-to-refresh
                    isAllowAdd = response.allowAdd
                    // The first argument is true only for a page-1 result, which tells the view
                    // model whether this data starts the list.
                    viewModel.bindToolboxData(param.page == 1, response.data)
                    hasNextPage = response.haveNextPage
                    // Example: page 1 returns haveNextPage true, so page becomes 2. The next
                    // onLoadMore then fetches page 2, and its result is bound with false.
                    if (hasNextPage) param.page += 1
                }
            }
            if (apiState.value.state == ResourceState.ERROR){
                refreshing = false
                // errorMessage may be null, in which case nothing is shown but the refresh spinner
                // still stops.
                apiState.value.errorMessage?.show(this@ToolboxActivity)
            }
        }

        Box(modifier = modifier.pullRefresh(pullRefreshState)){
            // Skipped during a pull refresh so that only one spinner, the pull indicator, is
            // visible.
            if (loading && !refreshing){
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = colorResource(id = R.color.black))
            }

            // Drawn beneath the LazyColumn, because later Box children draw on top; the month
            // strip therefore stays visible over the empty state.
            if (viewModel.listToolboxState.isEmpty()){
                EmptyList(modifier = Modifier.align(Alignment.Center))
            }

            LazyColumn(state = listState ,contentPadding = PaddingValues(top = 14.dp, bottom = 50.dp)){
                // The month strip; a tap reloads the list for that month (onMonthSelected).
                item { DateFilterSection(viewModel.listDateFilterState) { onMonthSelected(it) } }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // toolboxId is the item key, and Compose rejects duplicate keys, so ids must be
                // unique across all bound pages.
                items(viewModel.listToolboxState, key = { toolbox -> toolbox.toolboxId }) {item ->
                    ToolboxItemView(toolbox = item){
                        openOrderDetail(item)
                    }
                }
                // The footer is the last item, so scrolling it into view makes isAtBottom true and
                // requests the next page.
                if (hasNextPage){
                    item {
                        LoadMoreView()
                    }
                }
            }

            // Placed last in the Box so it draws above the list.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }

    @Composable
    fun ToolboxItemView(modifier: Modifier = Modifier, toolbox: Toolbox, onItemClick : () -> Unit){
        Box(modifier = modifier){
            // The 24dp top padding leaves room for the chip row, which is aligned to the Box top
            // and overlaps the card's upper edge.
            Card(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp), shape = RoundedCornerShape(4.dp), backgroundColor = colorResource(
                id = R.color.white
            ), border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.gray_light)), elevation = 2.dp, onClick = onItemClick ){
                Column(modifier = Modifier.padding(start = 15.dp, top = 26.dp, end = 15.dp, bottom = 15.dp)){
                    ToolboxSection(
                        modifier = Modifier.padding(top = 10.dp),
                        vector = Icons.Default.Dataset,
                        title = toolbox.title,
                        subtitle = toolbox.location
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp, bottom = 5.dp)
                        , horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The weight makes the divider take all width left over after the arrow
                        // icon.
                        Divider(modifier = Modifier
                            .fillMaxWidth(1f)
                            .weight(1f), color = colorResource(id = R.color.setting_divider_color), thickness = 1.dp)
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                    // For example, a totalActivity of 3 gives the title "3 Activity".
                    ToolboxSection(vector = Icons.Outlined.Person, title = "${toolbox.totalActivity} Activity", subtitle = toolbox.worker)
                }
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, end = 16.dp)){
                // Both chips are display-only here; their click handlers are empty.
                Chip(modifier = Modifier.padding(end = 5.dp), onClick = {

                }, shape = RoundedCornerShape(25.dp), colors = ChipDefaults.chipColors(
                    backgroundColor = colorResource(id = R.color.black),
                    contentColor = colorResource(id = R.color.white))) {
                    // For example, toolbox id 42 shows as "#42".
                    Text(text = "#${toolbox.toolboxId}")

                }

                Chip(onClick = {

                }, shape = RoundedCornerShape(25.dp), colors = ChipDefaults.chipColors(
                    backgroundColor = colorResource(id = R.color.black),
                    contentColor = colorResource(id = R.color.white))) {
                    Text(text = toolbox.worker)

                }
            }
        }

    }

    @Composable
    fun LoadMoreView(){
        Box(modifier = Modifier.fillMaxWidth()){
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 30.dp)
                    .align(Alignment.Center),
                color = colorResource(id = R.color.black),
                strokeWidth = 4.dp
            )
        }
    }

    @Composable
    fun EmptyList(modifier: Modifier = Modifier){
        Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.padding(bottom = 17.dp)) {
                // A light gray circle drawn behind the 50dp icon, which is centered on it.
                Canvas(modifier = Modifier.size(136.dp).align(Alignment.Center)) {
                    drawCircle(color = Color.LightGray)
                }
                Image(imageVector = Icons.Default.Dataset, contentDescription = null, modifier = Modifier.size(50.dp).align(Alignment.Center))
            }
            Text(text = stringResource(id = R.string.text_no_list), modifier = Modifier.padding(top = 15.dp), fontSize = 16.sp, fontWeight = FontWeight.Normal)
        }
    }

    @Composable
    fun ToolboxSection(modifier: Modifier = Modifier, vector: ImageVector, title: String, subtitle: String) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Icon(modifier = Modifier
                .size(24.dp)
                .padding(top = 5.dp), imageVector = vector, contentDescription = "icon")
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
            ) {
                // The title is cut to two lines with an ellipsis, while the subtitle has no line
                // limit.
                Text(text = title, color = colorResource(id = R.color.title_color), fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
                Text(text = subtitle, color = colorResource(id = R.color.black), fontSize = 16.sp, fontWeight = FontWeight.Normal)
            }
        }
    }

    @Composable
    fun DateFilterSection(dates: List<CalendarItem>, onItemClick: (CalendarItem) -> Unit){
        // Starts as the current month's abbreviation in the default locale; an entry is bold only
        // when its month string matches this exactly.
        var selected by remember { mutableStateOf(DateTime.now().toString("MMM")) }
        val listState = rememberLazyListState()

        // scroll to current month index
        LaunchedEffect(dates.size) {
            // Assumes January sits at index 0; in March the index is 2. The range check skips
            // scrolling when the list is shorter, including when it is empty.
            val index = DateTime.now().monthOfYear - 1
            if (index in dates.indices) listState.scrollToItem(index)
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(start = 20.dp, top = 5.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(dates) { date ->
                Text(
                    text = date.month.orEmpty(),
                    modifier = Modifier.clickable {
                        // Updates the highlight before calling back, so the tapped month is bold
                        // even before any reload finishes.
                        selected = date.month.orEmpty()
                        onItemClick(date)
                    },
                    fontWeight = if (date.month == selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }

    /*Open toolbox detail page*/
    fun openOrderDetail(toolbox: Toolbox) {
        // Only the toolbox id is passed to the detail screen.
        startActivity(intentFactory.createIntentToolboxDetailActivity(this, toolbox.toolboxId))
    }

    /*Open create toolbox page*/
    fun openCreateToolbox() {
        // Reuses the branch and user lists from the last fetched response; before any response
        // arrives, tapping add does nothing.
        val response = viewModel.apiFetchState.value.dataResponse
        if (response != null) {
            // This local param is separate from the activity's param field, which stays unchanged.
            val param = ToolboxFormParam(branch = response.branchList, worker = response.usersList)
            startActivity(intentFactory.createIntentCreateToolboxActivity(this, param))
        }
    }

    /**
     * Parcelize generates the Parcelable code, which lets this object travel inside the creation
     * screen's intent.
     */
    @Parcelize
    data class ToolboxFormParam(
        val branch: List<CommonIdNameItem>,
        val worker: List<CommonIdNameItem>
    ) : Parcelable

    /**
     * Resetting to page 1 makes the next successful result be bound as the first page.
     */
    private fun refreshData() {
        param.page = 1
        retrieveData()
    }

    /**
     * Fetches whatever page param holds, so callers must set the page before calling.
     */
    fun retrieveData() {
        viewModel.fetchToolbox(param)
    }

}
