/*
 * Shows a paged, filterable list of material orders in a Compose screen and opens an order's
 * detail screen on tap. setupData seeds the search fields from intent extras and the current month
 * and year, registers for EventBus events and runs the first search; retrieveData packs those
 * fields and dataPage into a MofSearchParam for the view model. MOFListView observes the view
 * model's apiFetchState, binds each successful page, advances dataPage and asks for the next page
 * when the list is scrolled to its end. Filter dialog callbacks, pull-to-refresh and a pending
 * MOFEvent each reset dataPage to 1 before searching again. MOFormParam is a Parcelable bundle of
 * option lists and selections with hand-written parceling.
 */
package com.eldavel.ui

import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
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
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.Filter
import com.eldavel.entity.FilterDate
import com.eldavel.entity.FilterOrder
import com.eldavel.entity.FilterStatus
import com.eldavel.entity.MaterialOrder
import com.eldavel.entity.MofSearchParam
import com.eldavel.entity.TermItem
import com.eldavel.presentation.MaterialOrderViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.dialog.SearchFilterFragment
import com.eldavel.util.IntentFactory
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class MaterialOrderSearchActivity : BaseComposeActivity() {

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var viewModel: MaterialOrderViewModel

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Read from the intent in setupData; its termId becomes the search id, and it stays null when
     * the extra is absent or is not a TermItem.
     */
    internal var termItem: TermItem? = null

    private var searchTermType: String? = null

    /**
     * Seeded with the current 1-based month in setupData, replaced by a date filter, and set to
     * null by a filter reset.
     */
    private var selectedMonth: String? = null

    private var selectedYear: String? = null

    /**
     * Sent as the search status; "0" is both the start value and the value a reset restores,
     * otherwise it holds the chosen FilterStatus value.
     */
    private var selectedStatus: String = "0"

    /**
     * Backed by Compose state, so each assignment recomposes the top bar title, which shows either
     * the filter label string or the chosen status name.
     */
    internal var filterDisplay: String by mutableStateOf("")

    /**
     * Holds the searchFilter from the latest successful response, with totalData copied onto it;
     * the filter dialog reads it through initFilterData and updateFilterData.
     */
    internal val filter: MutableState<Filter?> = mutableStateOf(null)

    /**
     * Mirrors the loading state of the current request so the filter dialog can ask about it
     * through requestingData.
     */
    private var isRequesting = false

    /**
     * Captured when the activity is constructed and read only in setupData.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Page number sent by the next retrieveData. Any new search sets it to 1; a success with
     * another page behind it increments it, so page 1 with haveNextPage true makes the next
     * load-more request page 2.
     */
    internal var dataPage: Int = 1

    /**
     * Set by MOFEvent and consumed once in onResume.
     */
    private var autoRefresh = false

    /**
     * Restarts from page 1 so the response is bound as a first page; used by pull-to-refresh and
     * onResume.
     */
    private fun refreshData() {
        dataPage = 1
        retrieveData()
    }

    internal fun openOrderDetail(item: MaterialOrder) {
        startActivity(intentFactory.createIntentMaterialOrderDetailActivity(this, item.mofId))
    }

    /**
     * The order is the constructor argument; every other field is set inside apply and the same
     * object is then passed to the view model. Status and date selections reach it only through
     * the selectedStatus, selectedMonth and selectedYear copies.
     */
    internal fun retrieveData() {
        MofSearchParam(order = filterOrder?.value).apply {
            id = termItem?.termId
            type = searchTermType
            month = selectedMonth
            year = selectedYear
            page = dataPage
            status = selectedStatus
            viewModel.searchMaterialOrder(this)
        }
    }

    private var filterDate: FilterDate? = null

    private var filterStatus: FilterStatus? = null

    /**
     * Passed as the search order; null until an order is chosen and again after a reset.
     */
    private var filterOrder: FilterOrder? = null

    /**
     * Builds a new dialog on each tap, wires its callbacks to this activity's fields and shows it
     * under a tag that updateFilterCounter looks up later.
     */
    internal fun showFilter() {
        SearchFilterFragment.create().apply {
            setFilterListener(object : SearchFilterFragment.FilterListener {
                // Hands the dialog the filter from the last successful response, or null before
                // any success.
                override fun initFilterData(): Filter? = filter.value

                // Each selection stores its value and immediately starts a new search from page 1.
                override fun onFilterSelected(type: Int, value: Any) {

                    // Any type other than FILTER_TYPE_ORDER or FILTER_TYPE_STATUS is handled as a
                    // date filter, so value must then be a FilterDate or the cast throws
                    // ClassCastException.
                    when (type) {
                        // Only stored here; retrieveData reads it when building the search.
                        SearchFilterFragment.FILTER_TYPE_ORDER -> {
                            (value as FilterOrder).let { item ->
                                filterOrder = item
                            }
                        }
                        SearchFilterFragment.FILTER_TYPE_STATUS -> {
                            (value as FilterStatus).let { item ->
                                filterStatus = item
                                // The value drives the search and the name becomes the top bar
                                // title.
                                selectedStatus = filterStatus!!.value
                                filterDisplay = filterStatus!!.name
                            }
                        }
                        else -> {
                            (value as FilterDate).let { item ->
                                filterDate = item
                                // Both month and year come from the same FilterDate, so they
                                // change together.
                                selectedMonth = filterDate!!.month
                                selectedYear = filterDate!!.year
                            }
                        }
                    }
                    // Reset before searching so the response is bound as a first page, since
                    // dataPage == 1 is what MOFListView passes to bindOrderData.
                    dataPage = 1
                    retrieveData()
                }

                // Month and year go back to null rather than to the current month that setupData
                // used, and the title returns to the plain filter label.
                override fun onResetClicked() {
                    selectedMonth = null
                    selectedYear = null
                    selectedStatus = "0"
                    filterOrder = null
                    filterDisplay = getString(R.string.text_filter)

                    dataPage = 1
                    retrieveData()
                }

                // Answered from isRequesting, which MOFListView updates on every change of the
                // request state.
                override fun requestingData(): Boolean = isRequesting

                override fun isDailySearch(): Boolean = true
            })
            // This tag must match the one used in updateFilterCounter.
            show(supportFragmentManager, "filter-fragment")
        }
    }

    /**
     * Runs after each successful response; when the dialog is open it receives the refreshed
     * filter with its new totalData, and when no fragment carries the tag nothing happens.
     */
    internal fun updateFilterCounter() {
        val fragment = supportFragmentManager.findFragmentByTag("filter-fragment")
                as SearchFilterFragment?
        fragment?.updateFilterData(filter.value)
    }

    /**
     * Centered image and message drawn when the view model holds no orders.
     */
    @Composable
    fun EmptyList(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_mof),
                contentDescription = null
            )

            Text(
                text = stringResource(R.string.text_no_list),
                fontSize = 16.sp,
                modifier = Modifier
                    .padding(top = 15.dp)
            )
        }
    }

    /**
     * Spinner appended as the last list item while another page exists.
     */
    @Composable
    fun LoadMoreView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            CircularProgressIndicator(
                color = colorResource(id = R.color.black),
                strokeWidth = 4.dp,
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 30.dp)
                    .align(Alignment.Center)
            )
        }
    }

    /**
     * The chip row is placed at the top of the same Box while the card starts 24dp lower, so the
     * status and order number chips sit across the card's top edge.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MOFItemView(modifier: Modifier = Modifier, order: MaterialOrder, onItemClick: () -> Unit) {
        Box(
            modifier = modifier
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onClick = onItemClick,
                shape = RoundedCornerShape(4.dp),
                backgroundColor = colorResource(id = R.color.white),
                border = BorderStroke(
                    width = 1.dp,
                    color = colorResource(id = R.color.gray_light)
                ),
                elevation = 2.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp,
                            top = 26.dp, bottom = 15.dp
                        )
                ) {
                    MOFSection(
                        vector = Icons.Default.Business,
                        title = order.companyName ?: "",
                        subtitle1 = order.orderNumber
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp, bottom = 15.dp),
                        color = colorResource(id = R.color.setting_divider_color),
                        thickness = 1.dp
                    )
                    MOFSection(
                        vector = Icons.Default.Person,
                        title = order.branchName ?: "",
                        subtitle1 = order.user
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(
                        start = 16.dp, end = 16.dp
                    )
            ) {
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException for a string it cannot parse, so statusColor must be in
                // a parseable form.
                Chip(
                    onClick = {},
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    shape = RoundedCornerShape(25.dp),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = ComposeColor(Color.parseColor(order.statusColor)),
                        contentColor = colorResource(id = R.color.white)
                    )
                ) {
                    Text(
                        text = order.statusName ?: ""
                    )
                }
                // Like the status chip, its onClick does nothing, so it only displays the order
                // number.
                Chip(
                    onClick = {},
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    shape = RoundedCornerShape(25.dp),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = colorResource(id = R.color.black),
                        contentColor = colorResource(id = R.color.white)
                    )
                ) {
                    Text(
                        text = order.orderNumber
                    )
                }
            }
        }
    }

    /**
     * Holds the paging and refresh state, turns each API state change into list updates, and
     * triggers onLoadMore when the user reaches the end of the list.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MOFListView(
        modifier: Modifier = Modifier,
        onRequestFinished: () -> Unit,
        onLoadMore: () -> Unit
    ) {
        // True only from a pull gesture until the next success or error clears it.
        var refreshing by remember { mutableStateOf(false) }
        var loading by remember { mutableStateOf(false) }

        // Taken from the last successful response; it gates both the footer spinner and load-more.
        var hasNextPage by remember { mutableStateOf(false) }
        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = {
                refreshing = true
                refreshData()
            }
        )

        val apiState by viewModel.apiFetchState.collectAsState()
        val listState = rememberLazyListState()

        // True when the last visible index reaches the final item. With 10 orders plus the footer
        // there are 11 items, so it turns true once index 10 is visible; with an empty list 0 >=
        // -1 also makes it true.
        val isAtBottom by remember {
            derivedStateOf {
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >=
                        (listState.layoutInfo.totalItemsCount - 1)
            }
        }

        // load more if scrolled to bottom
        LaunchedEffect(isAtBottom) {
            // The effect restarts whenever isAtBottom changes and snapshotFlow emits the current
            // value first, so reaching the bottom requests one page unless a load is already
            // running or no page remains.
            snapshotFlow { isAtBottom }
                .collect {
                    if (isAtBottom && hasNextPage && !loading)
                        onLoadMore()
                }
        }

        // Keyed on apiState.state, so the block runs each time the state value changes, not for a
        // new response that carries the same state as the previous one.
        LaunchedEffect(apiState.state) {
            loading = apiState.state == ResourceState.LOADING
            isRequesting = apiState.state == ResourceState.LOADING
            // response handler
            if (apiState.state == ResourceState.SUCCESS)
                // bindOrderData is told whether this was page 1 before dataPage is incremented
                // below; swapping these steps would bind page 1 as a later page.
                apiState.dataResponse?.let { data ->
                    refreshing = false
                    viewModel.bindOrderData(
                        dataPage == 1,
                        data.data
                    )

                    // The whole filter is replaced by the server's; when searchFilter is null,
                    // totalData is not stored anywhere.
                    filter.value = data.searchFilter
                    filter.value?.totalData = data.totalData
                    hasNextPage = data.haveNextPage
                    // Without another page, dataPage stays on the page just loaded and hasNextPage
                    // false stops further load-more calls.
                    if (hasNextPage)
                        dataPage++

                    isRequesting = false
                    // The caller passes updateFilterCounter here, so an open dialog sees the new
                    // totals.
                    onRequestFinished()
                }
            // if response data is error
            if (apiState.state == ResourceState.ERROR) {
                // Both flags are cleared so the pull indicator stops and the dialog no longer sees
                // a running request.
                refreshing = false
                isRequesting = false
                apiState.errorMessage?.show(this@MaterialOrderSearchActivity)
            }
        }

        Box(
            modifier = modifier
                .pullRefresh(pullRefreshState)
        ) {
            // loading indicator
            if (loading && !refreshing)
                // Shown only for loads not started by a pull, since the pull indicator already
                // shows progress then.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .align(Alignment.TopCenter),
                    color = colorResource(id = R.color.black),
                    backgroundColor = colorResource(id = R.color.setting_divider_color)
                )

            // empty order list
            if (viewModel.listOrderState.isEmpty()) {
                // Drawn in the same Box as the list, centered behind it.
                EmptyList(Modifier.align(Alignment.Center))
            }

            // The 70dp top padding leaves room under the top edge of the Box for the progress bar
            // and pull indicator.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(top = 70.dp, bottom = 50.dp)
            ) {
                // mofId serves as the item key; Compose requires keys to be unique, so two orders
                // sharing a mofId make the list throw.
                items(viewModel.listOrderState, key = { mof -> mof.mofId }) { mof ->
                    MOFItemView(order = mof) {
                        openOrderDetail(mof)
                    }
                }
                // load more view
                if (hasNextPage)
                    // The footer adds one to totalItemsCount, so isAtBottom turns true when the
                    // spinner comes into view.
                    item { LoadMoreView() }
            }

            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
            )
        }
    }

    /**
     * A row of icon plus a title line and one or two bold subtitle lines; both callers here pass
     * only subtitle1.
     */
    @Composable
    fun MOFSection(
        modifier: Modifier = Modifier,
        vector: ImageVector,
        title: String,
        subtitle1: String,
        subtitle2: String? = null
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                imageVector = vector,
                contentDescription = "icon",
                modifier = Modifier
                    .size(24.dp)
                    .padding(top = 5.dp)
            )
            // weight(1f) lets the text column take the width left after the icon and the 10dp
            // spacing.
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
                // The third line is drawn only when subtitle2 is not null.
                subtitle2?.let {
                    Text(
                        text = subtitle2,
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Event delivered through EventBus; refresh requests a reload on the next resume.
     */
    data class MOFEvent(val refresh: Boolean)

    /**
     * Delivered on the main thread and only records the flag, so the reload waits for onResume; an
     * event with refresh false clears a pending true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: MOFEvent) {
        autoRefresh = event.refresh
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so one event causes one reload.
        if (autoRefresh) {
            autoRefresh = false
            refreshData()
        }
    }

    /**
     * The top bar title reads filterDisplay and its action opens the filter dialog, while the body
     * hosts the list with its callbacks bound to updateFilterCounter and retrieveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = filterDisplay) },
                        actions = {
                            IconButton(onClick = { showFilter() }) {
                                Icon(
                                    imageVector = Icons.Default.FilterList,
                                    contentDescription = "filter"
                                )
                            }
                        }
                    )
                }
            ) { padding ->
                MOFListView(
                    modifier = Modifier
                        .padding(padding),
                    onRequestFinished = { updateFilterCounter() },
                    onLoadMore = { retrieveData() }
                )
            }
        }
    }

    /**
     * Pairs with the register call in setupData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * On API 33 and up the typed getParcelableExtra is used; below that the untyped call plus a
     * safe cast gives null when the extra is missing or of another type.
     */
    override fun setupData() {
        termItem = if (SDK_INT >= TIRAMISU) {
            intent.getParcelableExtra("extra-search-term-item", TermItem::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra-search-term-item") as? TermItem
        }
        searchTermType = intent.getStringExtra("extra-search-term-type")
        // Calendar.MONTH counts from 0, so March gives 2 and the stored month is "3".
        selectedMonth = (calendar.get(Calendar.MONTH) + 1).toString()
        selectedYear = calendar.get(Calendar.YEAR).toString()
        filterDisplay = getString(R.string.text_filter)

        // Registered here and unregistered in onDestroy, as in MaterialOrderActivity.
        EventBus.getDefault().register(this)
        // The first search runs with page 1 and the current month and year.
        retrieveData()
    }

    /**
     * Parcelable holder of branch, material, quarry and worker option lists plus an optional
     * vehicle number and two optional selections; its overrides compare, hash and print the same
     * seven properties in declaration order.
     */
    data class MOFormParam(
        val branch: List<CommonIdNameItem>,
        val material: List<CommonIdNameItem>,
        val quarry: List<CommonIdNameItem>,
        val worker: List<CommonIdNameItem>,
        val vehicleNumber: String? = null,
        val selectedBranch: CommonIdNameItem? = null,
        val selectedQuarry: CommonIdNameItem? = null
    ) : Parcelable {
        /**
         * Layout: each list as a count followed by its items, then vehicleNumber, then each
         * optional selection as a 0 or 1 marker followed by the item when present.
         * createFromParcel must read in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                // branch
                writeInt(branch.size)
                branch.forEach { m-> m.writeToParcel(this, flags) }
                // material
                writeInt(material.size)
                material.forEach { m-> m.writeToParcel(this, flags) }
                // quarry
                writeInt(quarry.size)
                quarry.forEach { m-> m.writeToParcel(this, flags) }
                // worker
                writeInt(worker.size)
                worker.forEach { m-> m.writeToParcel(this, flags) }
                // vehicleNumber
                writeString(vehicleNumber)
                // selectedBranch
                if(selectedBranch == null) writeInt(0) else {
                    writeInt(1)
                    selectedBranch.writeToParcel(this, flags)
                }
                // selectedQuarry
                if(selectedQuarry == null) writeInt(0) else {
                    writeInt(1)
                    selectedQuarry.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Lists compare element by element, so two params with the same items in the same order
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MOFormParam) return false

            if (branch != other.branch) return false
            if (material != other.material) return false
            if (quarry != other.quarry) return false
            if (worker != other.worker) return false
            if (vehicleNumber != other.vehicleNumber) return false
            if (selectedBranch != other.selectedBranch) return false
            if (selectedQuarry != other.selectedQuarry) return false

            return true
        }

        /**
         * Each step multiplies by 31 before adding the next property's hash, and a null property
         * adds 0, matching equals field for field.
         */
        override fun hashCode(): Int {
            var result = branch.hashCode()
            result = 31 * result + material.hashCode()
            result = 31 * result + quarry.hashCode()
            result = 31 * result + worker.hashCode()
            result = 31 * result + (vehicleNumber?.hashCode() ?: 0)
            result = 31 * result + (selectedBranch?.hashCode() ?: 0)
            result = 31 * result + (selectedQuarry?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MOFormParam(branch=$branch, material=$material, quarry=$quarry, worker=$worker, vehicleNumber=$vehicleNumber, selectedBranch=$selectedBranch, selectedQuarry=$selectedQuarry)"
        }

        /**
         * Parcelable looks up the static CREATOR field; naming the companion CREATOR provides it.
         */
        companion object CREATOR : Parcelable.Creator<MOFormParam> {
            override fun createFromParcel(parcel: Parcel): MOFormParam {
                // Each list is rebuilt by reading its count and then that many items, mirroring
                // writeToParcel.
                val branch: MutableList<CommonIdNameItem> = mutableListOf()
                val branchCount = parcel.readInt()
                (0 until branchCount).forEach { _ ->
                    branch.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }

                val material: MutableList<CommonIdNameItem> = mutableListOf()
                val materialCount = parcel.readInt()
                (0 until materialCount).forEach { _ ->
                    material.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }

                val quarry: MutableList<CommonIdNameItem> = mutableListOf()
                val quarryCount = parcel.readInt()
                (0 until quarryCount).forEach { _ ->
                    quarry.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }

                val worker: MutableList<CommonIdNameItem> = mutableListOf()
                val workerCount = parcel.readInt()
                (0 until workerCount).forEach { _ ->
                    worker.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                }

                // Kotlin evaluates arguments in the order written at the call site, so readString
                // runs before the two marker reads, matching the write order.
                return MOFormParam(
                    branch,
                    material,
                    quarry,
                    worker,
                    vehicleNumber = parcel.readString(),
                    selectedBranch = parcel.readInt().let { n ->
                        if(n == 0) null else CommonIdNameItem.CREATOR.createFromParcel(parcel)
                    },
                    selectedQuarry = parcel.readInt().let { n ->
                        if(n == 0) null else CommonIdNameItem.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            /**
             * Returns an array of the requested size filled with nulls.
             */
            override fun newArray(size: Int): Array<MOFormParam?> = arrayOfNulls(size)
        }
    }
}
