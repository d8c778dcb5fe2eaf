/*
 * Shows one material order fetched by id and lets the user act on it. initData registers for
 * EventBus events and asks the view model for the order. FormContent watches the view model's
 * fetch and edit states. Once the response arrives, it copies the order into Compose state so the
 * title, subtitle, header chip and bottom action follow it, then draws the detail rows and the
 * buttons the server allows. Approve, deny, remove and field edits go back through the view model.
 * Their success either reloads the order or closes the screen, and other screens are told through
 * EventBus.
 */
package com.eldavel.ui

import android.content.Intent
import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.intentWeb
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.TextInputBottomSheet
import com.eldavel.bottomsheet.TwoLinetListBottomSheet
import com.eldavel.entity.BaseApiCallId
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.DetailMaterialOrder
import com.eldavel.entity.SimpleTwoLineData
import com.eldavel.presentation.MaterialOrderViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditMOFBody
import com.eldavel.rest.response.DetailMaterialOrderResponse
import com.eldavel.util.Util.Companion.formattedDate
import com.eldavel.util.Util.Companion.fullFormattedMonth
import com.eldavel.util.DialogUtil.showConfirmationBottomSheet
import com.eldavel.util.Util.Companion.showMessage
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.delay
import java.util.Date

/**
 * Form screen built on BaseCommonFormActivity that overrides its content, header, subtitle and
 * bottom-action slots for one material order.
 */
class MaterialOrderDetailActivity : BaseCommonFormActivity() {

    /**
     * Source of both state flows watched in FormContent, and the target of every fetch, edit,
     * remove and add call made here.
     */
    @Inject
    lateinit var materialOrderViewModel: MaterialOrderViewModel

    /**
     * Null until the first fetch response is drawn. formTitle, formSubtitle, HeaderAction,
     * onSubtitleClicked, openReceiptViewer and the approve, deny and remove calls all read it, so
     * before loading they see null or empty values.
     */
    private var detailOrder by mutableStateOf<DetailMaterialOrder?>(null)
    /**
     * Copied from the order's bottomAction. It decides whether hasBottomAction is true and which
     * buttons BottomActionContent draws.
     */
    private var action by mutableStateOf<String?>(null)

    /**
     * Read from the launching intent. It falls back to 0 when the extra is missing, and that 0 is
     * still sent to the fetch.
     */
    private var orderId: Int = 0

    /**
     * Set by a DetailMOFEvent and cleared by onResume after one reload, so many events before a
     * resume still cause only one fetch.
     */
    private var autoRefresh: Boolean = false

    /**
     * Registration happens here and is undone in onDestroy, so events are delivered for as long as
     * the screen lives. Without a connection only a message is shown and nothing is fetched, so
     * the screen stays empty.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        orderId = intent.getIntExtra(EXTRA_MATERIAL_ORDER_ID, 0)
        if (hasConnection) {
            loadDetailOrder()
        } else {
            showMessage(this, getString(R.string.title_no_internet))
        }
    }

    /**
     * Card with a gradient background that shows a fixed heading above the reject reason.
     * FormContent calls it only when the order has a reason.
     */
    @Composable
    fun RejectedMessageSection(modifier: Modifier = Modifier, reasonReject: String?) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(9.dp),
            contentColor = colorResource(id = R.color.white)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(id = R.color.reject_bg_start_color),
                                colorResource(id = R.color.reject_bg_end_color)
                            )
                        )
                    )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = "info")

                    Column {
                        Text(
                            text = stringResource(id = R.string.text_permohonan_ditolak),
                            fontSize = 13.sp,

                            )
                        Text(
                            text = reasonReject ?: "",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }

    /**
     * Empty until the order is loaded; afterwards it is the order number.
     */
    override fun formTitle(): String = detailOrder?.orderNumber ?: ""

    override fun formSubtitle(): String {
        // Returns an empty string when there is no order or no application date. Otherwise the
        // date, read as epoch milliseconds, is formatted with the full month name.
        return if (detailOrder?.dateApplication != null) {
            fullFormattedMonth(Date(detailOrder?.dateApplication ?: System.currentTimeMillis()))
        } else ""
    }

    /**
     * Returns false, so the base form is told not to show its own button.
     */
    override fun showButton(): Boolean = false

    /**
     * Draws the order once the fetch succeeds and runs the side effects of both API states. The
     * effects are keyed on the state value, so they run again only when that value changes, not on
     * every recomposition.
     */
    @Composable
    override fun FormContent() {
        val apiFetchDetailState by materialOrderViewModel.apiFetchDetailState.collectAsState()
        // The loading spinner follows the fetch state on every recomposition, so it clears as soon
        // as the fetch leaves LOADING.
        showProgress.value = apiFetchDetailState.state == ResourceState.LOADING
        val editApiCallerState by materialOrderViewModel.editApiCallerState.collectAsState()

        // Restarts whenever the edit state changes, for example from LOADING to SUCCESS. A second
        // SUCCESS right after another SUCCESS does not restart it.
        LaunchedEffect(editApiCallerState.state) {
            if (editApiCallerState.state == ResourceState.LOADING) {
                showProgress.value = true
            }

            if (editApiCallerState.state == ResourceState.SUCCESS) {
                val apiCallerId = editApiCallerState.apiCallId
                // A successful remove leaves nothing to show, so listeners are told and the screen
                // closes. Approve, deny and edit reload the order before notifying, so this screen
                // also shows the new status.
                if (apiCallerId == MOFDetailApiCallId.RemoveCallId) {
                    notifyChanges()
                    finish()
                } else {
                    loadDetailOrder()
                    notifyChanges()
                }

            }

            if (editApiCallerState.state == ResourceState.ERROR) {
                // The message is shown, but the screen stays open so the user can retry.
                editApiCallerState.errorMessage?.show(this@MaterialOrderDetailActivity)
            }
        }

        // A failed fetch leaves nothing to show, so the error is followed by closing the screen.
        LaunchedEffect(apiFetchDetailState.state) {
            if (apiFetchDetailState.state == ResourceState.ERROR) {
                apiFetchDetailState.errorMessage?.show(this@MaterialOrderDetailActivity)
                // Leave the error message visible briefly before closing the screen.
                delay(1000L)
                finish()
            }
        }

        // Nothing below is drawn until a response exists. The response must be a
        // DetailMaterialOrderResponse, because any other type makes the cast throw.
        apiFetchDetailState.dataResponse?.let {
            val response = it as DetailMaterialOrderResponse

            response.detailMaterialOrder.run {
                // Writing both state fields during drawing is what lets the title, header chip and
                // bottom bar pick up the loaded order.
                detailOrder = this
                action = bottomAction
                DetailSection(
                    vector = Icons.Default.Home,
                    title = vehicle,
                    subtitle = companyName
                )

                DetailSection(
                    vector = Icons.Default.Place,
                    title = branchName,
                    subtitle = quarry
                )


                DetailSection(
                    vector = Icons.Default.Build,
                    title = materialName,
                    subtitle = quantity
                )

                DetailSection(
                    vector = Icons.Default.Person,
                    title = stringResource(id = R.string.text_pegawai_pengawas),
                    subtitle = user
                )

                DetailSection(
                    vector = Icons.Default.AccountCircle,
                    title = stringResource(id = R.string.text_pemohon),
                    subtitle = applyBy,
                    hasDivider = false
                )

                // Only orders that carry a reject reason get the rejected banner.
                reasonReject?.let {
                    RejectedMessageSection(
                        modifier = Modifier.padding(top = 20.dp),
                        reasonReject = it
                    )
                }

                Text(
                    text = stringResource(id = R.string.text_lain_lain),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )

                // The share button appears only when shareSink is non-null, and that same text is
                // what gets shared.
                shareSink?.let { sink ->
                    OutlinedButton(
                        onClick = {
                            shareMof(sink)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = colorResource(id = R.color.white),
                            contentColor = colorResource(id = R.color.black),
                        ),
                        border = BorderStroke(2.dp, colorResource(id = R.color.black))
                    ) {
                        ComposableSingletonsMaterialOrderDetailActivityKt.shareButtonContent(this)
                    }
                }


                // Server-side flag on the order. The button opens a menu built from the order's
                // editMenu flags, with this order passed in as the DetailMaterialOrder.
                if (showButtonUpdate) {
                    OutlinedButton(
                        onClick = {
                            editMenu(mofId, this)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = colorResource(id = R.color.white),
                            contentColor = colorResource(id = R.color.black),
                        ),
                        border = BorderStroke(2.dp, colorResource(id = R.color.black))
                    ) {
                        ComposableSingletonsMaterialOrderDetailActivityKt.editButtonContent(this)
                    }
                }

                // Server-side flag. Removal always goes through a confirmation sheet before the
                // view model is called.
                if (removeButton) {
                    OutlinedButton(
                        onClick = {
                            showRemoveMofConfirmation()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = colorResource(id = R.color.white),
                            contentColor = colorResource(id = R.color.black),
                        ),
                        border = BorderStroke(2.dp, colorResource(id = R.color.black))
                    ) {
                        ComposableSingletonsMaterialOrderDetailActivityKt.deleteButtonContent(this)
                    }
                }

            }
        }
    }

    /**
     * Builds one menu entry for each editMenu flag that is set, with fixed codes 1 for quarry, 2
     * for assigned worker and 3 for quantity. openEditForm maps those codes back. If all three
     * flags are false, the sheet still opens with an empty list.
     */
    private fun editMenu(
        mofId: Int,
        detailMaterialOrder: DetailMaterialOrder
    ) {
        val arraylist = arrayListOf<BottomSheetMenu>()
        detailMaterialOrder.editMenu.run {
            if (quarry) arraylist.add(BottomSheetMenu(1, getString(R.string.text_quarry)))
            if (assign) arraylist.add(
                BottomSheetMenu(
                    2,
                    getString(R.string.text_pegawai_pengawas)
                )
            )
            if (quantity) arraylist.add(
                BottomSheetMenu(
                    3,
                    getString(R.string.text_kuantiti),
                    hideDivider = true
                )
            )
        }

        // Tapping an entry passes its code on; the sheet itself does not change the order.
        ListBottomSheet.newInstance(
            arraylist,
            getString(R.string.text_kemaskini)
        ).apply {
            setBottomSheetListener(object :
                ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
                override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
                    openEditForm(mofId, data.code, detailMaterialOrder)
                }
            })
        }.show(supportFragmentManager, "menu-bottom-sheet")

    }

    /**
     * Opens the create or edit form in a single-field edit mode. It passes on the order's branch,
     * material, quarry and user lists so the form can offer choices without fetching them again.
     */
    private fun openEditForm(
        mofId: Int,
        code: Int,
        detailMaterialOrder: DetailMaterialOrder
    ) {
        // Only codes 1 and 2 are matched. Code 3 and any other value fall through to QUANTITY.
        val editType = when (code) {
            1 -> MaterialOrderActivity.EditType.QUARRY
            2 -> MaterialOrderActivity.EditType.WORKER
            else -> MaterialOrderActivity.EditType.QUANTITY
        }
        startActivity(
            intentFactory.createIntentCreateMaterialOrderActivity(
                this,
                MaterialOrderActivity.MOFormParam(
                    mofId,
                    detailMaterialOrder.branchList,
                    detailMaterialOrder.materialList,
                    detailMaterialOrder.quarryList,
                    detailMaterialOrder.usersList,
                    editType = editType
                )
            )

        )
    }

    /**
     * Draws the bottom bar from the action value. "action" gives reject and approve buttons side
     * by side, each with weight 1f so they split the width. "view_receipt" gives one full-width
     * receipt button. Any other value leaves the row empty.
     */
    @Composable
    override fun BottomActionContent() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reject opens a text sheet for the reason, while approve opens a yes or no
            // confirmation, so both need a second step before any call is made.
            if (action == ACTION_TYPE_ACTION) {
                OutlinedButton(
                    onClick = {
                        showDenyDialog()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 20.dp)
                        .clip(RoundedCornerShape(50.dp)),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(id = R.color.white),
                        contentColor = colorResource(
                            id = R.color.validation_color
                        )
                    ),
                    border = BorderStroke(
                        2.dp, colorResource(id = R.color.validation_color)
                    )
                ) {
                    ComposableSingletonsMaterialOrderDetailActivityKt.rejectButtonText(this)
                }

                Button(
                    onClick = {
                        showApproveDialog()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(end = 20.dp)
                        .clip(RoundedCornerShape(50.dp)),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(id = R.color.draft_item_color),
                        contentColor = colorResource(
                            id = R.color.white
                        )
                    )
                ) {
                    ComposableSingletonsMaterialOrderDetailActivityKt.approveButtonText(this)
                }
            }

            // Shown instead of the approve and reject pair, since the two action values are
            // mutually exclusive.
            if (action == ACTION_TYPE_VIEW_RECEIPT) {
                OutlinedButton(
                    onClick = {
                        openReceiptViewer()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                        .clip(RoundedCornerShape(50.dp)),
                    shape = RoundedCornerShape(
                        50.dp
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(id = R.color.white),
                        contentColor = colorResource(
                            id = R.color.black
                        )
                    ),
                    border = BorderStroke(
                        2.dp, colorResource(id = R.color.black)
                    )
                ) {
                    ComposableSingletonsMaterialOrderDetailActivityKt.viewReceiptButtonContent(this)
                }
            }
        }
    }

    /**
     * Opens the order's receipt in WebActivity in receipt mode. The URL is null if the order has
     * not loaded.
     */
    private fun openReceiptViewer() {
        val receiptUrl = detailOrder?.receiptUrl
        val webView = WebActivity.WebViewParam(getString(R.string.text_resit), receiptUrl)
        startActivity(
            intentFactory.intentWeb(
                this,
                webView,
                WebActivity.PAGE_MODE_RECEIPT
            )
        )
    }

    /**
     * The request fires only when the yes button is pressed. Its outcome is handled by the
     * RemoveCallId branch in FormContent, which closes this screen.
     */
    private fun showRemoveMofConfirmation() {
        showConfirmationBottomSheet(
            supportFragmentManager,
            title = getString(R.string.title_remove_order),
            message = getString(R.string.text_dialog_remove_order),
            hideNoButton = false,
            yesButton = ButtonAttribute(
                text = R.string.button_remove,
                textColor = R.color.white,
                buttonColor = R.color.validation_color
            )
        ) {
            // The id is null if the order has not loaded.
            materialOrderViewModel.removeMaterialOrder(detailOrder?.mofId)
        }
    }

    /**
     * Asks for a reason, then sends a "deny" edit that carries the typed text. On success,
     * FormContent reloads the order, so the reject banner and status chip update.
     */
    private fun showDenyDialog() {
        TextInputBottomSheet.newInstance(
            this,
            title = R.string.text_tolak_permohonan,
            hint = R.string.hint_nyatakan_sebab
        ).apply {
            setActionListener(object : TextInputBottomSheet.TextInputBottomSheetListener {
                override fun onSendButtonClicked(filledText: String) {
                    // The call id tags the request so the edit state effect can tell this outcome
                    // apart from a remove.
                    val apiCallId = MOFDetailApiCallId.DenyCallId
                    val editMaterialBody =
                        EditMOFBody(detailOrder?.mofId, "deny", filledText)
                    materialOrderViewModel.editMaterialOrder(apiCallId, editMaterialBody)
                }
            })
        }.show(supportFragmentManager, "deny-order")
    }

    /**
     * Confirms, then sends an "approve" edit without a reason. Success reloads and notifies, the
     * same as deny.
     */
    private fun showApproveDialog() {
        showConfirmationBottomSheet(
            supportFragmentManager,
            title = getString(R.string.title_approve_order),
            message = getString(R.string.text_dialog_approve_order),
            hideNoButton = false,
            yesButton = ButtonAttribute(
                text = R.string.button_lulus,
                textColor = R.color.white,
                buttonColor = R.color.draft_item_color
            )
        ) {
            val apiCallId = MOFDetailApiCallId.ApproveCallId
            val editMaterialBody = EditMOFBody(detailOrder?.mofId, "approve")
            materialOrderViewModel.editMaterialOrder(apiCallId, editMaterialBody)
        }
    }

    /**
     * One detail row: an icon next to a small title and a bold value, with a divider below unless
     * hasDivider is false. The last row, the applicant, turns the divider off.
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
        ){
            Icon(
                imageVector = vector,
                contentDescription = "icon",
                modifier = Modifier
                    .size(30.dp)
                    .padding(top = 5.dp)
            )
            // Weight 1f lets the text column take all width left over after the 30dp icon and the
            // 10dp spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ){
                Text(
                    text = title,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.title_color)
                )
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = subtitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.black)
                )

                if(hasDivider){
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp, end = 5.dp, bottom = 15.dp),
                        color = colorResource(id = R.color.setting_divider_color),
                        thickness = 1.dp
                    )
                }
            }
        }
    }

    /**
     * Builds a date list for the sheet that opens from the subtitle. Created and application dates
     * always appear. Approved and rejected dates appear only when non-zero, because 0 means the
     * event has not happened. For example, with approveDate 0 and rejectedDate set, the sheet
     * shows three rows. Each timestamp is also used as its row key.
     */
    override fun onSubtitleClicked() {
        detailOrder?.run {
            val listDate = arrayListOf<SimpleTwoLineData>()
            listDate.add(
                SimpleTwoLineData(
                    key = createdDate,
                    title = getString(R.string.text_created_date),
                    subTitle = formattedDate(Date(createdDate))
                )
            )

            listDate.add(
                SimpleTwoLineData(
                    key = dateApplication,
                    title = getString(R.string.text_application_date),
                    subTitle = fullFormattedMonth(Date(dateApplication))
                )
            )

            if (approveDate != 0L) {
                listDate.add(
                    SimpleTwoLineData(
                        key = approveDate,
                        title = getString(R.string.text_approved_date),
                        subTitle = formattedDate(Date(approveDate))
                    )
                )
            }

            if (rejectedDate != 0L) {
                listDate.add(
                    SimpleTwoLineData(
                        key = rejectedDate,
                        title = getString(R.string.text_rejected_date),
                        subTitle = formattedDate(Date(rejectedDate))
                    )
                )
            }

            // Nothing is shown when the order has not loaded, because the whole body runs inside
            // detailOrder?.run.
            TwoLinetListBottomSheet.newInstance<SimpleTwoLineData>(
                title = getString(R.string.text_maklumat_tarikh),
                false,
                false
            ).apply {
                setSheetListener(object : TwoLinetListBottomSheet.TwoLineListener<SimpleTwoLineData> {

                    override fun initialData(): List<SimpleTwoLineData> = listDate

                    override fun onItemSelected(data: SimpleTwoLineData) {

                    }
                })
            }.show(supportFragmentManager, "date-info")
        }
    }

    /**
     * Label for the base form's submit button, which showButton keeps hidden on this screen.
     */
    override fun textButton(): String = getString(R.string.button_submit)

    /**
     * Status chip in the header, tinted from the server's status colour. statusColor must be a
     * string Color.parseColor accepts, such as #RRGGBB, otherwise it throws. Clicking does
     * nothing.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun HeaderAction() {
        detailOrder?.run {
            Chip(
                onClick = {},
                shape = RoundedCornerShape(25.dp),
                colors = ChipDefaults.chipColors(
                    backgroundColor = ComposeColor(Color.parseColor(statusColor)),
                    contentColor = colorResource(
                        id = R.color.white
                    )
                )
            ) {
                Text(
                    text = statusName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Reports that the subtitle has an action, which is paired with onSubtitleClicked.
     */
    override fun hasActionOnSubtitle(): Boolean = true

    /**
     * Bottom bar is reported only after a loaded order supplied an action.
     */
    override fun hasBottomAction(): Boolean {
        return action != null
    }

    /**
     * Converts the view model's current create form state into a request body and submits it as a
     * new order.
     */
    override fun onSaveClicked() {
        val currentValue = materialOrderViewModel.createFormState.value
        materialOrderViewModel.addMaterialOrder(currentValue.toMOFBody())
    }

    /**
     * Hands the share text to the system chooser as plain text, so the user picks the target app.
     */
    private fun shareMof(sink: String?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, sink)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * Every reload uses the id read in initData. The result arrives through apiFetchDetailState
     * rather than a return value.
     */
    private fun loadDetailOrder() {
        materialOrderViewModel.fetchDetailMaterialOrder(orderId)
    }

    /**
     * Posts a refresh event to both list screens, so each can reload wherever it is still open.
     */
    private fun notifyChanges() {
        EventBus.getDefault().post(MaterialOrderActivity.MOFEvent(true))
        EventBus.getDefault().post(MaterialOrderSearchActivity.MOFEvent(true))
    }

    /**
     * Unregisters before the base class is destroyed, to match the registration in initData.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reloads once after an event asked for it. The flag is cleared right away so a later resume
     * without a new event does not fetch again.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            loadDetailOrder()
            autoRefresh = false
        }
    }

    /**
     * Only records the request, on the main thread. The fetch waits for onResume, for example when
     * returning from the edit form after it posted an event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: DetailMOFEvent) {
        autoRefresh = event.refresh
    }

    /**
     * Tags for edit and remove requests, read back from editApiCallerState. Only RemoveCallId gets
     * its own branch; the other values all lead to a reload.
     */
    enum class MOFDetailApiCallId : BaseApiCallId {
        ApproveCallId,
        DenyCallId,
        RemoveCallId,
        EditCallId
    }

    /**
     * Posted by other screens. refresh true schedules a reload on the next resume, and false
     * cancels one still pending.
     */
    data class DetailMOFEvent(val refresh: Boolean)

    companion object {
        /**
         * Intent key for the order id read in initData.
         */
        const val EXTRA_MATERIAL_ORDER_ID = "extra-material-order-id"
        /**
         * Matched against the order's bottomAction to choose the approve and reject pair.
         */
        private const val ACTION_TYPE_ACTION = "action"
        /**
         * Matched against bottomAction to choose the single receipt button.
         */
        private const val ACTION_TYPE_VIEW_RECEIPT = "view_receipt"
    }
}
