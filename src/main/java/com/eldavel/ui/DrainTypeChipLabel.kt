/*
 * Renders the visible text of one drain type chip at 14sp, choosing its weight from a shared
 * selection list. That list is a SnapshotStateList, so adding or removing this item recomposes the
 * label.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Chip label; a selected drain type is shown in bold.
internal class DrainTypeChipLabel(
    private val item: String,
    private val selectedItems: SnapshotStateList<String>,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(
        chipScope: RowScope,
    ) {
        // contains runs during composition, so when DrainTypeItemClick toggles this item the
        // weight updates on the next frame.
        Text(
            text = item,
            fontSize = 14.sp,
            fontWeight = if (selectedItems.contains(item))
                FontWeight.Bold
            else
                FontWeight.Normal,
        )
    }
}
