/*
 * Shows the hint under one route input. Its wording depends on the category id, and its colour
 * comes from the route's own isValidated check for that category.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.ProgramRoute
import com.eldavel.ui.state.CreateProgramState
import com.rutin.ypm.R

internal class ProgramRouteValidationText(
    private val programRoute: ProgramRoute,
    private val units: List<String>,
    private val state: State<CreateProgramState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val categoryId = state.value.categoryId
        // Categories 6, 9 and 10 get fixed messages. Any other id formats totalLength with the
        // first unit, so units must hold at least one entry. For example, a totalLength of 120
        // with units ["km"] passes "120 km".
        val text = when (categoryId) {
            6 ->
                stringResource(R.string.text_fill_total_road_furniture)
            9 ->
                stringResource(R.string.text_fill_total_culvert_and_brigde)
            10 ->
                stringResource(R.string.text_fill_total_longkang)
            else ->
                stringResource(
                    R.string.text_panjang_tidak_melebihi_format,
                    "${programRoute.totalLength} ${units[0]}",
                )
        }
        // Only the colour signals a failed check; the wording stays the same whether or not the
        // route passes.
        val isValidated = programRoute.isValidated(categoryId)
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 11.sp,
            color = if (isValidated)
                colorResource(R.color.black)
            else
                colorResource(R.color.validation_color)
        )
    }
}
