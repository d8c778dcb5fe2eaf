/*
 * Shows the shared sheet header and passes through the loading flag, a localized title resource
 * and the hide-sheet callback.
 */
package com.eldavel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldavel.ui.compose.CommonBottomSheetHeader
import com.rutin.ypm.R

internal class VerificationHeaderItem(
    private val isLoading: Boolean,
    private val onHideSheet: () -> Unit
) {
    @Composable
    fun invoke(item: LazyItemScope) = with(item) {
        CommonBottomSheetHeader(
            isLoading, stringResource(R.string.text_pengesahan), onHideSheet
        )
    }
}
