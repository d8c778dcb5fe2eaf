package app.dialog.util

import app.view.CheckBoxPrompts
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

/**
 * Null layout yields false; a visible checkbox prompt alone also counts.
 */
fun hasVisibleButtonsOrPrompt(layout: DialogActionButtonLayout?): Boolean = layout?.run {
    visibleButtons.isNotEmpty() || CheckBoxPrompts.isVisible(checkBoxPrompt)
} ?: false
