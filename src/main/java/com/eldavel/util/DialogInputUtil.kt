/*
 * Shows a text-input bottom sheet and hands the entered text to a caller-supplied callback.
 */
package com.eldavel.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.eldavel.bottomsheet.TextInputBottomSheet
import com.rutin.ypm.R

object DialogInputUtil {
    /**
     * Title, hint and button default to app string resources; the default sendAction ignores the
     * text.
     */
    fun showInputDialog(
        context: Context,
        titleRes: Int = R.string.text_lain_lain,
        hintRes: Int = R.string.hint_explain_the_error,
        buttonRes: Int = R.string.button_send,
        fragmentManager: FragmentManager,
        sendAction: (String) -> Unit = {}
    ) {
        val sheet = TextInputBottomSheet.newInstance(
            context,
            titleRes,
            hintRes,
            buttonRes
        )
        // The listener is attached before show, so the send button forwards the filled text to
        // sendAction once the sheet appears.
        sheet.setActionListener(
            object : TextInputBottomSheet.TextInputBottomSheetListener {
                override fun onSendButtonClicked(filledText: String) {
                    sendAction.invoke(filledText)
                }
            }
        )

        // The fixed tag lets the FragmentManager look this sheet up by that name.
        sheet.show(fragmentManager, "text-input-bottom-sheet")
    }
}
