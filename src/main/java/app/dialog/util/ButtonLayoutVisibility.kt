/*
 * Reports whether a dialog's action button layout should be visible, treating a null layout as
 * hidden.
 */
package app.dialog.util

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.afollestad.materialdialogs.internal.button.shouldBeVisible

fun hasVisibleButtonsOrPrompt(layout: DialogActionButtonLayout?): Boolean = layout?.run {
    shouldBeVisible()
} ?: false
