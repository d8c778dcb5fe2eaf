/*
 * Shows a full-height bottom sheet where the user searches a list of program routes and ticks some
 * of them, with saving allowed only for one up to a maximum count of routes. When the view is
 * created, the maximum comes from the fragment arguments, and the full list plus any earlier
 * selection come from the Listener, so the listener must be set before then. routeData keeps the
 * full list while _listRoutes holds the rows on screen, and typing in the search field refilters
 * routeData into _listRoutes. The selection lives in selectedItems, apart from the filter, so
 * ticks survive searching. Saving hands selectedItems to the listener and dismisses the sheet.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetProgramRouteBinding
import com.eldavel.entity.ProgramRoute
import com.rutin.ypm.R

class ProgramRouteBottomSheet : BaseBottomSheetDialogFragment<BottomSheetProgramRouteBinding>() {
    /**
     * Used twice: in onViewCreated as the data source and on save as the receiver; while null, the
     * list stays empty and save only dismisses.
     */
    private var bottomSheetListener: Listener? = null

    fun setBottomSheetListener(listener: Listener?) { bottomSheetListener = listener }
    /**
     * Stays 0 until onViewCreated reads the argument, and getInt gives 0 when the key is absent,
     * so without newInstance the save button can never be enabled.
     */
    private var maxRoute: Int = 0
    /**
     * A snapshot state list, so the checkboxes and the save button's enabled flag and label
     * recompose whenever an item is added or removed.
     */
    val selectedItems = mutableStateListOf<ProgramRoute>()
    /**
     * The unfiltered source for every search; it is a plain list, so changes to it alone are not
     * seen by Compose until resetData or a search copies it into _listRoutes.
     */
    val routeData: MutableList<ProgramRoute> = arrayListOf()
    /**
     * The rows the LazyColumn shows, exposed to it read-only through listRouteState, which is the
     * same list object.
     */
    private val _listRoutes = mutableStateListOf<ProgramRoute>()
    private val listRouteState: List<ProgramRoute> = _listRoutes

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetProgramRouteBinding =
        { inflater, container, attachToParent ->
            BottomSheetProgramRouteBinding.inflate(
                inflater,
                container, attachToParent
            )
        }

    /**
     * Shows every loaded route again; called after loading and whenever the search text is
     * cleared.
     */
    fun resetData() {
        _listRoutes.clear()
        _listRoutes.addAll(routeData)
    }

    /**
     * Always filters the list it is given (routeData from onSearch), not the previous result, so
     * deleting characters widens the match again; for example "ara" keeps "Utara" and "ARAU" but
     * drops "Selatan", in their original order.
     */
    fun searchProgramRoute(
        currentData: List<ProgramRoute>,
        keyword: String
    ) {
        val filteredData = arrayListOf<ProgramRoute>()
        currentData.forEach {
            if (it.routeName.contains(keyword, ignoreCase = true)) {
                filteredData.add(it)
            }
        }
        _listRoutes.clear()
        _listRoutes.addAll(filteredData)
    }

    /**
     * Stretches the sheet container to the window height instead of wrapping its content.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    @Composable
    fun ListContent(
        onClose: () -> Unit,
        onSearch: (String) -> Unit,
        onSaveClicked: () -> Unit
    ) {
        // Kept with remember only, so the text starts empty on recreation, which matches
        // onViewCreated showing the full list again.
        var query by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            // Every keystroke refilters; when the text becomes empty, onClose restores the full
            // list, since here onClose means reset the filter, not close the sheet.
            TextField(
                value = query,
                onValueChange = {
                    query = it
                    if (query.isNotEmpty()) {
                        onSearch(query)
                    } else {
                        onClose()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                placeholder = {},
                leadingIcon = {
                    Icon(Icons.Default.Search, contentDescription = null)
                },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // Appears only while there is text; clearing it by tapping gives the same
                        // result as deleting it by hand.
                        IconButton(onClick = {
                            query = ""
                            onClose()
                        }, modifier = Modifier.padding(top=0.dp, bottom = 0.dp, start = 0.dp, end = 10.dp)) {
                            Icon(Icons.Default.Close, contentDescription = "Clear")
                        }
                    }
                },
                shape = RoundedCornerShape(50.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = colorResource(id = R.color.search_bg_color),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            // The Box lets the save button float over the list, and weight(1f) gives it all the
            // height left under the search field.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, fill = true)
            ) {
                // The 72 dp bottom padding leaves room for the 45 dp button and its 16 dp margin,
                // so the last row can scroll clear of the button.
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 72.dp),
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // Selection is looked up in selectedItems for each row, so a route keeps its
                    // tick when it drops out of a search and comes back.
                    items(listRouteState) { data ->
                        val selected = selectedItems.contains(data)
                        ListItem(data, selected = selected, onChecked = {
                            if (it) {
                                selectedItems.add(data)
                            } else {
                                selectedItems.remove(data)
                            }
                        })
                    }
                }

                // Enabled only for 1 to maxRoute selected items; with maxRoute 3, 0 or 4 ticks
                // disable it and 2 enable it, while the label still shows the count.
                Button(
                    onClick = onSaveClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, bottom = 16.dp)
                        .height(45.dp)
                        .clip(RoundedCornerShape(22.5.dp))
                        .align(Alignment.BottomCenter),
                    enabled = selectedItems.isNotEmpty() && selectedItems.size <= maxRoute,
                    shape = RoundedCornerShape(22.5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.black),
                        contentColor = colorResource(id = R.color.white),
                        disabledBackgroundColor = colorResource(id = R.color.disable_button)
                    )
                ) {
                    Text(
                        stringResource(R.string.text_selected_laluan_format, selectedItems.size),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    @Composable
    fun ListItem(
        route: ProgramRoute,
        selected: Boolean = false,
        showDivider: Boolean = true,
        onChecked: (Boolean) -> Unit
    ) {
        // The flag is re-read whenever route or selected changes, so a reused row shows its current
        // route's state, and the row reports every toggle through onChecked.
        var checked by rememberSaveable(route, selected) { mutableStateOf(selected) }
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The value the checkbox passes in is ignored; the local flag is flipped instead,
                // so the checkbox and the text toggle the same way.
                Checkbox(
                    checked = checked,
                    onCheckedChange = {
                        checked = !checked
                        onChecked(checked)
                    }, modifier = Modifier.padding(start = 5.dp, top = 10.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.black),
                        disabledColor = colorResource(id = R.color.black)
                    )
                )
                // The label is clickable across the rest of the row width, so tapping the route
                // name ticks it too.
                Text(
                    route.routeName,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 10.dp, end = 20.dp)
                        .clickable {
                            checked = !checked
                            onChecked(checked)
                        })
            }
            // The divider starts 50 dp in from the left edge of the row.
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    color = colorResource(id = R.color.setting_divider_color),
                    thickness = 1.dp,
                    startIndent = 50.dp
                )
            }
        }
    }

    /**
     * Material's dialog only lays out the sheet container when shown, so the resize happens in the
     * show listener; if the container id is not found, the sheet opens with the library's default
     * height and state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                val dialog = it as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    // Full height alone would still open at peek height; forcing STATE_EXPANDED
                    // shows the whole sheet at once.
                    val behavior = BottomSheetBehavior.from(it)
                    // MATCH HEIGHT
                    setupFullHeight(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Order matters: the limit and data are loaded and resetData fills _listRoutes before
     * setContent, so the first composition already has the rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            maxRoute = it.getInt("arg-max-selected-route")
        }

        bottomSheetListener?.let {
            val initialData = it.initialData()
            val lastSelectedItems = it.lastSelectedData()
            routeData.addAll(initialData)
            // An empty earlier selection leaves selectedItems as it is, not cleared.
            if (lastSelectedItems.isNotEmpty()) {
                selectedItems.clear()
                selectedItems.addAll(lastSelectedItems)
            }
            resetData()
        }

        binding.composeContainer.setContent {
            // On save, the live selectedItems list itself is passed to the listener, then the
            // sheet is dismissed.
            ListContent(
                onClose = {
                    resetData()
                },
                onSearch = {
                    searchProgramRoute(currentData = routeData, keyword = it)
                },
                onSaveClicked = {
                    bottomSheetListener?.onSaveSelected(selectedItems)
                    dismiss()
                }
            )
        }
    }

    companion object {
        /**
         * The limit goes into the arguments under the key onViewCreated reads, so it is kept when
         * the fragment is recreated, unlike the listener field, which must be set again.
         */
        fun newInstance(max: Int): ProgramRouteBottomSheet {
            return ProgramRouteBottomSheet().apply {
                val arg = Bundle().apply {
                    putInt("arg-max-selected-route", max)
                }
                arguments = arg
            }
        }
    }

    /**
     * initialData and lastSelectedData are read once in each onViewCreated; onSaveSelected is
     * called only from the save button.
     */
    interface Listener {
        fun onSaveSelected(selectedItems: List<ProgramRoute>)
        fun initialData(): List<ProgramRoute>
        fun lastSelectedData(): List<ProgramRoute>
    }
}
