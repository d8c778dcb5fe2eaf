/*
 * Restores the slider range from a route's saved user section when both ends are set. It then
 * reports the current start and end strings through onSectionChange.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState
import com.eldavel.entity.ProgramRoute

private fun syncSectionInput(
    route: ProgramRoute,
    range: ClosedFloatingPointRange<Float>,
    onSectionChange: (String, String) -> Unit,
    sliderValue: MutableState<ClosedFloatingPointRange<Float>>,
    sectionStart: MutableState<String>,
    sectionEnd: MutableState<String>
) {
    if (route.userSectionStart != null && route.userSectionEnd != null) {
        setSectionSliderValue(
            sliderValue,
            route.userSectionStart?.let {
                it.toFloat()..(route.userSectionEnd ?: route.endSection).toFloat()
            } ?: range
        )
    }
    // This runs even when no saved section exists, so the callback always receives the current
    // text state.
    onSectionChange(
        sectionStart(sectionStart),
        sectionEnd(sectionEnd)
    )
}
