/*
 * Shows a bottom-sheet dialog with a checkable list and hands the checked items to a listener when
 * Save is pressed. newInstance stores the title and a full-screen flag in the arguments, onCreate
 * reads the flag, and onCreateDialog uses it to choose between an expanded full-height dialog and
 * the base one. onViewCreated sets the title, preselects the items whose isEnabled is false, and
 * hosts ListContent in the compose container. selectedItems is shared by that preselection, the
 * per-row check callbacks and the Save lambda. bottomSheetListener must be set before the view is
 * created, because initialData is read there and during composition.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetMultipleSelectListBinding
import com.eldavel.entity.BaseBottomSheetData
import com.rutin.ypm.R

class MultipleSelectListBottomSheet<T : BaseBottomSheetData> :
    BaseBottomSheetDialogFragment<BottomSheetMultipleSelectListBinding>() {

    companion object {
        private const val EXTRA_IMG_URL = "extra-title"
        private const val EXTRA_FULL_SCREEN = "extra-full-screen"

        /**
         * The EXTRA_IMG_URL key carries the title, which onViewCreated later reads back into the
         * header text view.
         */
        fun <T : BaseBottomSheetData> newInstance(
            title: String,
            fullScreen: Boolean = false
        ): MultipleSelectListBottomSheet<T> {
            return MultipleSelectListBottomSheet<T>().apply {
                arguments = bundleOf(
                    EXTRA_IMG_URL to title,
                    EXTRA_FULL_SCREEN to fullScreen
                )
            }
        }
    }

    private var fullScreen = false
    /**
     * This is a snapshot-state list, so ListContent recomposes the Save button whenever an item is
     * added or removed. remove drops only the first equal occurrence.
     */
    private val selectedItems = mutableStateListOf<T>()
    /**
     * This is a plain field, not part of the arguments. While it is null, the list has no rows and
     * Save only dismisses the sheet.
     */
    var bottomSheetListener: Listener<T>? = null

    @Composable
    fun ListContent(onSaveClicked: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp)
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(bottom = 50.dp)
            ) {
                // initialData is called again each time this lazy-list content runs, so the
                // listener should return a stable list.
                bottomSheetListener?.initialData()?.let {
                    // The divider is hidden on the last row only. For three items, indexes 0 and 1
                    // show it and index 2 does not.
                    itemsIndexed(it) { index, item ->
                        ListItem(item, index != it.size - 1, onChecked = { checked ->
                            if (checked) {
                                selectedItems.add(item)
                            } else {
                                selectedItems.remove(item)
                            }
                        })
                    }
                }
            }
            // The button is aligned over the LazyColumn's 50dp bottom padding so it does not cover
            // the last row. It stays disabled while selectedItems is empty.
            Button(
                onClick = onSaveClicked,
                shape = RoundedCornerShape(22.5.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .padding(start = 20.dp, end = 20.dp)
                    .clip(RoundedCornerShape(22.5.dp))
                    .align(Alignment.BottomCenter),
                enabled = selectedItems.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.black),
                    contentColor = colorResource(id = R.color.white),
                    disabledBackgroundColor = colorResource(id = R.color.disable_button)
                )
            ) {
                Text(text = "Save")
            }
        }
    }

    @Composable
    fun ListItem(sheetData: BaseBottomSheetData, showDivider: Boolean = true, onChecked: (Boolean) -> Unit) {
        // remember has no keys, so the starting value is taken from isEnabled once per row and is
        // not reset by later changes to the data.
        var checkedState by remember {
            // items that are not enabled start out checked
            mutableStateOf(!sheetData.isEnabled)
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The callback ignores changedValue and inverts the local state instead. The
                // checkbox and the title tap share this toggle, so the row and selectedItems
                // change together.
                Checkbox(
                    checked = checkedState,
                    onCheckedChange = { changedValue ->
                        checkedState = !checkedState
                        onChecked(checkedState)
                    },
                    modifier = Modifier.padding(top = 10.dp, start = 5.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(R.color.black),
                        disabledColor = colorResource(R.color.black),
                    )
                )
                Text(sheetData.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 10.dp, end = 20.dp)
                        .clickable {
                            // Tapping the title does the same toggle and notification as the
                            // checkbox.
                            checkedState = !checkedState
                            onChecked(checkedState)
                        },
                    fontSize = 14.sp
                )
            }

            if (showDivider) {
                // The 50dp start indent starts the line past the checkbox column.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    color = colorResource(R.color.setting_divider_color),
                    thickness = 1.dp,
                    startIndent = 50.dp)
            }
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetMultipleSelectListBinding
        get() = BottomSheetMultipleSelectListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, fullScreen stays false and the default dialog is used.
        arguments?.let {
            fullScreen = it.getBoolean(EXTRA_FULL_SCREEN)
        }
    }

    /**
     * This runs after onCreate, so fullScreen has already been read from the arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen) {
            BottomSheetDialog(requireContext(), theme).apply {
                // The sheet view is looked up on show because the dialog's layout exists by then.
                // design_bottom_sheet is the Material sheet container id.
                setOnShowListener { dialog ->
                    val d = dialog as BottomSheetDialog
                    val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        val behavior = BottomSheetBehavior.from(sheet)
                        // The height is set to MATCH_PARENT before the state is set to expanded,
                        // so the sheet opens at full height instead of a partial peek.
                        setupFullHeight(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what applies the new height to the view.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            binding.textView9.text = it.getString(EXTRA_IMG_URL)
        }

        // Take items A (enabled), B (disabled) and C (disabled): selectedItems becomes [B, C],
        // which matches the rows that start checked, so Save starts enabled. If no item is
        // disabled, the list is left untouched.
        bottomSheetListener?.initialData()?.filterNot {
            it.isEnabled
        }?.let { avoidableItems ->
            if (avoidableItems.isNotEmpty()) {
                // Clearing first avoids duplicate entries if the view is created again on the same
                // fragment instance.
                selectedItems.clear()
                selectedItems.addAll(avoidableItems)
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.composeContainer.setContent {
            ListContent {
                // The live state list is passed itself, not a copy, and the sheet is then
                // dismissed.
                bottomSheetListener?.onSaveSelected(selectedItems)
                dismiss()
            }
        }

    }

    /**
     * The list is supplied and the result received through this interface. initialData should
     * return the same items on each call, because rows and preselection are both built from it.
     */
    interface Listener<T : BaseBottomSheetData> {
        fun initialData(): List<T>
        fun onSaveSelected(selectedItems: List<T>)
    }

}
