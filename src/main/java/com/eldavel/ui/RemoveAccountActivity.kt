/*
 * Shows a Compose screen for removing the account, driven by RemoveAccountViewModel. The bottom
 * bar button sends removeAccountRequest, and the view model's apiState then drives a local loading
 * flag and a modal bottom sheet. When the remove request succeeds, the sheet opens, and its button
 * sends whichever request uiState.type selects. When verification succeeds, the sheet closes, the
 * stored session is logged out and a LogoutEvent is posted on the default EventBus. The loading
 * flag and the sheet state are shared by the top bar, the bottom bar and the sheet, so every
 * button is disabled while a request is pending.
 */
package com.eldavel.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import com.eldavel.base.BaseComposeActivity
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.LogoutEvent
import com.eldavel.presentation.ErrorMessage
import com.eldavel.presentation.RemoveAccountViewModel
import com.eldavel.presentation.ResourceState
import com.rutin.ypm.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RemoveAccountActivity : BaseComposeActivity() {

    /**
     * Only its name is used, as the tag of the string annotations that HtmlText attaches to each
     * link range.
     */
    private enum class Tag {
        Hyperlink,
    }

    /**
     * Decides which request the sheet's button sends: removeAccountRequest for Confirmation,
     * verifyRemoveAccount for VerifyCode.
     */
    enum class SheetType {
        Confirmation,
        VerifyCode
    }

    /**
     * Both injected fields are lateinit, so reading either one before injection has run throws
     * UninitializedPropertyAccessException; they are first read from the content set in onCreate.
     */
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var viewModel: RemoveAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge with a transparent status bar puts content behind the system bars,
        // which is why the Scaffold below adds navigation bar, IME, status bar and display cutout
        // padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.Transparent.toArgb()

        setContent {
            RemoveAccountScreen()
        }
    }

    override fun setupData() {
    }

    /**
     * Logout on the preference provider has returned before the event is posted, so subscribers
     * reacting to LogoutEvent(true) run after the session is cleared; this runs only after
     * verification succeeds.
     */
    private fun backToLogin() {
        preferenceProvider.logout()
        EventBus.getDefault().post(LogoutEvent(true))
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun RemoveAccountScreen() {
        // The loading flag lives in Compose state, not in the view model, and is rebuilt only from
        // apiState; the sheet button, the bottom bar and the progress indicator all read it.
        var loading by remember { mutableStateOf(false) }
        val apiState by viewModel.apiState.collectAsState()
        val uiState by viewModel.uiState.collectAsState()

        val modalState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()

        // show and hide are suspend animations, so each lambda launches them in the composition
        // scope and returns the Job rather than waiting for the sheet to move.
        val closeSheet = { scope.launch { modalState.hide() } }
        val openSheet = { scope.launch { modalState.show() } }

        // Evaluated once for each new api state
        LaunchedEffect(apiState) {
        // For example, LOADING sets loading to true; SUCCESS for RemoveRequestId opens the sheet;
        // SUCCESS for VerifyRemoveId closes it and logs out; any other state clears loading and
        // shows the error message if there is one.
        when (apiState.state) {
            ResourceState.LOADING -> {
                loading = true
            }

            ResourceState.SUCCESS -> {
                loading = false
                when (apiState.apiCallId) {
                    // removeAccountRequest can come from either the bottom bar or a Confirmation
                    // sheet, and each success reaches this branch and calls show again.
                    RemoveAccountViewModel.RemoveAccountApiCallId.RemoveRequestId -> {
                        openSheet()
                    }

                    RemoveAccountViewModel.RemoveAccountApiCallId.VerifyRemoveId -> {
                        closeSheet()
                        backToLogin()
                    }

                    else -> { /* Ignore other requests */ }
                }
            }

            else -> {
                loading = false
                // Copying into a local val allows the null check to smart cast, which a delegated
                // property like apiState does not allow.
                val errorMessage: ErrorMessage? = apiState.errorMessage
                if (errorMessage != null) {
                    errorMessage.show(this@RemoveAccountActivity)
                }
            }
        }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                Spacer(modifier = Modifier.height(1.dp))
                VerificationBottomSheet(
                    sheetState = modalState,
                    type = uiState.type,
                    isLoading = loading,
                    onHideSheet = { closeSheet() },
                    onNextClicked = { code ->
                        when (viewModel.uiState.value.type) {
                            // The type is read from uiState.value at click time rather than from
                            // the collected uiState, so the request sent matches the latest type
                            // even before a recomposition.
                            SheetType.Confirmation -> {
                                viewModel.removeAccountRequest()
                            }

                            SheetType.VerifyCode -> {
                                viewModel.verifyRemoveAccount(code)
                            }
                        }
                    }
                )
            },
            sheetState = modalState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        ) {
            // These paddings make up for the decor no longer fitting system windows, keeping the
            // bars and content clear of system insets and the keyboard.
            Scaffold(
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding()
                    .statusBarsPadding()
                    .displayCutoutPadding(),
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                // The button around this icon only finishes the activity; it sends
                                // no request and does not log out.
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                content = { padding ->
                    MainContent(modifier = Modifier.padding(padding))
                    if (loading) {
                        // This indicator shows while any request is pending, in addition to the
                        // spinners inside both buttons.
                        CircularProgressIndicator()
                    }
                },
                bottomBar = {
                    BottomAction(isLoading = loading, onNextClicked = {
                        viewModel.removeAccountRequest()
                    })
                }
            )
        }
    }

    /**
     * Parses HTML into a Spanned, copies its plain text and turns the known spans into styles:
     * bold and italic StyleSpans, UnderlineSpan as underline, and URLSpan as hyperlinkStyle plus a
     * Hyperlink annotation holding the URL. Other span types are dropped. For example, "<b>Hi</b>
     * there" gives the text "Hi there" with bold on indices 0 to 2.
     */
    @Composable fun HtmlText(
        html: String, modifier: Modifier = Modifier,
        hyperlinkStyle: TextStyle = TextStyle.Default
    ) {
        // Keyed on html, so the parse runs again only when the markup changes, not on every
        // recomposition.
        val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        val annotatedString = remember(spanned,
            hyperlinkStyle
        ) {
            buildAnnotatedString {
                append(spanned.toString())
                // Passing Any returns every span type. Start and end index into the same text that
                // was appended, because toString keeps the Spanned's characters and length.
                val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                for (span in spans) {
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    when (span) {
                        is StyleSpan -> {
                            span.toSpanStyle()?.let { addStyle(it, start, end) }
                        }

                        is UnderlineSpan -> {
                            addStyle(
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                start, end
                            )
                        }

                        is URLSpan -> {
                            addStyle(hyperlinkStyle.toSpanStyle(), start, end)
                            addStringAnnotation(
                                tag = Tag.Hyperlink.name,
                                annotation = span.url,
                                start = start,
                                end = end
                            )
                        }
                    }
                }
            }
        }
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            onClick = {}
        )
    }

    /**
     * Maps the Typeface style constant to a SpanStyle. NORMAL or any other value gives null, so
     * the caller adds no style for that range.
     */
    private fun StyleSpan.toSpanStyle(): SpanStyle? {
        return when (style) {
            Typeface.BOLD -> SpanStyle(
                fontWeight = FontWeight.Bold
            )

            Typeface.ITALIC -> SpanStyle(
                fontStyle = FontStyle.Italic
            )

            Typeface.BOLD_ITALIC -> SpanStyle(
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic
            )

            else -> null
        }
    }

    /**
     * The button fills a 59dp elevated surface and is disabled while isLoading, so no second
     * request goes out until apiState leaves LOADING.
     */
    @Composable fun BottomAction(isLoading: Boolean, onNextClicked: () -> Unit) {
        Surface(
            modifier = Modifier.height(59.dp),
            color = Color.Unspecified,
            elevation = 8.dp
        ) {
            Button(
                modifier = Modifier.fillMaxSize(),
                enabled = !isLoading,
                onClick = onNextClicked
            ) {
                if (isLoading) {
                    CircularProgressIndicator()
                }
            }
        }
    }

    /**
     * The code field appears only for VerifyCode. For Confirmation, the button still passes the
     * code, but the caller ignores it. The remembered code stays as long as the sheet content
     * stays in composition, so text typed earlier survives recompositions.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable fun VerificationBottomSheet(
        sheetState: ModalBottomSheetState,
        type: SheetType,
        isLoading: Boolean,
        onHideSheet: () -> Unit,
        onNextClicked: (String) -> Unit,
    ) {
        // Starts empty and is passed as is, so an empty code reaches verifyRemoveAccount if
        // nothing is typed.
        var code by remember { mutableStateOf("") }

        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding()
        ) {
            item {
                if (type == SheetType.VerifyCode) {
                    TextField(
                        value = code,
                        onValueChange = { code = it }
                    )
                }
                Button(
                    enabled = !isLoading,
                    onClick = { onNextClicked(code) }
                ) {
                    if (isLoading) {
                        CircularProgressIndicator()
                    }
                }
            }
        }

        // Enabled only while the sheet is Expanded or HalfExpanded, so Back hides the sheet
        // instead of finishing the activity; once Hidden, Back falls through to the default
        // handling.
        BackHandler(
            enabled = sheetState.currentValue == ModalBottomSheetValue.Expanded || sheetState.currentValue == ModalBottomSheetValue.HalfExpanded,
            onBack = { onHideSheet() }
        )
    }

    /**
     * Lays out the fixed explanatory texts from string resources: two bold headings, two indented
     * paragraphs separated by a divider, and a final plain paragraph.
     */
    @Composable fun MainContent(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
        ) {
            Text(
                text = stringResource(id = R.string.text_delete_account_desc_1),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(30.dp))

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.text_delete_account_desc_2),
                fontSize = 14.sp,
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                color = colorResource(id = R.color.setting_divider_color),
                thickness = 1.dp,
                startIndent = 8.dp
            )

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.text_delete_account_desc_3),
                fontSize = 14.sp,
            )

            Spacer(modifier = Modifier.height(45.dp))

            Text(
                text = stringResource(id = R.string.text_maklumat),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(15.dp))
            // The builder appends one resource string with no styles or annotations, so the result
            // renders the same as passing the string directly.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.text_delete_account_desc_4))
                },
                fontSize = 14.sp
            )
        }
    }

    /**
     * Renders only MainContent on a tablet preview with fixed padding, so neither the view model
     * nor the sheet is involved.
     */
    @Composable
    @Preview(device = Devices.TABLET, showSystemUi = true)
    fun PreviewMainContent() {
        MainContent(modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp))
    }
}
