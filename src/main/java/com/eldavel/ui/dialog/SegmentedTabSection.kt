/*
 * Builds one lazy-list item with a divider and a two-segment control labelled company and laluan.
 * The control starts at the index held in selectedTab. Each selection writes that index back
 * through SelectedTabChange. CategoryClickAction also writes to the same state.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldavel.ui.compose.SegmentedControl
import com.rutin.ypm.R

/**
 * Segmented tabs control section
 */
internal fun SegmentedTabSection(
    fragment: SearchFilterFragment,
    selectedTab: MutableState<Int>
): @Composable LazyItemScope.() -> Unit = {
    Column {
        fragment.FilterDivider()
        
        // Reading the state here, inside the composable, makes a tab change recompose this item.
        val selectedIndex = selectedTab.value
        // Keying remember on selectedTab keeps one handler instance across recompositions until a
        // different state object is passed in.
        SegmentedControl(
            items = listOf(
                stringResource(R.string.text_company),
                stringResource(R.string.text_laluan)
            ),
            defaultSelectedItemIndex = selectedIndex,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
            onItemSelection = remember(selectedTab) { SelectedTabChange(selectedTab) }
        )
    }
}
