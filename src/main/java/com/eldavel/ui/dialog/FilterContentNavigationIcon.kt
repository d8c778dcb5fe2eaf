/*
 * Shows a close icon button that dismisses the given SearchFilterFragment when tapped, with no
 * other state change or callback.
 */
package com.eldavel.ui.dialog

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
internal fun FilterContentNavigationIcon(
    fragment: SearchFilterFragment
) {
    IconButton(
        onClick = { fragment.dismiss() },
        content = {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    )
}
