package com.eldavel.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each call creates a new Compose boolean state that starts at false.
 */
private object RatingNotesBottomSheetPermissionAlreadyRequested : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
