/*
 * Sets a TextView's text underlined over its whole length. Null becomes an empty string, so the
 * span covers zero characters.
 */
package com.eldavel.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

fun TextView.applyUnderline(text: String?) {
    val spannableString = SpannableString(text.orEmpty());
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    this.text = spannableString
}
