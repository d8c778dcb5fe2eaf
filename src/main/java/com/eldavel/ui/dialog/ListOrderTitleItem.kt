package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.rutin.ypm.R

/**
 * List order title
 */
internal fun ListOrderTitleItem(
    fragment: SearchFilterFragment
): @Composable LazyItemScope.() -> Unit = {
    fragment.TitleView(
        modifier = Modifier.padding(start = 20.dp, bottom = 10.dp),
        text = stringResource(R.string.text_list_order)
    )
}
