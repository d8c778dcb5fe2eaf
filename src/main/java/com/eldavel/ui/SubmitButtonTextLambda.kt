package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.ui.compose.ProgressIndicator
import com.rutin.ypm.R
import java.util.Locale

internal class SubmitButtonTextLambda(private val activity: ProgramRouteFormActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // While showSubmitProgress is set, the indicator replaces the label, so the button
        // shows no text.
        if (activity.showSubmitProgress) {
            ProgressIndicator(size = 24.dp, color = colorResource(R.color.black), strokeWidth = 4.dp)
        } else {
            // Edit mode labels the button with text_kemaskini, otherwise with button_next.
            // Locale.ROOT keeps the uppercase result the same on every device locale, so a
            // Turkish locale cannot map i to a dotted capital.
            val upperCase = if (activity.isEditMode) {
                stringResource(R.string.text_kemaskini).uppercase(Locale.ROOT)
            } else {
                stringResource(R.string.button_next).uppercase(Locale.ROOT)
            }
            Text(
                upperCase,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            )
        }
    }
}
