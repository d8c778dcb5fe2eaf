/*
 * Shows a Compose form for creating a new program or editing an existing one, built from the route
 * list in ProgramViewModel's create program state. setupData reads a CreateProgramState from the
 * launching intent, adjusts its routes and hands it to the view model; MainForm and its child
 * composables then write user edits straight into those ProgramRoute objects and call
 * validateData, which enables or disables the bottom button. Pressing the button either sends an
 * update at once (edit mode) or asks for confirmation and then builds a create body from the state
 * plus the picked months. The view model's apiCreateProgramState drives the button spinner, and on
 * SUCCESS the activity posts a ReportEvent and closes.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RangeSlider
import androidx.compose.material.Scaffold
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.bottomsheet.ProgressProgramBottomSheet
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.ProgramRoute
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.rest.body.CreateProgramBody
import com.eldavel.rest.body.UpdateProgramBody
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.presentation.ResourceState
import com.eldavel.ui.state.CreateProgramState
import com.eldavel.util.DialogUtil
import com.eldavel.util.IntentFactory
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat

class ProgramRouteFormActivity : BaseComposeActivity() {

    companion object {
        /**
         * Intent extra key whose Parcelable value must be a CreateProgramState; setupData reads it
         * with this exact key.
         */
        const val EXTRA_CREATE_PROGRAM_STATE = "extra-create-program-state"
    }

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Holds the create program state, the list of selectable months and the API result flow that
     * this activity reads and writes throughout.
     */
    @Inject
    lateinit var programViewModel: ProgramViewModel

    /**
     * Months picked in the grid, kept as snapshot state so the month cards and validateData react
     * to changes; only filled in create mode, and convertDate turns each entry into epoch millis
     * in click order.
     */
    internal val selectedDate = mutableStateListOf<CalendarItem>()
    /**
     * Set once from the intent state; chooses update over create in onNextClicked, hides the month
     * picker and skips the back confirmation.
     */
    internal var isEditMode = false
    /**
     * Drain type choices copied from the intent state; a plain list, not snapshot state, so items
     * added after the form reads it do not by themselves cause recomposition.
     */
    internal val listDrainType = mutableListOf<String>()
    /**
     * Recomputed by validateData after every edit and read by the bottom button's enabled flag.
     */
    internal var enableButton by mutableStateOf(false)
    /**
     * Tracks the LOADING state of the API call; while true the button is disabled, so a second tap
     * cannot send the request again mid-flight.
     */
    internal var showSubmitProgress by mutableStateOf(false)
    /**
     * Taken from the intent state and only used as the first argument of UpdateProgramBody.
     */
    private var instructionId = 0
    /**
     * Taken from the intent state and only passed on to the progress info bottom sheet.
     */
    private var interval = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Each new value from the view model's flow recomposes this content and feeds the
            // effect below.
            val response by programViewModel.apiCreateProgramState.collectAsState()
            // Keyed on the state enum alone, so the effect reruns only when the state changes; two
            // SUCCESS values in a row call openDetail once.
            LaunchedEffect(response.state) {
                when (response.state) {
                    ResourceState.LOADING -> showSubmitProgress = true
                    // On SUCCESS the spinner is cleared before openDetail closes the screen.
                    ResourceState.SUCCESS -> {
                        showSubmitProgress = false
                        openDetail()
                    }
                    else -> showSubmitProgress = false
                }
            }
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = stringResource(R.string.title_create_program)) },
                        navigationIcon = {
                            IconButton(onClick = { handleBackButton() }) {
                                Icon(Icons.Filled.ArrowBack, null)
                            }
                        },
                        backgroundColor = colorResource(R.color.black),
                        contentColor = colorResource(R.color.white)
                    )
                },
                content = { padding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                    ) {
                        // The grid gets 72dp of bottom content padding, which keeps its last rows
                        // scrollable above the button drawn over it.
                        MainForm(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 14.dp)
                        )
                        // Declared after the form inside the Box, so it is drawn on top of the
                        // grid, pinned to the bottom edge.
                        Button(
                            onClick = { onNextClicked() },
                            enabled = enableButton && !showSubmitProgress,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(14.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(R.color.black),
                                contentColor = colorResource(R.color.white)
                            )
                        ) {
                            // The spinner replaces the label while the request is running; the
                            // button stays disabled in that time.
                            if (showSubmitProgress) {
                                CircularProgressIndicator(
                                    color = colorResource(R.color.white),
                                    modifier = Modifier.size(20.dp)
                                )
                            } else {
                                Text(text = stringResource(R.string.button_teruskan))
                            }
                        }
                    }
                }
            )
        }
    }

    override fun setupData() {
        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // deprecated untyped call with a safe cast, which yields null for any other Parcelable
        // type.
        val createProgramState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_CREATE_PROGRAM_STATE, CreateProgramState::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_CREATE_PROGRAM_STATE) as? CreateProgramState
        }
        // If the extra is missing, nothing is pushed to the view model and the form shows whatever
        // state the view model already holds; the back callback is still registered.
        createProgramState?.let {
            isEditMode = it.editMode
            instructionId = it.instructionId
            interval = it.interval
            if (it.drainType.isNotEmpty()) listDrainType.addAll(it.drainType)
            // for these categories the total length of each route is the maximum length
            if (it.categoryId == 10 || it.categoryId == 14) {
                it.programRoute.forEach { route ->
                    route.totalLength = (it.maxLengthR07 ?: 0L).toFloat()
                    route.drainType = listOf()
                }
            }
            // The routes are mutated before this call, so the state the form observes already
            // carries the adjusted lengths and drain types.
            programViewModel.setCreateProgramState(it)
            // Edit mode starts with saved values, so validation runs at once and may enable the
            // button; create mode waits for input because no month is selected yet.
            if (isEditMode) {
                validateData()
            }
        }

        // Sends the system back gesture through the same confirmation logic as the toolbar arrow.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackButton()
                }
            },
        )
    }

    /**
     * Edit mode needs only valid routes; create mode also needs at least one month. Example:
     * routes valid but no month picked in create mode gives false, so the button stays disabled.
     */
    internal fun validateData() {
        enableButton = if (isEditMode) {
            programViewModel.validateProgramRoute()
        } else {
            selectedDate.isNotEmpty() && programViewModel.validateProgramRoute()
        }
    }

    /**
     * The confirmation sheet appears only in create mode when the user has picked a month or
     * filled valid routes; its yes action closes the screen without saving.
     */
    internal fun handleBackButton() {
        // nothing entered yet, or editing: leave without asking
        if ((selectedDate.isEmpty() && !programViewModel.validateProgramRoute()) || isEditMode) {
            finish()
        } else {
            DialogUtil.showConfirmationBottomSheet(supportFragmentManager,
                title = getString(R.string.button_batal_program),
                message = getString(R.string.text_cancel_program_confirmation),
                yesButton = ButtonAttribute(
                    text = R.string.button_kembali,
                    buttonColor = R.color.white,
                    textColor = R.color.validation_color
                ),
                yesAction = {
                    finish()
                })
        }
    }

    /**
     * Edit mode sends the update with no dialog; create mode only calls createProgram when the
     * user confirms on the sheet.
     */
    internal fun onNextClicked() {
        if (isEditMode) {
            updateProgram()
        } else {
            DialogUtil.showConfirmationBottomSheet(supportFragmentManager,
                title = getString(R.string.title_create_program),
                message = getString(R.string.text_create_program_desc),
                noButton = ButtonAttribute(
                    text = R.string.button_semak_semula,
                    buttonColor = R.color.black,
                    textColor = R.color.white,
                    hasBorder = true,
                    borderColor = R.color.black
                ),
                yesButton = ButtonAttribute(
                    text = R.string.button_teruskan,
                    buttonColor = R.color.white,
                    textColor = R.color.black
                ),
                yesAction = {
                    createProgram()
                })
        }
    }

    private fun createProgram() {
        // Reads the current value of the view model's state, the same ProgramRoute objects the
        // form has been editing.
        val createProgramState = programViewModel.createProgramState.value

        // convert date format
        val date = convertDate()

        // A missing contractor is sent as id 0; routes go out as the edited objects themselves.
        val body = CreateProgramBody(
            categoryId = createProgramState.categoryId,
            contractorId = createProgramState.contractor?.companyId ?: 0,
            routes = createProgramState.programRoute,
            months = date
        )

        programViewModel.createProgram(body)
    }

    /**
     * Joins each picked month and year with a dash and parses it with the pattern MMM-yyyy, so
     * month must be short month text the formatter's default locale understands. Each entry
     * becomes the millis of the start of that month in the default time zone; Joda throws
     * IllegalArgumentException for text that does not match. The result keeps the order in which
     * months were clicked.
     */
    private fun convertDate(): List<Long> {
        val format = "MMM-yyyy"
        val dateFormat = DateTimeFormat.forPattern(format)

        val listMonth = mutableListOf<Long>()
        selectedDate.forEach {
            val millis = dateFormat.parseDateTime("${it.month}-${it.year}").millis
            listMonth.add(millis)
        }
        return listMonth
    }

    /**
     * Reads only the first route and chooses fields by category. Worked cases: category 10 sends
     * length, drain types and section; 14 sends drain types and section; 7 sends only the section;
     * any other category sends only the length.
     */
    private fun updateProgram() {
        val createProgramState = programViewModel.createProgramState.value
        var listDrain: List<String>? = null
        var inputLength: String? = null

        // length is sent for every category except 7 and 14
        if (createProgramState.categoryId != 7
            && createProgramState.categoryId != 14
        ) {
            inputLength = createProgramState.programRoute[0].inputLength
        }

        // drain type is sent for categories 10 and 14
        if (createProgramState.categoryId == 10
            || createProgramState.categoryId == 14
        ) {

            listDrain = createProgramState.programRoute[0].drainType
        }

        // instructionId and inputLength are positional; inputLength and drainType stay null for
        // categories that do not send them.
        val body = UpdateProgramBody(
            instructionId,
            inputLength,
            drainType = listDrain
        )

        // section is sent for categories 10, 7 and 14
        if (createProgramState.categoryId == 10
            || createProgramState.categoryId == 7
            || createProgramState.categoryId == 14
        ) {
            body.userSectionStart = createProgramState.programRoute[0].userSectionStart
            body.userSectionEnd = createProgramState.programRoute[0].userSectionEnd
        }

        programViewModel.updateProgram(body)
    }

    /**
     * Passes the current category and the interval from the intent to the progress bottom sheet.
     */
    internal fun showProgramProgressInfo() {
        val categoryId = programViewModel.createProgramState.value.categoryId
        ProgressProgramBottomSheet.newInstance(categoryId, interval)
            .show(supportFragmentManager, "progress-dialog")
    }

    /**
     * Posts a ReportEvent carrying true and the program report mode on the default EventBus, then
     * closes this screen.
     */
    internal fun openDetail() {
        EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_PROGRAM))
        finish()
    }

    @Composable
    fun MainForm(modifier: Modifier = Modifier) {
        // The grid has 4 fixed columns; headers and route cards span the full line while each
        // month card takes one cell, so months appear four per row.
        val state by programViewModel.createProgramState.collectAsState()

        // Categories 7 and 10 show the unit meter and every other category shows nos;
        // RouteInputField only displays the first entry.
        val unitType = if (state.categoryId != 7
            && state.categoryId != 10
        ) {
            listOf("nos")
        } else {
            listOf("meter")
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = modifier,
            contentPadding = PaddingValues(top = 10.dp, bottom = 72.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.title_create_program),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = { showProgramProgressInfo() }) {
                        Icon(Icons.Default.Info, contentDescription = null)
                    }
                }
            }
            // Each callback writes straight into the route object and then revalidates;
            // createProgram and updateProgram later read these same objects from the state.
            itemsIndexed(
                items = state.programRoute,
                span = { _, _ -> GridItemSpan(maxLineSpan) }
            ) { _, item ->
                RouteInputField(
                    programRoute = item,
                    units = unitType,
                    drainTypes = listDrainType,
                    defaultValue = item.inputLength,
                    categoryId = state.categoryId,
                    onSectionChange = { start, end ->
                        item.userSectionStart = start
                        item.userSectionEnd = end
                        validateData()
                    },
                    onDrainSelected = { isAlreadySelected, drainType ->
                        item.drainType = if (isAlreadySelected) {
                            // orEmpty treats a null list as empty; minus drops the chip's value,
                            // so a list of A and B becomes just B after A is deselected, while
                            // plus appends it.
                            item.drainType.orEmpty() - drainType
                        } else {
                            item.drainType.orEmpty() + drainType
                        }
                        validateData()
                    },
                    onSizeFilled = { input ->
                        item.inputLength = input
                        validateData()
                    }
                )
            }

            // The month picker is left out in edit mode, so selectedDate stays empty there, which
            // validateData and handleBackButton both allow for.
            if (!isEditMode) {
                item(
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    Text(
                        text = stringResource(R.string.text_select_month),
                        fontWeight = FontWeight.Bold
                    )
                }
                // One card per month offered by the view model; selection is looked up in
                // selectedDate by equality.
                items(
                    items = programViewModel.listDateFilterState,
                ) { calendarItem ->
                    ProgramDateView(
                        item = calendarItem,
                        selected = selectedDate.contains(calendarItem),
                        onItemClick = { checked ->
                            if (checked) selectedDate.add(calendarItem) else selectedDate.remove(calendarItem)
                            validateData()
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws one route card: a section slider for categories 10, 7 and 14, drain type chips when
     * choices exist, and a decimal length field for every category except 7 and 14. The field's
     * text lives in local state, set from defaultValue, and each accepted edit is reported through
     * onSizeFilled.
     */
    @Composable
    fun RouteInputField(
        modifier: Modifier = Modifier,
        programRoute: ProgramRoute,
        units: List<String>,
        drainTypes: List<String> = emptyList(),
        defaultValue: String? = null,
        categoryId: Int,
        helperText: (@Composable () -> Unit)? = null,
        extraTitle: (@Composable () -> Unit)? = null,
        onSectionChange: (start: String, end: String) -> Unit,
        onDrainSelected: (isSelected: Boolean, drainType: String) -> Unit,
        onSizeFilled: (input: String) -> Unit
    ) {
        val boxValue = remember { mutableStateOf("") }
        val drainMenuExpanded = remember { mutableStateOf(false) }
        // Accepts digits with at most one dot anywhere: "12.5", ".5", "." and "" pass, while
        // "1.2.3" and "-1" fail, and a failed edit leaves the field unchanged.
        val inputRegex = Regex("^\\d*\\.?\\d*$")

        // Runs on first composition and whenever a recomposition passes a different defaultValue,
        // overwriting the local text.
        LaunchedEffect(defaultValue) {
            boxValue.value = defaultValue ?: ""
        }

        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(9.dp),
            border = BorderStroke(0.8.dp, colorResource(R.color.grey_quantity))
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                extraTitle?.invoke()

                if (categoryId == 10 || categoryId == 7 || categoryId == 14) {
                    SectionInputView(
                        programRoute = programRoute,
                        onSectionChange = onSectionChange
                    )
                }

                // The toggle button and chip list are drawn only when the activity has drain type
                // choices.
                if (drainTypes.isNotEmpty()) {
                    IconButton(onClick = { drainMenuExpanded.value = !drainMenuExpanded.value }) {
                        Icon(
                            if (drainMenuExpanded.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                            contentDescription = null
                        )
                    }
                    if (drainMenuExpanded.value) {
                        DrainTypeView(
                            drainTypes = drainTypes,
                            onItemSelected = onDrainSelected,
                            selected = programRoute.drainType
                        )
                    }
                }

                if (categoryId != 7 && categoryId != 14) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = boxValue.value,
                            onValueChange = { input ->
                                // accept only decimal numbers
                                if (inputRegex.matches(input)) {
                                    boxValue.value = input
                                    // The raw string is reported unparsed, so "" or "." can end up
                                    // as the route's inputLength.
                                    onSizeFilled(input)
                                }
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            singleLine = true,
                            modifier = Modifier.weight(1f)
                        )
                        // Shows only the first unit; an empty list shows nothing.
                        Text(
                            text = units.firstOrNull().orEmpty(),
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }

                helperText?.invoke()
            }
        }
    }

    /**
     * Lays out one chip per drain type, wrapping onto new rows, and keeps its own selection list
     * in step with the parent through onItemSelected. The callback gets whether the chip was
     * selected before the tap, which is exactly the case in which MainForm removes the value.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun DrainTypeView(
        modifier: Modifier = Modifier,
        drainTypes: List<String>,
        onItemSelected: (isAlreadySelected: Boolean, item: String) -> Unit,
        selected: List<String>
    ) {
        // Chip selection starts from the route's drain types each time this view is composed, so
        // collapsing the drain menu and expanding it again shows the route's picks.
        val mapOfDrainTypeSelected = remember {
            mutableStateListOf<String>().apply { addAll(selected) }
        }
        FlowRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            drainTypes.forEach { drainType ->
                val isSelected = mapOfDrainTypeSelected.contains(drainType)
                // Chip colours flip between black and white by reading the same local list, so the
                // look follows the toggle at once.
                FilterChip(
                    selected = isSelected,
                    onClick = {
                        val isAlreadySelected = mapOfDrainTypeSelected.contains(drainType)
                        if (isAlreadySelected) {
                            mapOfDrainTypeSelected.remove(drainType)
                        } else {
                            mapOfDrainTypeSelected.add(drainType)
                        }
                        onItemSelected(isAlreadySelected, drainType)
                    },
                    shape = RoundedCornerShape(25.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = colorResource(R.color.black)
                    ),
                    colors = ChipDefaults.filterChipColors(
                        backgroundColor = if (mapOfDrainTypeSelected.contains(drainType)) colorResource(
                            R.color.black
                        ) else colorResource(
                            R.color.white
                        ),
                        contentColor = if (mapOfDrainTypeSelected.contains(drainType)) colorResource(
                            R.color.white
                        ) else colorResource(
                            R.color.black
                        )
                    )
                ) {
                    Text(
                        text = drainType,
                    )
                }
            }
        }
    }

    /**
     * Shows a range slider between the route's startSection and endSection, parsed to floats, and
     * text labels for the chosen start and end. On first composition it restores any saved user
     * section and reports it back; after that each drag reports the new ends as strings through
     * onSectionChange.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SectionInputView(
        programRoute: ProgramRoute,
        onSectionChange: (start: String, end: String) -> Unit) {
        // Remembered without keys, so the slider bounds come from the route seen on first
        // composition.
        val sectionRange = remember {
            programRoute.startSection.toFloat()..programRoute.endSection.toFloat()
        }
        // Starts at the full range; the effect below then moves the thumbs to any saved user
        // section.
        val sliderRangeValue = remember { mutableStateOf(sectionRange) }
        val sectionStart = remember {
            mutableStateOf(programRoute.userSectionStart ?: programRoute.startSection)
        }
        val sectionEnd = remember {
            mutableStateOf(programRoute.userSectionEnd ?: programRoute.endSection)
        }

        // Runs once per entry into composition. Example: startSection "0", endSection "100" and no
        // saved values put the thumbs at 0 and 100 and report "0" and "100" at once, so the route
        // has a user section even if the slider is never moved; each end falls back on its own.
        LaunchedEffect(Unit) {
            sliderRangeValue.value =
                (programRoute.userSectionStart?.toFloatOrNull() ?: sectionRange.start)..(programRoute.userSectionEnd?.toFloatOrNull()
                    ?: sectionRange.endInclusive)
            onSectionChange(sectionStart.value, sectionEnd.value)
        }

        Column() {
            Text(
                text = stringResource(R.string.text_section),
            )

            // After a drag the labels and reported values come from Float.toString, so dragging to
            // 10 and 40 reports "10.0" and "40.0", not the original text form.
            RangeSlider(
                value = sliderRangeValue.value,
                onValueChange = { range ->
                    sliderRangeValue.value = range
                    sectionStart.value = range.start.toString()
                    sectionEnd.value = range.endInclusive.toString()
                    onSectionChange(sectionStart.value, sectionEnd.value)
                },
                valueRange = sectionRange,
                colors = SliderDefaults.colors(
                    thumbColor = colorResource(R.color.black),
                    activeTrackColor = colorResource(R.color.black),
                    activeTickColor = colorResource(R.color.gray_light)
                )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = sectionStart.value
                )
                // The weighted spacer pushes the start label to the left edge and the end label to
                // the right.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                Text(
                    text = sectionEnd.value
                )
            }
        }

    }

    /**
     * Draws a month card that flips its own checked flag on each tap and reports the new value;
     * MainForm then adds or removes the month from selectedDate.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ProgramDateView(
        item: CalendarItem,
        selected: Boolean = false,
        onItemClick: ((checked: Boolean) -> Unit)
    ) {
        // Seeded from selected only on first composition; later taps change this local flag
        // without waiting for the parent.
        var checked by remember {
            mutableStateOf(selected)
        }
        Card(
            onClick = {
                checked = !checked
                onItemClick(checked)
            },
            modifier = Modifier.size(70.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = if (checked) colorResource(R.color.black) else colorResource(R.color.white),
            contentColor = if (checked) colorResource(R.color.white) else colorResource(R.color.black),
            border = BorderStroke(1.dp, colorResource(R.color.gray_light)),
            elevation = 2.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Shows month and year joined by a dash, the same text convertDate parses.
                Text(
                    text = "${item.month}-${item.year}",
                )
            }
        }
    }

}
