/*
 * Shows a small black note under a route only when the current category id is 10. For every other
 * category it emits nothing.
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
import com.eldavel.ui.state.CreateProgramState
import com.rutin.ypm.R

internal class ProgramRouteTotalLengthText(
    private val state: State<CreateProgramState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // categoryId is read from state.value during composition, so switching the state to
        // another category adds or removes the note on the next recomposition.
        val categoryId = state.value.categoryId
        if (categoryId == 10) {
            Text(
                text = stringResource(R.string.text_jumlah_keseluruhan_panjang_longkang),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 11.sp,
                color = colorResource(R.color.black)
            )
        }
    }
}
