/*
 * Holds three stateless composable lambdas for the search field of the program route sheet, each
 * created once so the same instances are passed on each recomposition.
 */
package com.eldavel.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

// Shared composable lambdas of ProgramRouteBottomSheet.
object ComposableSingletonsProgramRouteBottomSheetKt {
    internal val searchPlaceholder: @Composable () -> Unit = {
        Text(stringResource(R.string.hint_carian_laluan))
    }

    /**
     * A null description marks the icon as decorative; the 10.dp start padding falls on the right
     * in right-to-left layouts.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Search, null, Modifier.padding(start = 10.dp))
    }

    /**
     * Also decorative, and with no padding, unlike the search icon.
     */
    internal val clearSearchIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Close, null)
    }
}
