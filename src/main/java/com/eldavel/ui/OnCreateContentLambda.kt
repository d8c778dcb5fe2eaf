/*
 * Fills the Scaffold content area with a full-size box holding the material-order list view and,
 * only while the activity's filter value is non-null, a rounded filter button overlaid on it. The
 * list gets two callbacks that forward to the activity: one updates the filter counter, the other
 * logs the current page and retrieves data. The button's click calls the activity's showFilter,
 * its colours depend on the filter label, and its icon and label come from
 * OnCreateFilterButtonLambda.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R
import kotlin.jvm.internal.Lambda

/**
 * Content of the Scaffold in [OnCreateTopAppBarLambda]'s screen.
 *
 * It draws the material-order list view and, while a filter is set, the filter button.
 */
internal class OnCreateContentLambda(
    private val activity: MaterialOrderSearchActivity,
) : Lambda<Unit>(3), @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(scaffoldPadding: PaddingValues) {
        // Size is applied before padding, so the box takes the whole slot but its children are
        // inset by the Scaffold's padding and do not sit under the top app bar.
        Box(
            modifier = Modifier.fillMaxSize().padding(scaffoldPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The list is emitted first, so the button emitted after it in the same Box is drawn
            // on top of it.
            activity.MOFListView(
                Modifier.fillMaxSize(),
                OnCreateUpdateFilterCounterLambda(activity),
                OnCreateRetrieveDataLambda(activity)
            )

            // this button is displayed only while a filter value is set
            if (activity.filter.value != null) {
                // TopEnd alignment overrides the Box's TopStart default for this child only. If
                // filterDisplay equals the text_filter string, the button is white with black
                // content; any other label gives black with white content.
                Button(
                    onClick = OnCreateShowFilterLambda(activity),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 20.dp),
                    shape = RoundedCornerShape(30.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 2.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (activity.filterDisplay == stringResource(R.string.text_filter))
                            colorResource(R.color.white)
                        else
                            colorResource(R.color.black),
                        contentColor = if (activity.filterDisplay == stringResource(R.string.text_filter))
                            colorResource(R.color.black)
                        else
                            colorResource(R.color.white)
                    ),
                    content = { OnCreateFilterButtonLambda(activity)(this) }
                )
            }
        }
    }
}
