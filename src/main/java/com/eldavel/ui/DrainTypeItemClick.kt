package com.eldavel.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

// Toggles the drain type in the selection and reports the new state.
internal class DrainTypeItemClick(
    private val selectedItems: SnapshotStateList<String>,
    private val item: String,
    private val onItemSelected: (Boolean, String) -> Unit,
) : Function0<Unit> {

    override operator fun invoke() {
        // Adds only when absent, so a click never puts a type in twice; the callback receives the
        // new selected state.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            onItemSelected(false, item)
        } else {
            selectedItems.add(item)
            onItemSelected(true, item)
        }
    }
}
