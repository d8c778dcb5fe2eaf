/*
 * Turns slider range changes into section state. It stores the new range, formats both ends to one
 * decimal place, saves them and passes the stored strings to onSectionChange.
 */
package com.eldavel.ui

import androidx.compose.runtime.MutableState

private class SectionSliderChangeListener(
    private val onSectionChange: (String, String) -> Unit,
    private val sliderValue: MutableState<ClosedFloatingPointRange<Float>>,
    private val sectionStart: MutableState<String>,
    private val sectionEnd: MutableState<String>
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        setSectionSliderValue(sliderValue, range)
        // "%.1f" uses the default locale, so 12f becomes "12.0" or "12,0" depending on the device.
        setSectionStart(sectionStart, "%.1f".format(range.start))
        setSectionEnd(sectionEnd, "%.1f".format(range.endInclusive))
        onSectionChange(
            sectionStart(sectionStart),
            sectionEnd(sectionEnd)
        )
    }
}
