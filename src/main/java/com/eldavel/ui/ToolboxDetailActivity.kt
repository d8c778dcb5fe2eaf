/*
 * Shows one toolbox record on a Compose screen and routes the user's actions on it to the view
 * model or to other screens. The record id comes from the launching intent and is fetched through
 * ToolboxViewModel, and the page body appears only once the fetch state carries a response. Each
 * response is copied into detailToolbox, which the header image, the share button and the click
 * handlers read. Results of check-in, closing attendance and removal come back through a second
 * view-model state, which triggers a reload, a finish and an EventBus ToolboxEvent. The
 * autoRefresh flag, set by incoming ToolboxEvents and consumed in onResume, reloads the record
 * when the screen comes back.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.eldavel.base.BaseComposeActivity
import com.eldavel.bottomsheet.AttendViewerBottomSheet
import com.eldavel.entity.BaseApiCallId
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.DetailToolbox
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.entity.ToolboxAttend
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.ToolboxViewModel
import com.eldavel.ui.compose.SwipeButton
import com.eldavel.util.DialogUtil
import com.eldavel.util.IntentFactory
import com.eldavel.util.Util
import com.rutin.ypm.R
import app.intent.intentPhotoOption
import app.intent.intentWeb
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself on the default EventBus in setupData and unregisters in onDestroy, so events
 * reach handleUpdateData only between those two calls.
 */
class ToolboxDetailActivity : BaseComposeActivity() {

    /**
     * Set by handleUpdateData and cleared by onResume after it has reloaded, so a burst of events
     * before the screen resumes causes one reload.
     */
    private var autoRefresh = false

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Stays 0 when the intent lacks EXTRA_TOOLBOX_ID; that 0 is still passed to fetch, check-in
     * and removal.
     */
    private var toolId = 0

    /**
     * Compose state, so writing it from DetailContent recomposes the header image, the photo count
     * and HeaderAction in onCreate's content, which all read it.
     */
    private var detailToolbox by mutableStateOf<DetailToolbox?>(null)

    @Inject
    lateinit var toolboxViewModel: ToolboxViewModel

    /**
     * Without a connection only a message is shown and nothing is fetched, so the screen stays
     * blank until onResume reloads after an event.
     */
    override fun setupData() {
        toolId = intent.getIntExtra(EXTRA_TOOLBOX_ID, 0)

        if (hasConnection) {
            loadDetailToolbox()
        } else {
            Util.showMessage(this, getString(R.string.title_no_internet))
        }

        // Registration happens on both branches, so events are received even when the first load
        // was skipped.
        EventBus.getDefault().register(this)
    }

    /**
     * The result arrives through apiFetchDetailState, collected in DetailContent, rather than as a
     * return value.
     */
    private fun loadDetailToolbox() {
        toolboxViewModel.fetchDetailToolbox(toolId)
    }

    /**
     * Tells other subscribers that toolbox data changed; this activity is registered too, so while
     * it is registered the same event also reaches its own handleUpdateData and sets autoRefresh.
     */
    private fun notifyChanges() {
        EventBus.getDefault().post(ToolboxActivity.ToolboxEvent(true))
    }

    /**
     * Does nothing until a detail has been loaded; the target screen gets the toolbox id and its
     * formActivity value from the loaded record.
     */
    private fun openActivityList() {
        detailToolbox?.let {
            val intent = intentFactory.createIntentToolboxActivityActivity(
                this,
                it.toolId,
                it.formActivity
            )
            startActivity(intent)
        }
    }

    /**
     * The sheet does not receive the list directly; it asks for it through the listener lambda,
     * which returns the list captured at click time.
     */
    private fun openAttendList(attendList: List<ToolboxAttend>) {
        val title = getString(R.string.text_attend_list)
        val sheet = AttendViewerBottomSheet.newInstance(title).apply {
            setSheetListener {
                attendList
            }
        }
        sheet.show(supportFragmentManager, "attend-list-viewer")
    }

    /**
     * The list is only re-fetched once the view model reports success for the CloseAttend call
     * through editApiCallerState.
     */
    private fun openCloseAttendConfirmation() {
        DialogUtil.showConfirmationBottomSheet(
            fragmentManager = supportFragmentManager,
            title = getString(R.string.button_tutup_kehadiran),
            message = getString(R.string.text_dialog_remove_kehadiran),
            hideNoButton = false,
            yesButton = ButtonAttribute(R.string.button_close, R.color.white, R.color.validation_color)
        ) {
            // Reads detailToolbox when the user confirms, not when the dialog opens, and passes
            // null if no detail is loaded.
            toolboxViewModel.closeAttend(detailToolbox?.toolId)
        }
    }

    /**
     * All photos go into a single wrapper labelled "toolbox", so the viewer gets one group;
     * nothing opens if no detail is loaded.
     */
    fun openImageViewer() {
        detailToolbox?.let {
            val photoWrapper = mutableListOf<ReportPhotoWrapper>()
            photoWrapper.add(ReportPhotoWrapper("toolbox", it.photos))
            startActivity(intentFactory.intentPhotoOption(this, photoWrapper))
        }
    }

    /**
     * The summary URL is opened in WebActivity, with the localized summary title as its name.
     */
    private fun openSummaryToolbox(summaryUrl: String) {
        val param = WebActivity.WebViewParam(
            name = getString(R.string.text_summary),
            path = summaryUrl
        )

        val intent = intentFactory.intentWeb(this, param, 4)
        startActivity(intent)
    }

    /**
     * The id is read from the loaded record and is null if none has loaded yet.
     */
    private fun openToolboxPhoto() {
        val intent = intentFactory.createIntentToolboxImageActivity(this, detailToolbox?.toolId)
        startActivity(intent)
    }

    /**
     * Sends the link as plain text through the system chooser; a null link is put into the extra
     * as it is, although both callers skip null links.
     */
    private fun shareToolbox(shareLink: String?) {
        Intent().run {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
            startActivity(Intent.createChooser(this, null))
        }
    }

    /**
     * Uses the id from the intent, not from the loaded record; success is handled in DetailContent
     * by notifying and finishing.
     */
    private fun showRemoveToolboxConfirmation() {
        DialogUtil.showConfirmationBottomSheet(
            fragmentManager = supportFragmentManager,
            title = getString(R.string.button_remove),
            message = getString(R.string.text_dialog_remove_toolbox),
            hideNoButton = false,
            yesButton = ButtonAttribute(R.string.button_remove, R.color.white, R.color.validation_color)
        ) {
            toolboxViewModel.removeToolbox(toolId)
        }
    }

    /**
     * Draws the body below the header from the two view-model states and emits nothing while the
     * fetch state has no response, so the header shows alone at first.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun DetailContent() {
        // Collecting here makes each new fetch state recompose this function and replace
        // detailToolbox with the new response.
        val apiState by toolboxViewModel.apiFetchDetailState.collectAsState()

        // Remembered across recompositions so the swipe button stays completed after a successful
        // check-in, even when the reload redraws it.
        val (isComplete, setIsComplete) = remember {
            mutableStateOf(false)
        }

        // Starts at 200.dp and is replaced by the button's measured height after its first layout.
        var swipeButtonHeight by remember {
            mutableStateOf(200.dp)
        }

        val density = LocalDensity.current

        val editApiState by toolboxViewModel.editApiCallerState.collectAsState()
        // Keyed on the state alone: the block reruns only when the state value differs from the
        // one in the previous run, and the call id picks the action.
        LaunchedEffect(editApiState.state) {
            if (editApiState.state == ResourceState.SUCCESS) {
                val apiCallId = editApiState.apiCallId
                // A removed toolbox cannot be shown again, so listeners are told and the screen
                // closes without reloading.
                if (apiCallId == ToolboxDetailApiCallId.RemoveCallId) {
                    notifyChanges()
                    finish()
                } else if (apiCallId == ToolboxDetailApiCallId.CloseAttend) {
                    loadDetailToolbox()
                    notifyChanges()
                } else {
                    // Reached by any other call id, including CheckInCallId: the swipe button is
                    // locked as complete before the record is reloaded.
                    setIsComplete(true)
                    loadDetailToolbox()
                    notifyChanges()
                }
            }

            // Errors from any edit call only show their message; the screen stays open and the
            // swipe button is left as it was.
            if (editApiState.state == ResourceState.ERROR) {
                editApiState.errorMessage?.show(this@ToolboxDetailActivity)
            }
        }

        // A failed fetch shows its message and closes the screen after one second, giving the
        // message time to appear before finish.
        LaunchedEffect(apiState.state) {
            if (apiState.state == ResourceState.ERROR) {
                apiState.errorMessage?.show(this@ToolboxDetailActivity)
                // Runs in the effect's coroutine, so if the composable leaves composition during
                // the wait, finish is not reached.
                delay(1000)
                finish()
            }
        }

        // Everything below renders only while a response exists; with a null response the body is
        // empty.
        apiState.dataResponse?.let { response ->
            val detail = response.detailToolbox
            // Written during composition so that the header and the click handlers in onCreate and
            // the open methods see the same record as this body.
            detailToolbox = detail

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = detail.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The first of three info rows; the last one passes hasDivider false so no rule is
            // drawn under the final row.
            DetailSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                vector = Icons.Default.DateRange,
                title = Util.fullFormattedMonth(Date(detail.date)),
                subtitle = detail.time
            )

            DetailSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                vector = Icons.Default.LocationOn,
                title = stringResource(R.string.title_lokasi),
                subtitle = detail.branchName
            )

            DetailSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                vector = Icons.Default.Person,
                title = stringResource(R.string.text_pegawai_pengawas),
                subtitle = detail.personInCharge,
                hasDivider = false
            )

            Spacer(modifier = Modifier.height(30.dp))

            // The three flags from the record decide the list and which of its add buttons appear.
            ToolboxActivityView(detail.activityList, detail.activityAdd, detail.activityAddPhoto)

            Spacer(modifier = Modifier.height(26.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.text_kahadiran),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                // Shown only when the record allows it; tapping asks for confirmation before any
                // call is made.
                if (detail.showCloseAttend) {
                    Row(
                        modifier = Modifier.clickable {
                            openCloseAttendConfirmation()
                        },
                        horizontalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.button_tutup_kehadiran),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowRight,
                            contentDescription = null
                        )
                    }
                }
            }

            // Enabled only when someone has attended; with an empty list both background and
            // border turn light grey so the disabled button looks flat.
            OutlinedButton(
                onClick = {
                    openAttendList(detail.attendList)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = if (detail.attendList.isNotEmpty()) {
                        // The same attendList.isNotEmpty() test drives background, border and
                        // enabled, so the three always agree.
                        colorResource(R.color.white)
                    } else {
                        colorResource(R.color.gray_light)
                    },
                    contentColor = colorResource(R.color.black)
                ),
                border = BorderStroke(
                    2.dp,
                    if (detail.attendList.isNotEmpty()) {
                        colorResource(R.color.black)
                    } else {
                        colorResource(R.color.gray_light)
                    }
                ),
                enabled = detail.attendList.isNotEmpty()
            ) {
                // Appends the count in brackets, e.g. three attendees gives the label followed by
                // " (3)".
                Text(
                    text = stringResource(R.string.text_attend_list) + " (" + detail.attendList.size + ")",
                    fontWeight = FontWeight.Bold
                )
            }

            // The swipe control appears only when the record allows check-in; after a reload that
            // clears the flag it disappears.
            if (detail.showCheckIn) {
                // The measured height is fed back in as the width parameter, so the value given to
                // SwipeButton follows the laid-out height, e.g. 150 px at density 2.0 becomes
                // 75.dp.
                SwipeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                        .onGloballyPositioned { coordinates ->
                            // Keep the swipe button size in sync with its measured layout
                            swipeButtonHeight = with(density) { coordinates.size.height.toDp() }
                        },
                    width = swipeButtonHeight,
                    text = stringResource(R.string.text_swipe_for_check_in),
                    isComplete = isComplete
                ) {
                    // Only starts the call; completion and the reload are handled by the
                    // editApiState effect above.
                    toolboxViewModel.toolboxCheckIn(toolId)
                }
            }

            // Enabled only when shareLink is non-null, with grey colours otherwise, matching the
            // header share button, which is hidden in that case.
            OutlinedButton(
                onClick = {
                    shareToolbox(detail.shareLink)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .clip(RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = colorResource(
                        if (detail.shareLink != null) R.color.white else R.color.gray_light
                    ),
                    contentColor = colorResource(R.color.black)
                ),
                border = BorderStroke(
                    2.dp,
                    colorResource(if (detail.shareLink != null) R.color.black else R.color.gray_light)
                ),
                enabled = detail.shareLink != null
            ) {
                // Shows the link itself on one line rather than a fixed caption.
                Text(
                    text = detail.shareLink.orEmpty(),
                    maxLines = 1
                )
            }

            Text(
                text = stringResource(R.string.text_lain_lain),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // The null check lets summaryUrl be passed as a non-null String inside the click
            // handler.
            if (detail.summaryUrl != null) {
                OutlinedButton(
                    onClick = {
                        openSummaryToolbox(detail.summaryUrl)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.white),
                        contentColor = colorResource(R.color.black)
                    ),
                    border = BorderStroke(2.dp, colorResource(R.color.black))
                ) {
                    Text(
                        text = stringResource(R.string.text_summary),
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Shown only when the record's removeButton flag is set; the red border marks it as
            // destructive.
            if (detail.removeButton) {
                OutlinedButton(
                    onClick = {
                        showRemoveToolboxConfirmation()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.white),
                        contentColor = colorResource(R.color.black)
                    ),
                    border = BorderStroke(2.dp, colorResource(R.color.validation_color))
                ) {
                    Text(
                        text = stringResource(R.string.button_remove),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * One info row: a 30.dp icon on the left and a column taking the rest of the width via
     * weight(1f), with the title in the muted title colour above a bold subtitle.
     */
    @Composable
    fun DetailSection(
        modifier: Modifier = Modifier,
        vector: ImageVector,
        title: String,
        subtitle: String,
        hasDivider: Boolean = true
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                imageVector = vector,
                contentDescription = "icon",
                modifier = Modifier
                    .size(30.dp)
                    .padding(top = 5.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    text = title,
                    color = colorResource(R.color.title_color),
                    fontSize = 14.sp
                )

                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 5.dp),
                    color = colorResource(R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // The divider sits inside the text column, so it starts after the icon rather than
                // at the row's left edge.
                if (hasDivider) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp, end = 5.dp, bottom = 15.dp),
                        color = colorResource(R.color.setting_divider_color),
                        thickness = 1.dp
                    )
                }
            }
        }
    }

    /**
     * Reads detailToolbox, not the fetch state, so the share button appears only after
     * DetailContent has stored a record with a non-null link.
     */
    @Composable
    fun HeaderAction() {
        // Passes the non-null link captured here, so shareToolbox never receives null from this
        // button.
        detailToolbox?.shareLink?.let {
            FloatingActionButton(
                onClick = {
                    shareToolbox(it)
                },
                modifier = Modifier.size(45.dp),
                backgroundColor = colorResource(R.color.white)
            ) {
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Draws the activity block on a black background with white text, taking plain values so it
     * does not depend on the record type.
     */
    @Composable
    fun ToolboxActivityView(
        activityList: List<String>,
        addActivity: Boolean,
        addPhoto: Boolean
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.black))
        ) {
            Text(
                text = stringResource(R.string.text_senarai_activiti),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                color = colorResource(R.color.white),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // An empty list shows a single placeholder line instead of rows, so the block always
            // has content under its heading.
            if (activityList.isNotEmpty()) {
                activityList.forEach {
                    Row(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = colorResource(R.color.white)
                        )
                        Text(
                            text = it,
                            color = colorResource(R.color.white),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            } else {
                Text(
                    text = stringResource(R.string.text_tiada_senarai_aktiviti),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Opens the activity screen via openActivityList, which uses the stored detailToolbox
            // for the id and form.
            if (addActivity) {
                OutlinedButton(
                    onClick = {
                        openActivityList()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 26.dp, end = 20.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.white),
                        contentColor = colorResource(R.color.black)
                    )
                ) {
                    Text(
                        text = stringResource(R.string.button_tambah_aktiviti),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }
            }

            // Only this button has bottom padding, so when it is hidden the block ends right after
            // the add-activity button or the list.
            if (addPhoto) {
                OutlinedButton(
                    onClick = {
                        openToolboxPhoto()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.white),
                        contentColor = colorResource(R.color.black)
                    )
                ) {
                    Text(
                        text = stringResource(R.string.tambah_gambar),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so autoRefresh is only touched from that thread, like
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: ToolboxActivity.ToolboxEvent) {
        // Copies the event's flag instead of setting true, so an event with refresh false cancels
        // a pending reload.
        autoRefresh = event.refresh
    }

    /**
     * Builds the scrolling page: a header box with the photo, its overlays and the top buttons,
     * followed by DetailContent.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .verticalScroll(scrollState)
                    .background(colorResource(R.color.white))
            ) {
                // Box stacks its children, so the button row drawn later sits on top of the photo
                // rather than below it.
                Box {
                    val photos = detailToolbox?.photos
                    if (!photos.isNullOrEmpty()) {
                        // The random pick is remembered per photo list, so recomposition keeps the
                        // same photo until the list itself changes.
                        val photoUrl = remember(photos) { photos.randomOrNull()?.url }
                        GlideImage(
                            model = photoUrl,
                            contentDescription = "thumbnail",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(260.dp)
                                .clickable {
                                    openImageViewer()
                                },
                            contentScale = ContentScale.Crop
                        )

                        Text(
                            text = stringResource(R.string.button_view_image),
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 16.dp, bottom = 10.dp)
                                .background(
                                    colorResource(R.color.white_button_transparent),
                                    RoundedCornerShape(5.dp)
                                )
                                .padding(start = 13.dp, top = 5.dp, end = 13.dp, bottom = 5.dp),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp
                        )

                        // Counts all photos, not just the one shown, e.g. five photos gives the
                        // format string filled with 5.
                        Text(
                            text = stringResource(
                                R.string.text_number_image_format,
                                detailToolbox?.photos?.size ?: 0
                            ),
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(start = 16.dp, bottom = 10.dp)
                                .background(
                                    colorResource(R.color.white_button_transparent),
                                    RoundedCornerShape(5.dp)
                                )
                                .padding(start = 13.dp, top = 5.dp, end = 13.dp, bottom = 5.dp),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp
                        )
                    }

                    // When there are no photos this row is the header's only content, so the back
                    // and share buttons still appear.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        FloatingActionButton(
                            onClick = {
                                finish()
                            },
                            modifier = Modifier.size(45.dp),
                            backgroundColor = colorResource(R.color.white)
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null
                            )
                        }
                        // The weighted spacer takes the free width, pushing HeaderAction to the
                        // right edge next to the back button on the left.
                        Spacer(modifier = Modifier.weight(1f, true))
                        HeaderAction()
                    }
                }
                // Placed after the header so its content starts below the photo and scrolls with
                // it in the same column.
                DetailContent()
            }
        }
    }

    /**
     * Unregistering before super.onDestroy stops events reaching this activity once it is being
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A pending refresh is applied when the screen comes back to the foreground and then cleared,
     * so each flag triggers one reload.
     */
    override fun onResume() {
        super.onResume()

        if (autoRefresh) {
            loadDetailToolbox()
            autoRefresh = false
        }
    }

    /**
     * Tags that tell DetailContent which edit call a success belongs to; CheckInCallId has no
     * branch of its own and is handled by the fallback.
     */
    enum class ToolboxDetailApiCallId: BaseApiCallId {
        RemoveCallId,
        CheckInCallId,
        CloseAttend
    }

    companion object {
        /**
         * Key read in setupData with a default of 0 when absent.
         */
        const val EXTRA_TOOLBOX_ID = "extra-toolbox-id"
    }
}
