/*
 * Holds six stateless composable lambdas for the rating notes sheet and its permission dialog,
 * each created once as an object property so callers reuse one instance. Text colors are read from
 * color resources, overriding the content color a surrounding button or surface would provide.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rutin.ypm.R

// Shared composable lambdas of RatingNotesBottomSheet.
object ComposableSingletonsRatingNotesBottomSheetKt {
    /**
     * Plain Text with no style arguments, so the hint follows the ambient text style and content
     * color.
     */
    internal val reviewHint: @Composable () -> Unit = {
        Text(stringResource(R.string.hint_your_review))
    }

    /**
     * The white tint overrides the default LocalContentColor-based tint; the description "remove"
     * is a fixed literal.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, "remove", tint = Color.White)
    }

    /**
     * The explicit color overrides the content color that a button slot would otherwise supply.
     */
    internal val permissionDialogCancelText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_batal), color = colorResource(R.color.black))
    }

    /**
     * Size and weight are separate parameters, so other attributes still come from LocalTextStyle.
     */
    internal val permissionDialogTitle: @Composable () -> Unit = {
        Text(
            stringResource(R.string.text_permission),
            color = colorResource(R.color.black),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Same label and color as permissionDialogCancelText, but a separate instance.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_batal), color = colorResource(R.color.black))
    }

    /**
     * White text, unlike the black cancel labels.
     */
    internal val sendButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_send), color = colorResource(R.color.white))
    }
}
