/*
 * Lets the user send a rating note either as a recorded voice clip or as typed text, and hands the
 * result to a listener callback. onViewCreated hosts a Compose tree whose root,
 * BottomSheetContent, stacks the header, the recorder and text field, and the footer, all reading
 * the uiState flow of a RecordViewModel obtained through viewModel(). Taps on the recorder pass a
 * permission gate that moves from a direct system request to a rationale dialog to a link to app
 * settings, then go through playButtonAction to start or stop recording or playback. The two
 * inputs exclude each other: typed text disables the recorder, and a recorded file path disables
 * the text field. Send chooses AUDIO when a file path exists and TEXT otherwise, calls the
 * listener and dismisses the sheet.
 */
package com.eldavel.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.eldavel.audio.RecordViewModel
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetRatingNotesBinding
import com.eldavel.di.Injectable
import com.rutin.ypm.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingNotesBottomSheet: BaseBottomSheetDialogFragment<BottomSheetRatingNotesBinding>(), Injectable {

    /**
     * Gets the note type plus either the comment text or the recorded file path. While it is null,
     * Send only dismisses the sheet. It is a plain field, so it is not part of saved state and
     * must be set again after the fragment is recreated.
     */
    private var bottomSheetListener: ((DataType, String) -> Unit)? = null

    @Inject
    lateinit var viewModel: RecordViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetRatingNotesBinding =
        BottomSheetRatingNotesBinding::inflate

    /**
     * Tells the listener how to read its String argument: TEXT means the user's comment, AUDIO
     * means a recorded file path.
     */
    enum class DataType {
        TEXT,
        AUDIO
    }

    fun getBottomSheetListener(): ((DataType, String) -> Unit)?{
        return bottomSheetListener
    }

    fun setBottomSheetListener(bottomSheetListener: ((DataType, String) -> Unit)?) {
        this.bottomSheetListener = bottomSheetListener
    }

    /**
     * Opens the system app-details screen for this package, the only place a permanently denied
     * permission can still be granted. FLAG_ACTIVITY_NEW_TASK starts that screen as its own task.
     */
    private fun openSetting(){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireActivity().packageName))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun AudioRecorderUI(enableForm: Boolean = true, viewModel: RecordViewModel = viewModel()){
        // rememberSaveable keeps this flag across configuration changes, so a rotation does not
        // bring back the first-attempt branch that asks the system directly.
        val permissionAlreadyRequested = rememberSaveable { mutableStateOf(false) }
        // A plain remember flag: it is cleared on recreation, so an open permission prompt does
        // not reopen after a rotation.
        val showDialogPermission = remember {mutableStateOf(false)}
        val uiState = viewModel.uiState.collectAsState()
        // The delete button is only visible once something has been recorded
        val alpha = if (uiState.value.isRecorded) 1f else 0f
        // RECORD_AUDIO is always requested. WRITE_EXTERNAL_STORAGE is added only below S_V2 (API
        // 32), so newer devices check a one-item list.
        val permissionList: MutableList<String> = mutableListOf(android.Manifest.permission.RECORD_AUDIO)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2){
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Runs when the system returns results. It marks the request as made and clears the dialog
        // flag. When the result map holds no false value, it runs the pending play action at once,
        // so the user does not need to tap again after granting.
        val permissions = rememberMultiplePermissionsState(permissionList){
            permissionAlreadyRequested.value = true
            showDialogPermission.value = false
            if (!it.containsValue(false)){
                playButtonAction(uiState.value, viewModel)
            }
        }
        val modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
        val buttonColor = if (enableForm) colorResource(id = R.color.black) else colorResource(id = R.color.disable_button)
        // Tapping the row is turned off once a clip exists, leaving only the icon button to
        // control playback of that clip.
        Row(
            modifier
                .background(buttonColor, RoundedCornerShape(30.dp))
                .clickable(enabled = enableForm && !uiState.value.isRecorded ) {
                    when {
                        permissions.allPermissionsGranted -> {
                            playButtonAction(uiState.value, viewModel)
                        }
                        else -> {
                            showDialogPermission.value = true
                        }
                    }
                }
        ) {
            // Unlike the row, this button stays enabled after recording, so it can play or stop
            // the recorded clip. Both handlers go through the same permission check.
            IconButton(
                onClick = {
                    when {
                        permissions.allPermissionsGranted -> {
                            playButtonAction(uiState.value, viewModel)
                        }
                        else -> {
                            showDialogPermission.value = true
                        }
                    }
                },
                enabled = enableForm
            ) {
                // Shows Close while something is running, either recording or playback, and
                // PlayArrow otherwise.
                Icon(
                    imageVector = if (uiState.value.isPlaying || uiState.value.isRecording) Icons.Filled.Close else Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .alpha(alpha),
                color = colorResource(id = R.color.white)
            )
            // In RECORDING mode the label reads "record voice" until recording starts and then
            // shows the timer. In any other mode it always shows timerUnit.
            Text(
                text = if (uiState.value.mediaUiMode == RecordViewModel.MediaUiMode.RECORDING) {
                    if (uiState.value.isRecording) uiState.value.timerUnit else stringResource(id = R.string.button_record_voice)
                } else uiState.value.timerUnit,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .alpha(alpha),
                color = colorResource(id = R.color.white)
            )
            // Clears the recording through the view model. It is both disabled and fully
            // transparent until isRecorded becomes true.
            IconButton(
                onClick = { viewModel.deleteRecordedAudio() },
                modifier = Modifier.alpha(alpha),
                enabled = uiState.value.isRecorded
            ) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        // showDialogPermission stays true until the permission callback or a dialog button clears
        // it, so one of these three branches is composed on every recomposition in between.
        if (showDialogPermission.value){
            // Used only when the system has never been asked and no rationale applies. SideEffect
            // starts the request after composition succeeds, because a request cannot be started
            // from inside the composable body.
            if (!permissionAlreadyRequested.value && !permissions.shouldShowRationale){
                // First attempt: ask the system directly
                SideEffect {
                    permissions.launchMultiplePermissionRequest()
                }
            } else if (permissions.shouldShowRationale){
                PermissionAlertDialog(
                    textMessage = getString(R.string.text_permission_microphone_description),
                    confirmButton = getString(R.string.button_beri_akses),
                    onDismiss = {
                        showDialogPermission.value = false
                    },
                    onConfirm = {
                        permissions.launchMultiplePermissionRequest()
                    })
            } else {
                // Permission denied permanently: only the app settings can grant it
                PermissionAlertDialog(
                    textMessage = getString(R.string.text_permission_microphone_description),
                    confirmButton = getString(R.string.button_goto_setting),
                    onDismiss = {
                        showDialogPermission.value = false
                    },
                    onConfirm = {
                        showDialogPermission.value = false
                        openSetting()
                    })
            }
        }
    }

    /**
     * Acts on the state snapshot it receives. Example: mode RECORDING with isRecording false calls
     * startRecording(requireContext()) on an IO coroutine, and the same mode with isRecording true
     * calls stopRecording(). In any other mode, playAudio runs when nothing is playing and
     * stopAudio runs when something is, both on the calling thread.
     */
    private fun playButtonAction(uiState: RecordViewModel.RecordingState, model: RecordViewModel){
        if (uiState.mediaUiMode == RecordViewModel.MediaUiMode.RECORDING){
            CoroutineScope(Dispatchers.IO).launch {
                if (uiState.isRecording) model.stopRecording() else model.startRecording(requireContext())
            }
        } else if (!uiState.isPlaying) {
            model.playAudio()
        } else {
            model.stopAudio()
        }
    }

    /**
     * Root composable. It reads uiState only to enable Send and to build the payload sent to the
     * listener.
     */
    @Composable
    fun BottomSheetContent(viewModel: RecordViewModel = viewModel()){
        val uiState = viewModel.uiState.collectAsState()
        Column {
            HeaderReview()
            ContentReview()
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = colorResource(id = R.color.setting_divider_color))
            FooterReview(enableButton = uiState.value.validated) {
                // Checks validated again at the moment of the click, even though the button is
                // already disabled when validated is false.
                if (uiState.value.validated){
                    // Example: filePath "" and comments "Great" gives (TEXT, "Great"). Any
                    // non-empty filePath gives (AUDIO, path), and the comments are ignored.
                    val incomingData = if (uiState.value.filePath.isNullOrEmpty()) uiState.value.userComments else uiState.value.filePath
                    val type = if (uiState.value.filePath.isNullOrEmpty()) DataType.TEXT else DataType.AUDIO
                    bottomSheetListener?.invoke(type, incomingData)
                    // Dismisses synchronously, right after the listener has received the data.
                    dismissNow()
                }
            }
        }
    }

    /**
     * Cancel dismisses without calling the listener. Send runs the callback it is given, and
     * enableButton controls both its enabled state and its background, black when enabled and gray
     * when not.
     */
    @Composable
    fun FooterReview(enableButton: Boolean, onSendClicked: () -> Unit){
        Row {
            Button(
                onClick = { dismissNow() },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 40.dp, top = 8.dp, end = 15.dp, bottom = 8.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color.Black),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(id = R.color.black)),
            ) {
                Text(text = stringResource(id = R.string.button_cancel))
            }
            Divider(
                modifier = Modifier
                    .height(60.dp)
                    .width(1.dp),
                color = colorResource(id = R.color.setting_divider_color))
            Button(
                onClick = onSendClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, top = 8.dp, end = 40.dp, bottom = 8.dp),
                enabled = enableButton,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = if (enableButton) Color.Black else Color.Gray)) {
                Text(text = stringResource(id = R.string.button_send))
            }

        }
    }

    /**
     * Title row with a close image. Its clickable uses its own interaction source and a bounded
     * 30dp ripple, and it dismisses the sheet without sending anything.
     */
    @Composable
    fun HeaderReview(){
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.button_give_a_rating),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 40.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold)
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(id = R.drawable.ic_close_dialog_circle_black),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = true, radius = 30.dp)
                        ) { dismissNow() }
                        .padding(top = 16.dp, end = 30.dp, bottom = 16.dp))
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = colorResource(id = R.color.setting_divider_color))
        }
    }

    /**
     * Keeps the two inputs exclusive. The recorder is enabled only while the comment is empty, and
     * the text field only while filePath is empty.
     */
    @Composable
    fun ContentReview(viewModel: RecordViewModel = viewModel()){
        val uiState = viewModel.uiState.collectAsState()
        Column(modifier = Modifier
            .padding(start = 40.dp, top = 12.dp, end = 40.dp, bottom = 32.dp)
            .fillMaxWidth()) {
            AudioRecorderUI(
                enableForm = uiState.value.userComments.isEmpty())
            Spacer(modifier = Modifier.height(24.dp))
            // Overlays the label on a full-width divider. The label's white text background hides
            // the part of the line behind it.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = colorResource(id = R.color.setting_divider_color))
                Text(
                    text = stringResource(id = R.string.text_atau),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    color = Color.Black,
                    style = TextStyle(fontSize = 14.sp, background = Color.White)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Edits go through updateUserComments and return through uiState, so the field always
            // shows the model's value rather than local state.
            TextField(
                value = uiState.value.userComments,
                onValueChange = {
                    viewModel.updateUserComments(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(117.dp),
                enabled = uiState.value.filePath.isEmpty(),
                textStyle = TextStyle(textAlign = TextAlign.Start),
                label = { Text(text = stringResource(id = R.string.text_atau)) },
                maxLines = 5
            )
        }
    }

    /**
     * The default confirm label is the "give access" string. Because showDialog is remembered as
     * true only once, a dialog hidden by a button stays hidden while it remains at the same place
     * in the composition. The caller's own flag decides whether it is composed at all.
     */
    @Composable
    fun PermissionAlertDialog(textMessage: String, confirmButton: String = stringResource(id = R.string.button_beri_akses), onDismiss: () -> Unit, onConfirm: () -> Unit){
        // The dialog tracks its own visibility. A tap outside hides it and calls onDismiss,
        // the same as the cancel button.
        val showDialog = remember { mutableStateOf(true) }
        if (showDialog.value){
            AlertDialog(
                onDismissRequest = {
                    showDialog.value = false
                    onDismiss()
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            showDialog.value = false
                            onConfirm()
                        }
                    ) {
                        Text(text = confirmButton)
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            showDialog.value = false
                            onDismiss()
                        }
                    ) {
                        Text(text = stringResource(id = R.string.button_cancel))
                    }
                },
                title = {
                    Text(text = stringResource(id = R.string.text_permission_title))
                },
                text = {
                    Text(text = textMessage)
                }
            )
        }
    }

    /**
     * DisposeOnViewTreeLifecycleDestroyed frees the composition when the view tree's lifecycle is
     * destroyed, not when the view is detached from its window. setContent is called here because
     * the binding exists only after the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.composeContainer){
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BottomSheetContent()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. Callers attach the listener with setBottomSheetListener after
         * creating the sheet.
         */
        fun newInstance() = RatingNotesBottomSheet()
    }

}
