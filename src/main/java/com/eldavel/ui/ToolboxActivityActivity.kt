/*
 * Shows a screen where the user picks predefined activities for a tool as chips, adds or removes
 * free-text extra activities, and submits both lists through the view model. setupData reads the
 * intent extras, copies the FormActivity lists into the view model and stores the tool id. The
 * composables read the lists from view model state and call back into it on each tap. Two Compose
 * state fields drive the submit button: validateForm sets whether it is enabled, and a
 * LaunchedEffect watching the edit call sets the spinner, re-enables the button and, on success,
 * posts an EventBus event and closes the screen.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.FormActivity
import com.eldavel.presentation.ResourceState
import com.rutin.ypm.R
import com.eldavel.presentation.ToolboxViewModel
import com.eldavel.rest.body.ToolboxActivityBody
import com.eldavel.ui.compose.ProgressIndicator
import com.eldavel.util.DialogInputUtil
import com.eldavel.util.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ToolboxActivityActivity : BaseComposeActivity() {
    /**
     * Injected view model that holds both activity lists and the edit call's state; every
     * composable and callback here reads or writes it, so it must be set before content is
     * composed or setupData runs.
     */
    @Inject
    lateinit var viewModel: ToolboxViewModel
    /**
     * Tool id sent in the update body; stays 0 when the intent carries no EXTRA_TOOL_ID.
     */
    private var toolId: Int = 0
    private var formActivity: FormActivity? = null
    /**
     * Backed by mutableStateOf so the submit button recomposes; true only while the edit call is
     * LOADING, which swaps the button label for a spinner.
     */
    private var submitProgress by mutableStateOf(false)
    /**
     * Also Compose state; gates the submit button and picks its background colour, false until
     * validateForm finds a selected predefined activity.
     */
    private var enableButton by mutableStateOf(false)

    /**
     * Builds the request from the current view model lists and starts the edit call; the
     * LaunchedEffect in ToolboxActivityContent handles the result.
     */
    fun onUpdateClicked() {
        val activityState = viewModel.toolboxActivityState
        // Sends only the ids of selected predefined items, e.g. items with ids 4, 7 and 9 where 7
        // and 9 are selected give [7, 9].
        val activityIdList = activityState.filter { it.selected }.map { it.itemId }
        val toolboxOtherActivityList = viewModel.toolboxOtherActivityState
        val body = ToolboxActivityBody(toolId, activityIdList, toolboxOtherActivityList)
        // Disables the button before the request starts so a second tap cannot send a duplicate;
        // it is turned back on only when the call reports SUCCESS or ERROR.
        enableButton = false
        viewModel.editToolboxActivity(body)
    }

    private fun showInputActivityDialog() {
        // Opens a text input dialog; the lambda runs with the entered text once the add button is
        // pressed.
        DialogInputUtil.showInputDialog(
            this,
            hintRes = R.string.hint_isi_aktiviti,
            buttonRes = R.string.button_add,
            fragmentManager = supportFragmentManager
        ) { text ->
            viewModel.addOtherActivity(text.trim())
            // Recomputes the button state after the list changes, though validateForm looks only
            // at predefined selections, so adding a free-text entry alone never enables the
            // button.
            validateForm()
        }
    }

    private fun validateForm() {
        val activities = viewModel.toolboxActivityState
        // The button is enabled only when at least one predefined activity is selected; an empty
        // list, or free-text entries with no predefined selection, leave it disabled.
        enableButton = activities.isNotEmpty() && activities.any { it.selected }
    }

    /**
     * FlowRow needs ExperimentalLayoutApi and the Material FilterChip needs
     * ExperimentalMaterialApi, hence both opt-ins on each chip section.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun ActivityOptionsSection(
        modifier: Modifier = Modifier,
        activityState: List<CommonIdNameItem>,
        onItemSelected: (CommonIdNameItem) -> Unit
    ) {
        FlowRow(
            modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip per item, wrapping onto new rows as needed; the item's selected flag alone
            // decides the inverted black or white colours and the bold text, so the chip changes
            // look only when the view model updates that flag.
            activityState.forEach { item ->
                FilterChip(
                    selected = item.selected,
                    onClick = { onItemSelected(item) },
                    border = BorderStroke(1.dp, colorResource(R.color.black)),
                    colors = ChipDefaults.filterChipColors(
                        backgroundColor = if (item.selected) colorResource(R.color.black) else colorResource(
                            R.color.white
                        ),
                        contentColor = if (item.selected) colorResource(R.color.white) else colorResource(
                            R.color.black
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(
                        text = item.name,
                        fontSize = 14.sp,
                        fontWeight = if (item.selected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun ActivityOtherOptionsSection(
        modifier: Modifier = Modifier,
        activityState: List<String>,
        onItemDeleted: (String) -> Unit
    ) {
        FlowRow(
            modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every free-text entry is drawn as an always-selected black chip, since these entries
            // exist only while chosen.
            activityState.forEach { item ->
                FilterChip(
                    selected = true,
                    // removal is done through the trailing icon only
                    onClick = { },
                    border = BorderStroke(1.dp, colorResource(R.color.black)),
                    colors = ChipDefaults.filterChipColors(
                        backgroundColor = colorResource(R.color.black),
                        contentColor = colorResource(R.color.white)
                    ),
                    shape = RoundedCornerShape(8.dp),
                    trailingIcon = {
                        Icon(
                            Icons.Default.Close,
                            "remove",
                            modifier = Modifier.clickable { onItemDeleted(item) }
                        )
                    }
                ) {
                    Text(
                        text = item, fontSize = 14.sp, fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    @Composable
    fun ActivityView(modifier: Modifier = Modifier) {
        // Remembered so the scroll position survives recomposition when the lists change.
        val scrollState = rememberScrollState()
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp)
                .imePadding()
                .verticalScroll(scrollState)
                .padding(top = 30.dp, bottom = 76.dp)
        ) {
            Text(
                text = stringResource(R.string.text_sila_pilih_activity_berkaitan),
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            ActivityOptionsSection(
                modifier = Modifier.padding(top = 20.dp),
                activityState = viewModel.toolboxActivityState
            ) {
                // Passes the tapped item to the view model to update its selection, then
                // recomputes the button state from the new list.
                viewModel.updateActivityItem(it)
                validateForm()
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                color = colorResource(R.color.setting_divider_color),
                thickness = 2.dp
            )
            Text(
                text = stringResource(R.string.text_lain_lain),
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            ActivityOtherOptionsSection(
                modifier = Modifier.padding(top = 20.dp),
                activityState = viewModel.toolboxOtherActivityState
            ) { item ->
                viewModel.removeOtherActivity(item)
                validateForm()
            }
            // Opens the dialog that appends a free-text entry to the view model's other-activity
            // list.
            OutlinedButton(
                onClick = { showInputActivityDialog() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp)
                    .clip(RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(2.dp, colorResource(R.color.black)),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = colorResource(R.color.white),
                    contentColor = colorResource(R.color.black)
                )
            ) {
                Text("+")
            }
        }
    }

    @Composable
    fun ToolboxActivityContent() {
        // Collected as state so a change in the edit call's status recomposes this screen.
        val apiState by viewModel.editApiCallerState.collectAsState()

        // Keyed on the state value only, so the block runs again only when the state changes, not
        // for each new emission carrying the same state.
        LaunchedEffect(key1 = apiState.state) {
            submitProgress = apiState.state == ResourceState.LOADING
            if (apiState.state == ResourceState.SUCCESS) {
                enableButton = true
                // Posts the event before finish so subscribers to ToolboxEvent can react to the
                // saved change while this screen closes.
                EventBus.getDefault().post(ToolboxActivity.ToolboxEvent(true))
                Util.showMessage(this@ToolboxActivityActivity, apiState.dataResponse?.msg)
                finish()
            }
            if (apiState.state === ResourceState.ERROR) {
                // Re-enables the button after a failure so the user can retry, and shows the error
                // through the error object's own show method.
                enableButton = true
                apiState.errorMessage?.show(this@ToolboxActivityActivity)
            }
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = "Aktiviti") },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    backgroundColor = Color.White,
                    elevation = 5.dp
                )
            }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                ActivityView(Modifier.fillMaxSize())
                // Drawn after ActivityView inside the Box, so it sits on top of the scrolling
                // content, aligned to the bottom.
                Button(
                    onClick = {
                        onUpdateClicked()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                        .height(45.dp)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(22.5.dp)),
                    enabled = enableButton,
                    elevation = null,
                    shape = RoundedCornerShape(22.5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (enableButton) colorResource(R.color.black) else colorResource(R.color.disable_button),
                        contentColor = colorResource(R.color.white),
                    )
                ) {
                    // Shows the spinner instead of the label while submitProgress is true.
                    if (submitProgress) {
                        ProgressIndicator(
                            size = 24.dp,
                            color = colorResource(R.color.black),
                            strokeWidth = 4.dp
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.button_kemaskini),
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.sp
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ToolboxActivityContent()
        }
    }

    /**
     * On API 33 and above uses the typed getParcelableExtra; on older versions it reads an untyped
     * Parcelable and casts with as?, so an extra of another type gives null rather than a crash.
     */
    override fun setupData() {
        formActivity = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_FORM_ACTIVITY, FormActivity::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_FORM_ACTIVITY) as? FormActivity
        }
        // Binds the lists and checks the form only when the extra is present; without it the lists
        // are not bound here and the button stays disabled.
        formActivity?.let {
            viewModel.bindToolboxActivity(it.list)
            viewModel.bindToolboxOtherActivity(it.otherList)
            validateForm()
        }
        // Defaults to 0 when the extra is missing, and that 0 is then sent as the tool id on
        // submit.
        toolId = intent.getIntExtra(EXTRA_TOOL_ID, 0)
    }

    companion object {
        /**
         * Intent extra keys that callers must use when starting this screen; setupData reads both.
         */
        const val EXTRA_FORM_ACTIVITY = "extra-form-activity"
        const val EXTRA_TOOL_ID = "extra-tool-id"
    }
}
