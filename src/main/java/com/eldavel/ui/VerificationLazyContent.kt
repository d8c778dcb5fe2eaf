/*
 * Builds the verification bottom sheet as three lazy-list items: the header, a middle item chosen
 * by sheet type, and the button row. Confirmation shows fixed confirmation text, and any other
 * type shows the code field. The same textCode state goes to both the field and the buttons, which
 * ties what is typed to whether continue is enabled.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class VerificationLazyContent(
    private val type: RemoveAccountActivity.SheetType,
    private val isLoading: Boolean,
    private val onHideSheet: () -> Unit,
    private val codeLength: Int,
    private val textCode: MutableState<String>,
    private val onNextClicked: (verificationCode: String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        item {
            VerificationHeaderItem(isLoading, onHideSheet).invoke(this)
        }
        if (type == RemoveAccountActivity.SheetType.Confirmation) {
            item(
                content = ComposableSingletonsRemoveAccountActivityKt.deleteConfirmationText
            )
        } else {
            item {
                VerificationCodeItem(codeLength, textCode).invoke(this)
            }
        }
        item {
            VerificationButtonsItem(
                onHideSheet,
                type,
                codeLength,
                onNextClicked,
                textCode
            ).invoke(this)
        }
    }
}
