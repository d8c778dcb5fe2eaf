/*
 * Shows a bottom sheet that explains a program's progress rules, with the text chosen by category.
 * newInstance stores a category id and an interval in the fragment arguments. onViewCreated reads
 * them back into two fields, picks two strings from the category, and sets SheetContent into the
 * binding's compose container. SheetContent wraps ProgressContent, which stacks two
 * ProgressSection rows and adds an example block only when asked. Both the header close icon and
 * the bottom button call one callback, which dismisses the sheet.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetProgramRouteBinding
import com.rutin.ypm.R
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ButtonDefaults.buttonColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.shape.RoundedCornerShape

class ProgressProgramBottomSheet : BaseBottomSheetDialogFragment<BottomSheetProgramRouteBinding>() {

    /**
     * Stays 0 when no arguments are set, and 0 falls to the else branch of both category
     * selections.
     */
    private var categoryId: Int = 0
    /**
     * Bundle.getInt returns 0 for an absent key, so a sheet built without newInstance formats and
     * shows 0.
     */
    private var interval: Int = 0

    /**
     * Inflates the generated view binding, whose composeContainer receives the Compose content in
     * onViewCreated.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetProgramRouteBinding =
        { inflater, container, attachToRoot ->
            BottomSheetProgramRouteBinding.inflate(inflater, container, attachToRoot)
        }

    /**
     * The interval parameter shadows the field of the same name and is used only as the format
     * argument of the example text.
     */
    @Composable
    fun ProgressContent(
        modifier: Modifier = Modifier,
        text1: String,
        text2: String,
        showExample: Boolean = false,
        interval: Int
    ) {
        Column(modifier = modifier) {
            ProgressSection(text = text1)
            // Separates the two sections with 20dp above and below, and the line starts 36dp in
            // from the leading edge.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                color = colorResource(R.color.setting_divider_color),
                thickness = 1.dp,
                startIndent = 36.dp,
            )
            ProgressSection(text = text2)
            if (showExample) {
                Text(
                    text = stringResource(R.string.text_example),
                    modifier = Modifier.padding(top = 20.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
                // The interval fills the placeholder of text_progress_example, so interval 5 puts
                // 5 into that string.
                Text(
                    text = stringResource(R.string.text_progress_example, interval),
                    modifier = Modifier.padding(top = 20.dp),
                    fontSize = 14.sp,
                    letterSpacing = 1.sp,
                )
            }
        }
    }

    /**
     * weight(1f) gives the text whatever width the icon and the 10dp gap leave, so long text wraps
     * inside the row and the icon stays at its size.
     */
    @Composable
    fun ProgressSection(text: String) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
    }

    /**
     * Lays out a title row, a divider, the progress content, another divider and a full-width
     * button, top to bottom.
     */
    @Composable
    fun SheetContent(
        text1: String,
        text2: String,
        showExample: Boolean = false,
        interval: Int = 0,
        onOkayClicked: () -> Unit
    ) {
        Column {
            Row(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.text_progress),
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Closing from the icon runs the same callback as the bottom button.
                IconButton(onClick = onOkayClicked) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                    )
                }
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.setting_divider_color),
                thickness = 1.dp,
                startIndent = 0.dp,
            )
            // With fill = false, the weight lets this content shrink to leave room for the divider
            // and button below when the column's height is bounded, without stretching it when it
            // is short.
            ProgressContent(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
                text1 = text1,
                text2 = text2,
                showExample = showExample,
                interval = interval
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.setting_divider_color),
                thickness = 1.dp,
                startIndent = 0.dp,
            )
            // The same 22.5dp rounded shape is used for the clip and for the button's own shape,
            // so the background and the touch ripple share one outline.
            Button(
                onClick = onOkayClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(22.5.dp)),
                shape = RoundedCornerShape(22.5.dp),
                colors = buttonColors(
                    backgroundColor = colorResource(R.color.black),
                    contentColor = colorResource(R.color.white),
                ),

                ) {
                Text(
                    text = "",
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before the two when blocks, which read the fields; with null arguments both
        // fields stay 0.
        arguments?.let {
            categoryId = it.getInt(ARG_CATEGORY_ID)
            interval = it.getInt(ARG_INTERVAL)
        }

        // Categories 6, 7, 9 and 14 each have their own string, and every other id, 0 included,
        // uses the r07 string.
        val firstText = when (categoryId) {
            6 -> getString(R.string.text_program_progress_r04_one)
            7 -> getString(R.string.text_program_progress_r03_one)
            9 -> getString(R.string.text_program_progress_r05_one)
            14 -> getString(R.string.text_program_progress_r06_one)
            else -> getString(R.string.text_program_progress_r07_one)
        }

        val secondText = when (categoryId) {
            6 -> getString(R.string.text_program_progress_r04_two)
            // Only category 7 substitutes the interval into its second string, so interval 3 gives
            // that string with 3 in its placeholder. String.format uses the default locale.
            7 -> String.format(getString(R.string.text_program_progress_r03_two), interval)
            9 -> getString(R.string.text_program_progress_r05_two)
            14 -> getString(R.string.text_program_progress_r06_two)
            else -> getString(R.string.text_program_progress_r07_two)
        }

        // showExample is true only for category 7, the one case whose second text also carries the
        // interval.
        binding.composeContainer.setContent {
            SheetContent(
                text1 = firstText,
                text2 = secondText,
                showExample = categoryId == 7,
                interval = interval,
                onOkayClicked = { dismiss() }
            )
        }

    }

    companion object {
        private const val ARG_CATEGORY_ID = "arg-category-id"
        private const val ARG_INTERVAL = "arg-interval"

        /**
         * Builds the sheet with both values in its arguments Bundle, which the fragment keeps when
         * it is recreated, so onViewCreated can read them again.
         */
        fun newInstance(categoryId: Int, interval: Int): ProgressProgramBottomSheet {
            return ProgressProgramBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_ID, categoryId)
                    putInt(ARG_INTERVAL, interval)
                }
            }
        }
    }


}
