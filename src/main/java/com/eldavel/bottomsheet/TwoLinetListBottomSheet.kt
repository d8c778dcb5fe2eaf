package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.CommonComposeBottomSheetLayoutBinding
import com.eldavel.entity.BaseTwoLineBottomSheetData
import com.rutin.ypm.R

/**
 * Generic bottom sheet fragment that displays a list of items
 * and allows the user to select one of them.
 *
 * Instances are created using [TwoLinetListBottomSheet.newInstance]; the items and the
 * selection callback are provided through [sheetListener].
 */
class TwoLinetListBottomSheet<T : BaseTwoLineBottomSheetData> :
    BaseBottomSheetDialogFragment<CommonComposeBottomSheetLayoutBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommonComposeBottomSheetLayoutBinding =
        CommonComposeBottomSheetLayoutBinding::inflate

    private var fullScreen = false

    /**
     * Listener instance for the bottom sheet.
     */
    private var sheetListener: TwoLineListener<T>? = null
    fun setSheetListener(listener: TwoLineListener<T>?) { sheetListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Read here because onCreateDialog runs after onCreate and branches on this flag.
            // Missing arguments leave the flag false.
            fullScreen = getBoolean("extra-full-screen")
        }
    }

    /**
     * When fullScreen is false, the base class dialog is used unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen) {
            BottomSheetDialog(requireContext(), theme).apply {
                // The design_bottom_sheet container is looked up on show because the dialog has
                // only laid out its sheet by then.
                setOnShowListener {
                    val bottomSheet =
                        (it as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        val behavior = BottomSheetBehavior.from(sheet)
                        // Height is forced to MATCH_PARENT before expanding, so STATE_EXPANDED
                        // fills the screen instead of stopping at the content height.
                        setupFullHeight(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Reassigning layoutParams is what makes the view apply the new height. Changing the field
     * alone does not.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeContainer.setContent {
            val title = arguments?.getString("extra-title")
            // Defaults to true only when there are no arguments. newInstance always writes this
            // key.
            val clickableItem = arguments?.getBoolean("extra-clickable-item") ?: true
            // The listener lives only in this field and is not stored in arguments. A recreated
            // fragment therefore starts with it null, shows an empty list, and item taps only
            // dismiss.
            val sheetData = sheetListener?.initialData() ?: emptyList()
            // For an item tap, the listener is notified before dismiss(), so it sees the selection
            // while the sheet is still attached.
            ListContent(
                title = title,
                clickableItem = clickableItem,
                data = sheetData,
                onCloseClicked = { dismiss() },
                onItemClicked = {
                    sheetListener?.onItemSelected(it)
                    dismiss()
                }
            )
        }
    }

    /**
     * Composable for displaying the title in the header and the list.
     * @param title The title to be displayed in the header.
     * @param data The list of items to be displayed in the bottom sheet.
     * @param onCloseClicked The callback when the close button is clicked.
     * @param onItemClicked The callback when an item is clicked. The selected item is passed as a parameter.
     */
    @Composable
    fun ListContent(
        title: String? = null,
        clickableItem: Boolean = true,
        data: List<T>,
        onCloseClicked: () -> Unit,
        onItemClicked: (T) -> Unit
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // A null title renders as empty text, and the close button stays at the end of the
                // row.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 30.dp, top = 16.dp, bottom = 12.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier
                        .padding(end = 18.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.setting_divider_color),
                thickness = 1.dp
            )

            LazyColumn(
                contentPadding = PaddingValues(bottom = 20.dp)
            ) {
                // The divider is drawn under every row except the last. For 3 items, rows 0 and 1
                // get a divider and row 2 does not.
                itemsIndexed(data) { index, item ->
                    ListItem(
                        sheetData = item,
                        showDivider = index < (data.size - 1),
                        clickable = clickableItem
                    ) { onItemClicked(data[index]) }
                }
            }
        }
    }

    /**
     * Composable for displaying a single item in the list.
     * @param sheetData The item to be displayed in the list.
     * @param showDivider Flag to indicate if the divider should be shown.
     * @param clickable Flag to indicate if the item is shown with a radio button in front of it.
     * @param onItemSelected The callback when the item is selected.
     */
    @Composable
    fun ListItem(
        sheetData: T,
        showDivider: Boolean = true,
        clickable: Boolean = true,
        onItemSelected: () -> Unit
    ) {
        // The whole row takes the tap whatever the clickable flag is. That flag only switches the
        // radio button and the indents.
        Column(
            modifier = Modifier
                .clickable { onItemSelected() }
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, bottom = 12.dp)
            ) {
                if (clickable) {
                    // The radio button is decorative: it is never selected and it is disabled, so
                    // taps fall through to the row's clickable Column.
                    RadioButton(
                        selected = false,
                        onClick = {},
                        enabled = false
                    )
                }
                // Without a radio button, the text starts at 16 + 14 = 30dp. That lines up with
                // the title's 30dp start and the 30dp divider indent.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = if (clickable) 2.dp else 14.dp)
                        .weight(1f)
                ) {
                    Text(
                        text = sheetData.firstLine(),
                        fontSize = 14.sp
                    )
                    Text(
                        text = sheetData.secondLine(),
                        modifier = Modifier
                            .padding(top = 3.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            if (showDivider) {
                // The indent follows the text start: 64dp past the radio button, or 30dp when
                // there is none.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 30.dp),
                    color = colorResource(R.color.setting_divider_color),
                    thickness = 1.dp,
                    startIndent = if (clickable) 64.dp else 30.dp
                )
            }
        }
    }

    /**
     * Interface for the callbacks of the bottom sheet.
     */
    interface TwoLineListener<T : BaseTwoLineBottomSheetData> {
        /**
         * Callback when an item is selected in the list of options.
         * @param item The selected item.
         */
        fun onItemSelected(item: T)

        /**
         * The initial data to be displayed in the bottom sheet.
         * @return The list of items to be displayed in the bottom sheet.
         */
        fun initialData(): List<T>
    }

    companion object {
        /**
         * Creates a new instance of [TwoLinetListBottomSheet].
         * @param title The title to be displayed in the header.
         * @param fullScreen Flag to indicate if the bottom sheet should be full screen.
         * @param clickableItem Flag to indicate if the items are shown with a radio button.
         * @return A new instance of [TwoLinetListBottomSheet].
         */
        fun <T : BaseTwoLineBottomSheetData> newInstance(
            title: String,
            fullScreen: Boolean = false,
            clickableItem: Boolean = true
        ): TwoLinetListBottomSheet<T> {
            // Title, full-screen flag and radio flag go into arguments so they survive recreation.
            // Callers set sheetListener separately after this returns.
            val fragment = TwoLinetListBottomSheet<T>()
            val args = Bundle().apply {
                putString("extra-title", title)
                putBoolean("extra-full-screen", fullScreen)
                putBoolean("extra-clickable-item", clickableItem)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
