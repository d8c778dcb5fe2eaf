/*
 * Draws the header of the program route form as a column of up to three bold lines read from the
 * shared CreateProgramState: the contractor's company name, the category name and, outside edit
 * mode, a count of selected routes. Each line reads state.value during composition, so replacing
 * the state object redraws the header with the new values.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.ui.state.CreateProgramState
import com.rutin.ypm.R

internal class MainFormItemContent(
    private val activity: ProgramRouteFormActivity,
    private val state: State<CreateProgramState>,
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // A null contractor or company name falls back to an empty string, so the first Text is
        // still emitted.
        val companyName = state.value.contractor?.companyName ?: ""
        Column {
            // Long company names are cut to one line ending in an ellipsis rather than wrapping.
            Text(
                text = companyName,
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.black),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = state.value.categoryName ?: "",
                modifier = Modifier.padding(top = 5.dp),
                style = TextStyle(
                    color = colorResource(R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // In edit mode the route count line is dropped. Otherwise, with three entries in
            // programRoute, the format string receives 3.
            if (!activity.isEditMode) {
                Text(
                    text = stringResource(R.string.text_selected_laluan_format, state.value.programRoute.size),
                    modifier = Modifier.padding(top = 20.dp),
                    style = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
