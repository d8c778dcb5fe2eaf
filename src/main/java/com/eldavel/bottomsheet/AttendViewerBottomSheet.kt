/*
 * Shows a bottom sheet that lists attendance records. Each row has a black circle with initials,
 * the name, a formatted creation time and a chip that shows cidbInfo as a check or a cross.
 * newInstance puts the title and a full-screen flag into the fragment arguments. onCreate reads
 * the flag before onCreateDialog uses it to pick an expanded full-height dialog or the default
 * one. onViewCreated then gets the rows from the listener set through setSheetListener and passes
 * them to ListContent, whose close button dismisses the sheet.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.CommonComposeBottomSheetLayoutBinding
import com.eldavel.entity.ToolboxAttend
import com.eldavel.util.Util
import com.rutin.ypm.R
import com.rutin.ypm.R.id as ViewIds
import java.util.Date
import java.util.regex.Pattern
import timber.log.Timber

class AttendViewerBottomSheet : BaseBottomSheetDialogFragment<CommonComposeBottomSheetLayoutBinding>() {

    /**
     * Supplies the rows when the content is composed. If it is null the list is empty. It is held
     * only in this field, not in the arguments, so it must be set on the instance before its view
     * is created.
     */
    private var sheetListener: AttendListener? = null

    fun setSheetListener(listener: AttendListener?) { sheetListener = listener }

    /**
     * Starts as false and is set from the arguments in onCreate, which runs before onCreateDialog
     * reads it.
     */
    private var fullScreen = false

    /**
     * Inflater for the binding whose composeContainer hosts all the Compose content below.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommonComposeBottomSheetLayoutBinding
        get() = CommonComposeBottomSheetLayoutBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as false, so a sheet built without newInstance opens in the
            // default dialog mode.
            fullScreen = it.getBoolean("extra-full-screen")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen) {
            BottomSheetDialog(requireContext(), theme).apply {
                // Runs each time the dialog is shown. If the library's design_bottom_sheet
                // container is found, it is stretched to the parent's height and expanded, so the
                // sheet opens at full height instead of its partial peek height.
                setOnShowListener { dialog ->
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    val bottomSheet =
                        bottomSheetDialog.findViewById<View>(ViewIds.design_bottom_sheet)
                    bottomSheet?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        setupFullHeight(it)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } else {
            // Without the flag, the base class builds the dialog unchanged.
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Reassigning layoutParams after changing the height makes the view lay itself out again;
     * changing the height on the existing object alone would not request a new layout.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Collects each ASCII letter that directly follows a word boundary, keeps the first two and
     * uppercases them. "john doe smith" gives "jds", which is cut to "jd" and returned as "JD".
     * "9lives" gives an empty string, because no letter follows a boundary directly. An empty or
     * all-non-ASCII name also gives an empty string, which leaves the circle blank.
     */
    private fun takeFirstLetter(input: String): String {
        val pattern = Pattern.compile("\\b[a-zA-Z]") // \\b for word boundary
        val matcher = pattern.matcher(input)

        var output = ""
        while (matcher.find()) {
            output += matcher.group()
        }

        if (output.length > 2)
            output = output.take(2)

        Timber.d("Letter $output")

        return output.uppercase()

    }


    /**
     * Builds a title row with a close button, then a divider, then a lazy list of rows. A null
     * title is shown as empty text, and onCloseClicked is the only callback.
     */
    @Composable
    fun ListContent(
        title: String? = null,
        data: List<ToolboxAttend>,
        onCloseClicked: () -> Unit
    ) {

        Column {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the title all the width the close button does not use, which
                // keeps the button at the end of the row.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 30.dp, top = 16.dp, bottom = 12.dp),
                    text = title.orEmpty(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier.padding(end = 18.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }

            }


            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.setting_divider_color),
                thickness = 1.dp
            )


            LazyColumn(
                contentPadding = PaddingValues(
                    start = 20.dp,
                    end = 30.dp,
                    bottom = 20.dp
                )
            ) {
                // showDivider is false only for the last index, so dividers sit between rows but
                // not after the final one. With 3 items, indices 0 and 1 get a divider and index 2
                // does not.
                itemsIndexed(data) { index, item ->
                    ListItem(item, index < data.size - 1)
                }
            }

        }


    }


    /**
     * FilterChip needs the experimental Material opt-in. The row shows an avatar, a name and a
     * line holding the time and a status chip.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ListItem(sheetData: ToolboxAttend, showDivider: Boolean = true) {

        Column {

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Overlays the initials on a 48dp black circle, with both centred in the Box.
                Box {
                    Canvas(
                        modifier = Modifier
                            .size(48.dp)
                            .align(Alignment.Center)
                    ) {
                        drawCircle(Color.Black)
                    }

                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = takeFirstLetter(sheetData.attendName),
                        color = colorResource(id = R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp)
                        .weight(1f)
                ) {

                    // Long names are cut to one line with an ellipsis so the row height stays
                    // fixed.
                    Text(
                        modifier = Modifier
                            .padding(top = 3.dp),
                        text = sheetData.attendName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // Date treats dateCreated as epoch milliseconds. weight(1f) lets the time
                        // take the space to the left of the chip.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = Util.simpleFormattedTime(Date(sheetData.dateCreated)),
                            fontSize = 14.sp
                        )

                        // The chip only displays a status: it is never selected and clicking it
                        // does nothing. A true cidbInfo shows a check on draft_item_color; a false
                        // one shows a cross on validation_color.
                        FilterChip(
                            selected = false,
                            onClick = {},
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = if (sheetData.cidbInfo) {
                                    colorResource(id = R.color.draft_item_color)
                                } else {
                                    colorResource(id = R.color.validation_color)
                                },
                                contentColor = colorResource(id = R.color.white)
                            ),
                            trailingIcon = {
                                if (sheetData.cidbInfo) {
                                    Icon(Icons.Default.Check, contentDescription = null)
                                } else {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            }
                        ) {
                            Text(text = "CIDB")
                        }
                    }

                }

            }

            // The divider is indented 30dp at the start and padded 30dp at the end, so it is
            // narrower than the header divider.
            if (showDivider)
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 30.dp),
                    color = colorResource(id = R.color.setting_divider_color),
                    thickness = 1.dp,
                    startIndent = 30.dp
                )

        }


    }

    /**
     * A fun interface, so a lambda returning the rows can be passed to setSheetListener.
     */
    fun interface AttendListener {
        fun initialData(): List<ToolboxAttend>
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title and data are read inside the content lambda, so the listener is first called when
        // this content is composed, not when the fragment is created.
        binding.composeContainer.setContent {

            val title = arguments?.getString("extra-title")
            val data = sheetListener?.initialData() ?: emptyList()

            // The trailing lambda is the close action, which dismisses this dialog fragment.
            ListContent(title, data) {
                dismiss()
            }
        }


    }

    companion object {

        /**
         * These keys must match the ones read in onCreate and onViewCreated, or the title and flag
         * fall back to null and false.
         */
        fun newInstance(title: String, fullScreen: Boolean = false): AttendViewerBottomSheet {
            val sheet = AttendViewerBottomSheet()
            val arg = Bundle()
            arg.putString("extra-title", title)
            arg.putBoolean("extra-full-screen", fullScreen)
            sheet.arguments = arg
            return sheet
        }
    }

}
