/*
 * Input filter that accepts an edit only when every inserted character is a digit 0-9.
 */
package com.eldavel.util

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val pattern = Regex(REGEX_INPUT_QUANTITY_FILTER)

        // An empty result rejects the whole insertion, so pasting "12a" adds nothing; deletions
        // still pass because an empty source has no characters to fail.
        return if (source.toString().all { pattern.matches(it.toString()) }) source.toString() else ""
    }

    companion object {
        private const val REGEX_INPUT_QUANTITY_FILTER = "[0-9]"
    }
}
