/*
 * Shows a report's warning checklist, grouped under bold headers, plus a list of free-text notes,
 * and writes the edits back through ReportViewModel when the screen closes. onCreate runs
 * setupData first, which reads the Report from the "extra-report" intent extra, seeds selectedIds
 * from items already checked and hands any stored notes to the view model; only then is the
 * Compose content set, because it reads the lateinit report. A checkbox toggle goes through
 * onListSelected, which updates selectedIds, the selectedItem count and the checked flag on the
 * report's own items, while adding or deleting a note goes through the view model. Every edit sets
 * anyChanges, and the overridden finish() saves only when that flag is set.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Cancel
import com.google.gson.Gson
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityWarningCheckListBinding
import com.eldavel.entity.Report
import com.eldavel.entity.WarningCheck
import com.eldavel.entity.WarningCheckItem
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.DialogInputUtil
import com.rutin.ypm.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Hilt injects the fields during super.onCreate, so setupData can use reportViewModel and gson
 * only after that call.
 */
@AndroidEntryPoint
class WarningCheckListActivity : BaseActivity<ActivityWarningCheckListBinding>() {

    /**
     * Holds the note list as warningNoteState, which is both the list the screen shows and what
     * gets serialized on save.
     */
    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var gson: Gson

    /**
     * Assigned in setupData. The checklist items inside it are changed in place by
     * updateCheckData, so the object later passed to updateUserReport already carries the checkbox
     * changes.
     */
    private lateinit var report: Report

    @Composable
    fun WarningChecklistScreen(
        notes: List<String>,
        warningChecks: List<WarningCheck>,
        onSaveClicked: () -> Unit,
    ) {
        // Copies the count that setupData seeded into state during composition. For example, a
        // report arriving with 3 checked items shows a count of 3 before any tap.
        if (warningChecks.isNotEmpty()) {
            selectedItem.value = selectedIds.size
        }
        Scaffold(
            modifier = Modifier.navigationBarsPadding().displayCutoutPadding().imePadding().statusBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = if (selectedItem.value == 0)
                                stringResource(R.string.text_title_pilih_amaran)
                            else
                                stringResource(
                                    R.string.text_validate_checklist,
                                    selectedItem.value + notes.size
                                ),
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            // The back arrow calls the overridden finish(), so leaving this way
                            // saves in the same way as the check button.
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    elevation = 5.dp,
                    backgroundColor = Color.White,
                )
            },
            content = {
                Box(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                ) {
                    // Draws the list under the save button, which the Box aligns to the bottom end
                    // on top of it.
                    WarningChecklistContent(
                        modifier = Modifier.fillMaxSize(),
                        notes = notes,
                        warningChecks = warningChecks,
                        onAddClicked = this@WarningCheckListActivity::showInputNotes,
                        onDeleteItem = { item ->
                            onDeleteItemClicked(item)
                        },
                    )
                    // The save button only shows once something is selected or noted
                    if (notes.isNotEmpty() || selectedItem.value != 0) {
                        // onSaveClicked is the finish() lambda passed from onCreate, so saving and
                        // closing are one action.
                        Button(
                            onClick = onSaveClicked,
                            modifier = Modifier
                                .padding(end = 20.dp, bottom = 20.dp)
                                .align(Alignment.BottomEnd),
                            shape = RoundedCornerShape(4.dp),
                            border = BorderStroke(1.dp, Color.Black),
                            colors = ButtonDefaults.buttonColors(
                                contentColor = colorResource(id = R.color.white),
                                backgroundColor = colorResource(id = R.color.black),
                            ),
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null,
                            )
                        }
                    }
                }
            },
        )
    }

    @Composable
    fun WarningChecklistContent(
        modifier: Modifier,
        notes: List<String>,
        warningChecks: List<WarningCheck>,
        onAddClicked: () -> Unit,
        onDeleteItem: (String) -> Unit,
    ) {
        // Lays out, for each WarningCheck, a header followed by its items, then an "others"
        // header, the notes and a final add button.
        LazyColumn(modifier = modifier) {
            warningChecks.forEach { warningCheck ->
                item {
                    ListHeader(title = warningCheck.title)
                }
                // A divider is drawn under every item except the last one in its group. For a
                // group of 3, dividers appear after index 0 and index 1 only.
                itemsIndexed(warningCheck.checkItem) { index, checkItem ->
                    WarningItem(
                        warningCheckItem = checkItem,
                        showDivider = index != warningCheck.checkItem.size - 1
                    ) { checked ->
                        onListSelected(checkItem.id, checked)
                    }
                }
            }
            item {
                ListHeader(title = stringResource(R.string.title_others))
            }
            // The notes go to onDeleteItem by their text, not by their index.
            itemsIndexed(notes) { index, note ->
                RemovableWarningItem(
                    title = note,
                    showDivider = index != notes.size - 1,
                    onDelete = onDeleteItem
                )
            }
            // The add button is the last list item, so it scrolls with the content instead of
            // staying fixed.
            item {
                val defaultModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                OutlinedButton(
                    onClick = onAddClicked,
                    modifier = defaultModifier,
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, Color.Black),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = colorResource(id = R.color.black)
                    ),
                ) {
                    Text(text = stringResource(id = R.string.button_add))
                }
            }
        }
    }

    // Stores the notes back into the report as JSON, only when something was changed
    private fun updateLocalData() {
        // anyChanges is set by any toggle, add or delete, even when a checkbox is later toggled
        // back, so the save can run with the data unchanged.
        if (anyChanges.value) {
            val currentReport = report
            // report and currentReport are the same object. Writing the notes JSON here means the
            // single updateUserReport call stores both the notes and the checked flags.
            report.warningNotes = gson.toJson(reportViewModel.warningNoteState)
            reportViewModel.updateUserReport(currentReport)
        }
    }

    private fun setupData() {
        // The typed getParcelableExtra overload is only available from API 33
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "extra-report", Report::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("extra-report") as? Report
        }?.let {
            this@WarningCheckListActivity.report = it
        }
        val reportData = report
        // Seeds selectedIds from items already checked, so the title count and the save button
        // match the incoming data.
        reportData.category.checklist.forEach {
            it.checkItem.forEach { warning ->
                if (warning.checked) {
                    selectedIds.add(warning.id)
                }
            }
        }
        // The stored warningNotes string, which is the field updateLocalData fills with JSON, is
        // passed to the view model only when it is not null.
        if (reportData.warningNotes != null)
            reportViewModel.setWarningNote(reportData.warningNotes!!)
    }

    /**
     * Ids of the checked items. Its size drives selectedItem.
     */
    private val selectedIds: MutableList<Int> = mutableListOf()

    @Composable
    fun WarningItem(
        warningCheckItem: WarningCheckItem,
        showDivider: Boolean = true,
        onChecked: (Boolean) -> Unit,
    ) {
        // The checkbox keeps its own remembered state, started from the item's checked flag. It
        // flips that state itself instead of using the value Checkbox passes in, then reports the
        // new value.
        val selectedState = remember { mutableStateOf(warningCheckItem.checked) }
        Column {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = selectedState.value,
                    onCheckedChange = {
                        selectedState.value = !selectedState.value
                        onChecked.invoke(selectedState.value)
                    },
                    modifier = Modifier.padding(start = 5.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.black),
                        disabledColor = colorResource(id = R.color.black),
                    ),
                )
                Text(
                    text = warningCheckItem.name,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(end = 20.dp)
                        .clickable {
                            // Tapping the label flips and reports exactly as the checkbox does, so
                            // both targets stay in step.
                            selectedState.value = !selectedState.value
                            onChecked.invoke(selectedState.value)
                        },
                )
            }

            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 20.dp),
                    color = colorResource(
                        id = R.color.setting_divider_color
                    ),
                    thickness = 1.dp,
                    startIndent = 50.dp,
                )
            }
        }
    }

    /**
     * Scans every group. The inner break stops after the first match within a group, but the outer
     * loop goes on, so an id present in several groups is updated in each of them.
     */
    private fun updateCheckData(
        checkId: Int,
        isSelected: Boolean
    ) {
        report.category.checklist.forEach { warningCheck ->
            for (item in warningCheck.checkItem) {
                if (item.id == checkId) {
                    item.checked = isSelected
                    break
                }
            }
        }
    }

    /**
     * Held as Compose state so that the title and the save button recompose when the count
     * changes.
     */
    private var selectedItem = mutableStateOf(0)

    /**
     * Set by onListSelected, onAddNewList and onDeleteItemClicked, and read once in
     * updateLocalData.
     */
    private var anyChanges = mutableStateOf(false)

    /**
     * Saves before closing, so any path that calls finish() persists the edits.
     */
    override fun finish() {
        updateLocalData()
        super.finish()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWarningCheckListBinding = {
        ActivityWarningCheckListBinding.inflate(it)
    }

    /**
     * Called with the text returned by the input dialog.
     */
    fun onAddNewList(newList: String) {
        anyChanges.value = true
        reportViewModel.addWarningNote(newList)
    }

    /**
     * Removal is delegated to the view model, which is given the note's text.
     */
    fun onDeleteItemClicked(item: String) {
        anyChanges.value = true
        reportViewModel.removeWarningNotes(item)
    }

    @Composable
    fun RemovableWarningItem(
        title: String,
        showDivider: Boolean = true,
        onDelete: (String) -> Unit,
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tinted cancel icon is the delete target and passes this row's text to
                // onDelete.
                Image(
                    imageVector = Icons.Default.Cancel,
                    contentDescription = stringResource(id = R.string.text_click_button),
                    modifier = Modifier
                        .padding(start = 20.dp, end = 5.dp)
                        .clickable { onDelete.invoke(title) },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.validation_color)),
                )
                Text(
                    text = title,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(end = 20.dp)
                )
            }

            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 20.dp),
                    color = colorResource(
                        id = R.color.setting_divider_color
                    ),
                    thickness = 1.dp,
                    startIndent = 50.dp,
                )
            }
        }
    }

    /**
     * Keeps selectedIds, the shown count and the report's item flags in step. For ids [4, 7],
     * unchecking 7 leaves [4], so the count becomes 1 and item 7 is marked unchecked. remove(id)
     * removes by value here, not by index.
     */
    fun onListSelected(id: Int, checked: Boolean) {
        anyChanges.value = true
        if (checked) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }
        selectedItem.value = selectedIds.size
        updateCheckData(id, checked)
    }

    @Composable
    fun ListHeader(modifier: Modifier = Modifier, title: String) {
        // Shared header used for both the checklist groups and the "others" section.
        Text(
            text = title,
            fontSize = 16.sp,
            modifier = modifier.padding(20.dp),
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold,
        )
    }

    private fun showInputNotes() {
        // Opens the note dialog on supportFragmentManager. The entered text goes to onAddNewList.
        DialogInputUtil.showInputDialog(
            this@WarningCheckListActivity,
            titleRes = R.string.title_lain_lain_kesalahan,
            hintRes = R.string.hint_explain_the_error,
            buttonRes = R.string.button_add,
            fragmentManager = supportFragmentManager
        ) { newName ->
            onAddNewList(newName)
        }
    }

    /**
     * setupData must run before setContent, because the content reads report.category.checklist
     * and warningNoteState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupData()
        binding.composeContainer.setContent {
            WarningChecklistScreen(
                notes = reportViewModel.warningNoteState,
                warningChecks = report.category.checklist,
                onSaveClicked = {
                    finish()
                }
            )
        }
    }
}
