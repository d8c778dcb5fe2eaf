/*
 * Shows a paged, pull-to-refresh list of material orders whose data lives in
 * MaterialOrderViewModel. setupData registers on EventBus and fetches with the shared param
 * object. MOFListView watches the view model's fetch state, binds the orders and filters, sets the
 * add and search flags that drive the top bar, and advances param.page when the server reports
 * another page. Scrolling to the last item loads the next page, and pull-to-refresh resets the
 * page to 1. A MOFEvent only sets a flag, and the reload runs on the next onResume. MOFormParam
 * carries lookup lists from the latest response to the create screen through a hand-written Parcel
 * layout.
 */
package com.eldavel.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Search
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
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.MOFParam
import com.eldavel.entity.MaterialOrder
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.presentation.MaterialOrderViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.MaterialOrderDataResponse
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.util.IntentFactory
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class MaterialOrderActivity : BaseComposeActivity() {

    /**
     * Posted through EventBus. handleUpdateData stores its refresh flag, and onResume acts on it.
     */
    data class MOFEvent(val refresh: Boolean)

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var viewModel: MaterialOrderViewModel

    /**
     * These are Compose state, so the TopAppBar actions recompose when MOFListView copies allowAdd
     * and allowSearch from a successful response. Both start false, so neither icon shows before
     * the first success.
     */
    internal var isAllowAdd by mutableStateOf(false)
    internal var isAllowSearch by mutableStateOf(false)

    /**
     * This one request object is shared by every fetch, and only its page changes. refreshData
     * sets the page to 1. The success handler adds 1 after a page that reports haveNextPage. For
     * example, the first load fetches page 1; if the response has a next page, page becomes 2, and
     * the next load-more fetches page 2.
     */
    internal var param = MOFParam(1)
    /**
     * Set by handleUpdateData. onResume clears it after it triggers a refresh.
     */
    private var autoRefresh = false

    public override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Builds the form from whatever response the fetch state holds last, which may be from any
     * page. When that response is null, for example before any success, it returns without
     * navigating. The cast assumes that any non-null response is a MaterialOrderDataResponse.
     */
    internal fun openCreateMof() {
        val response =
            viewModel.apiFetchState.value.dataResponse as MaterialOrderDataResponse? ?: return
        val formParam = MOFormParam(
            branch = response.branchList,
            material = response.materialList,
            quarry = response.quarryList,
            worker = response.usersList,
            vehicleNumber = response.vehicleNumber,
            selectedBranch = response.selectedBranch,
            selectedQuarry = response.selectedQuarry,
        )
        startActivity(intentFactory.createIntentCreateMaterialOrderActivity(this, formParam))
    }

    private fun openOrderDetail(order: MaterialOrder) {
        startActivity(intentFactory.createIntentMaterialOrderDetailActivity(this, order.mofId))
    }

    /**
     * Resetting to page 1 makes the success handler call bindOrderData with true. The fetched page
     * therefore replaces the list instead of being appended.
     */
    private fun refreshData() {
        param.page = 1
        retrieveData()
    }

    /**
     * Fetches whichever page param currently holds. After a successful page that reports more,
     * this is the page already advanced by the success handler.
     */
    internal fun retrieveData() {
        viewModel.fetchMaterialOrder(param = param)
    }

    /**
     * Registers before the first fetch so that events are received from the start. onDestroy
     * unregisters.
     */
    override fun setupData() {
        EventBus.getDefault().register(this)
        retrieveData()
    }

    /**
     * Runs on the main thread and only records the flag, so the reload waits for the next
     * onResume. An event with refresh=false cancels a pending refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: MOFEvent) {
        autoRefresh = event.refresh
    }

    /**
     * Opens a suggestion dialog with the "mof" key. On selection, the search screen is started
     * through the fragment and its own context, using the chosen term and its type.
     */
    internal fun showSearchSuggestion() {
        val searchFragment = SearchSuggestionFragment.create("mof")

        searchFragment.setSuggestionListener(object : SearchSuggestionFragment.SuggestionListener {
            override fun onSuggestionSelected(searchTerm: SearchTerm, term: TermItem) {
                val context = searchFragment.requireContext()
                val intent = intentFactory.createIntentMofSearchActivity(
                    context,
                    searchTerm.type,
                    term
                )
                searchFragment.startActivity(intent)
            }
        })
        searchFragment.show(supportFragmentManager, "suggestion-fragment")
    }

    /**
     * The top bar icons appear only after a success sets the allow flags. onLoadMore is wired to
     * retrieveData, so load-more reuses the current param page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        actions = {
                            if (isAllowSearch) {
                                IconButton(onClick = { showSearchSuggestion() }) {
                                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                                }
                            }
                            if (isAllowAdd) {
                                IconButton(onClick = { openCreateMof() }) {
                                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                                }
                            }
                        }
                    )
                }
            ) { padding ->
                MOFListView(
                    modifier = Modifier.padding(padding),
                    onLoadMore = {
                        retrieveData()
                    },
                )
            }
        }
    }

    /**
     * Centered placeholder image and text. MOFListView shows it whenever the view model's order
     * list is empty.
     */
    @Composable
    fun EmptyList(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_mof),
                contentDescription = null
            )
            Text(
                stringResource(id = R.string.text_no_list),
                Modifier.padding(top = 15.dp),
                fontSize = 16.sp
            )
        }
    }

    /**
     * A horizontal row of date chips. Clicking a chip passes the CalendarItem at that index to
     * onItemClick.
     */
    @Composable
    fun DateFilterSection(dates: List<CalendarItem>, onItemClick: (CalendarItem) -> Unit) {
        var month by remember {
            mutableStateOf(DateTime.now().toString("MMM"))
        }

        val state = rememberLazyListState()

        // Keyed on the size, so the row jumps back to the first date only when the number of dates
        // changes. New dates of the same count keep the current scroll position.
        LaunchedEffect(dates.size) {
            if (dates.isNotEmpty()) state.scrollToItem(0)
        }

        LazyRow(
            state = state,
            contentPadding = PaddingValues(start = 20.dp, top = 5.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(dates.size) {
                DateItem(date = dates[it]) {
                    onItemClick.invoke(dates[it])
                }
            }
        }
    }

    /**
     * Full-width spinner used as the list footer while another page exists. Because it is the last
     * item, showing it also makes isAtBottom true.
     */
    @Composable
    fun LoadMoreView() {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 30.dp)
                    .align(Alignment.Center),
                color = colorResource(id = R.color.black),
                strokeWidth = 4.dp
            )
        }
    }

    /**
     * Horizontal row of filter chips. Each click passes the clicked CommonFilterItem to
     * onFilterClicked.
     */
    @Composable
    fun StatusFilterSection(
        filters: List<CommonFilterItem>,
        onFilterClicked: (CommonFilterItem) -> Unit
    ) {
        LazyRow(
            contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(filters.size) {
                FilterItem(filter = filters[it], onClick = { onFilterClicked(filters[it]) })
            }
        }
    }

    /**
     * The card is pushed down 24dp, and the chip row is aligned to the top center of the same Box.
     * The status chip and order-number chip therefore sit over the card's top edge. statusColor
     * must be a string that android.graphics.Color.parseColor accepts, such as "#RRGGBB", or
     * parsing throws. Null names fall back to empty text.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MOFItemView(
        modifier: Modifier = Modifier,
        order: MaterialOrder,
        onItemClick: () -> Unit
    ) {
        Box(modifier = modifier) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                shape = RoundedCornerShape(4.dp),
                backgroundColor = colorResource(id = R.color.white),
                border = BorderStroke(
                    width = 1.dp,
                    colorResource(id = R.color.gray_light)
                ),
                elevation = 2.dp,
                onClick = onItemClick
            ) {
                Column(modifier = Modifier.padding(start = 15.dp, top = 26.dp, end = 15.dp, bottom = 15.dp)) {
                    MOFSection(vector = Icons.Default.Business, title = order.companyName ?: "", subtitle1 = order.orderNumber)
                    Divider(modifier = Modifier.fillMaxWidth().padding(top = 15.dp, bottom = 15.dp), color = colorResource(id = R.color.setting_divider_color), thickness = 1.dp)
                    MOFSection(vector = Icons.Default.Place, title = order.branchName ?: "", subtitle1 = order.user)
                }
            }
            // Holds the status chip at the start and the order-number chip at the end. Their
            // onClick handlers do nothing, so a tap on a chip does not open the order.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                Chip(
                    onClick = {},
                    modifier = Modifier.align(Alignment.CenterStart),
                    shape = RoundedCornerShape(25.dp),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = ComposeColor(Color.parseColor(order.statusColor)),
                        contentColor = colorResource(id = R.color.white)
                    )
                ) {
                    Text(text = order.statusName ?: "")
                }
                Chip(
                    onClick = {},
                    modifier = Modifier.align(Alignment.CenterEnd),
                    shape = RoundedCornerShape(25.dp),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = colorResource(id = R.color.black),
                        contentColor = colorResource(id = R.color.white)
                    )
                ) {
                    Text(text = order.orderNumber ?: "")
                }
            }
        }
    }

    /**
     * Icon plus a text column of title and bold subtitles. weight(1f) lets the column take all the
     * width left beside the 24dp icon. The second subtitle is drawn only when it is non-null.
     */
    @Composable
    fun MOFSection(
        modifier: Modifier = Modifier,
        vector: ImageVector,
        title: String,
        subtitle1: String,
        subtitle2: String? = null
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Icon(
                imageVector = vector,
                contentDescription = "icon",
                modifier = Modifier
                    .size(24.dp)
                    .padding(top = 5.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    text = title,
                    color = colorResource(id = R.color.title_color),
                    fontSize = 14.sp
                )
                Text(
                    text = subtitle1,
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                if (subtitle2 != null)
                    Text(
                        text = subtitle2,
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
            }
        }
    }

    /**
     * Holds three local flags. isRefresh drives the pull indicator, isLoading mirrors the fetch
     * state, and isHaveNextPage comes from the last success. The fetch state, in turn, decides the
     * page counter, the bound list and the allow flags.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MOFListView(modifier: Modifier = Modifier, onLoadMore: () -> Unit) {
        var isRefresh by remember { mutableStateOf(false) }
        var isLoading by remember { mutableStateOf(false) }
        var isHaveNextPage by remember { mutableStateOf(false) }

        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefresh,
            onRefresh = {
                isRefresh = true
                refreshData()
            }
        )

        val apiFetchState = viewModel.apiFetchState.collectAsState()
        val state = rememberLazyListState()
        // derivedStateOf makes isAtBottom change only when the boolean flips. The load-more effect
        // below therefore restarts on reaching or leaving the end, not on every scroll frame.
        val isAtBottom by remember { derivedStateOf { state.isAtBottom() } }

        // handle load more
        LaunchedEffect(isAtBottom) {
            // Loads more only at the bottom, when another page exists and no fetch is running.
            // Staying at the bottom does not fire again. After new items are appended, the last
            // item moves out of view, and reaching it again fires the next load.
            if (isAtBottom && isHaveNextPage && !isLoading) onLoadMore()
        }

        //handle fetch data flow
        LaunchedEffect(apiFetchState.value.state) {
            // Keyed on the state value, so it runs once per change of state. Two successive
            // SUCCESS values with no other state in between would not run it again.
            isLoading = apiFetchState.value.state == ResourceState.LOADING
            if (apiFetchState.value.state == ResourceState.SUCCESS) {
                (apiFetchState.value.dataResponse as MaterialOrderDataResponse?)?.let { resp ->
                    isRefresh = false
                    isAllowAdd = resp.allowAdd
                    isAllowSearch = resp.allowSearch
                    // The page check runs before the increment below, so it tests the page just
                    // fetched. For example, a page-1 success binds with true and then moves to
                    // page 2. A page-2 success binds with false, which appends, and moves to page
                    // 3 only if more pages remain.
                    viewModel.bindOrderData(param.page == 1, resp.data)
                    // Filters are rebound on every success, including load-more pages.
                    viewModel.bindFilterData(resp.filter)
                    isHaveNextPage = resp.haveNextPage
                    // When the last page arrives, the page is left unchanged. Load-more is also
                    // disabled, because isHaveNextPage is false.
                    if (isHaveNextPage) {
                        param.page += 1
                    }
                }
            }
            // An error stops the pull indicator. When the state carries an error message, it is
            // shown with the activity as context. The page counter and list stay as they were.
            if (apiFetchState.value.state == ResourceState.ERROR) {
                isRefresh = false
                apiFetchState.value.errorMessage?.show(this@MaterialOrderActivity)
            }
        }

        Box(modifier = modifier.pullRefresh(pullRefreshState)) {
            // The centered spinner is hidden during pull-to-refresh, so only the top indicator
            // shows then. It still appears during load-more, alongside the footer.
            if (isLoading && !isRefresh) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.black)
                )
            }
            // Drawn before the LazyColumn, so the list is laid over the placeholder in the same
            // Box.
            if (viewModel.listOrderState.isEmpty()) {
                EmptyList(Modifier.align(Alignment.Center))
            }
            LazyColumn(state = state, contentPadding = PaddingValues(top = 14.dp, bottom = 50.dp)) {
                // This zero-height item always sits at index 0. The list therefore has at least
                // one item, and isAtBottom can be true on a list with no orders.
                item {
                    Spacer(Modifier.height(0.dp))
                }
                // LazyColumn rejects duplicate keys, so mofId must be unique across all appended
                // pages.
                items(viewModel.listOrderState, key = { it.mofId }) { order ->
                    MOFItemView(order = order, onItemClick = {
                            openOrderDetail(order)
                        }
                    )
                }
                // The footer exists only while another page is expected. It is the last item, so
                // scrolling to it is what trips isAtBottom.
                if (isHaveNextPage) {
                    item {
                        LoadMoreView()
                    }
                }
            }
            PullRefreshIndicator(isRefresh, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }

    /**
     * Carried by MOFormParam and written to the Parcel by its constant name. The default is
     * QUARRY.
     */
    enum class EditType {
        QUARRY,
        QUANTITY,
        WORKER
    }

    /**
     * Parcelable is written by hand, so writeToParcel and createFromParcel must keep exactly the
     * same field order and presence markers. Adding a field means changing both methods at the
     * same position.
     */
    data class MOFormParam(
        val orderId: Int? = 0,
        val branch: List<CommonIdNameItem> = emptyList(),
        val material: List<CommonIdNameItem> = emptyList(),
        val quarry: List<CommonIdNameItem> = emptyList(),
        val worker: List<CommonIdNameItem> = emptyList(),
        val vehicleNumber: String? = null,
        val selectedBranch: CommonIdNameItem? = null,
        val selectedQuarry: CommonIdNameItem? = null,
        val editType: EditType = EditType.QUARRY,
    ) :
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout, in order: a presence int for orderId followed by its value if present, then each
         * list as a count followed by its items, then vehicleNumber, then a presence int and item
         * for each selection, then the editType name. For example, a null orderId with two
         * branches writes 0, 2, then the two branch items.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (orderId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(orderId)
            }
            out.writeInt(branch.size)
            branch.forEach { it.writeToParcel(out, flags) }
            out.writeInt(material.size)
            material.forEach { it.writeToParcel(out, flags) }
            out.writeInt(quarry.size)
            quarry.forEach { it.writeToParcel(out, flags) }
            out.writeInt(worker.size)
            worker.forEach { it.writeToParcel(out, flags) }

            out.writeString(vehicleNumber)

            if (selectedBranch == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                selectedBranch.writeToParcel(out, flags)
            }

            if (selectedQuarry == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                selectedQuarry.writeToParcel(out, flags)
            }

            out.writeString(editType.name)
        }

        companion object CREATOR : Parcelable.Creator<MOFormParam> {
            override fun createFromParcel(parcel: Parcel): MOFormParam {
                // The presence int comes first. The default orderId of 0 is written as 1 then 0,
                // so it reads back as 0, not null.
                val orderId = if (parcel.readInt() == 0) null else parcel.readInt()
                val branch = mutableListOf<CommonIdNameItem>()
                // Each list is read as a count followed by that many items. A count of 0 gives an
                // empty list.
                repeat(parcel.readInt()) {
                    branch.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }
                val material = mutableListOf<CommonIdNameItem>()
                repeat(parcel.readInt()) {
                    material.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }
                val quarry = mutableListOf<CommonIdNameItem>()
                repeat(parcel.readInt()) {
                    quarry.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }
                val worker = mutableListOf<CommonIdNameItem>()
                repeat(parcel.readInt()) {
                    worker.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }

                val vehicleNumber = parcel.readString()
                // Each selection uses the same 0-or-1 marker as in writeToParcel, so a null
                // selection reads back as null.
                val selectedBranch = if (parcel.readInt() == 0) null else CommonIdNameItem.CREATOR.createFromParcel(parcel)
                val selectedQuarry = if (parcel.readInt() == 0) null else CommonIdNameItem.CREATOR.createFromParcel(parcel)
                // The string must be a constant name written by writeToParcel. valueOf throws for
                // any other name, and the !! throws for null.
                val editType = EditType.valueOf(parcel.readString()!!)
                return MOFormParam(
                    orderId,
                    branch,
                    material,
                    quarry,
                    worker,
                    vehicleNumber,
                    selectedBranch,
                    selectedQuarry,
                    editType
                )
            }

            /**
             * Required by the Parcelable.Creator contract and returns an array of nulls of the
             * requested size.
             */
            override fun newArray(size: Int): Array<MOFormParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unregisters from EventBus to balance the register call in setupData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A pending MOFEvent reloads from page 1 when the screen returns. The flag is then cleared so
     * that later resumes do not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            refreshData()
            autoRefresh = false
        }
    }

    /**
     * True when the last visible index is the final index. For example, with 12 items and index 11
     * visible, it is true. With nothing laid out, null is compared with -1, which gives false.
     */
    private fun LazyListState.isAtBottom(): Boolean =
        layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}
