/*
 * Builds one lazy-list item for the route section header: a divider above a padded title taken
 * from the text_laluan string resource.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

/**
 * Laluan section header
 */
internal fun LaluanSection(
    fragment: SearchFilterFragment
): @Composable LazyItemScope.() -> Unit = {
    Column {
        // The Column keeps the divider and title together in one list item, stacked vertically.
        fragment.FilterDivider()
        
        fragment.TitleView(
            modifier = Modifier.padding(start = 20.dp, bottom = 10.dp),
            text = stringResource(R.string.text_laluan)
        )
    }
}
