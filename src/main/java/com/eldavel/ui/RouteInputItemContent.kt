package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldavel.entity.ProgramRoute
import com.eldavel.ui.state.CreateProgramState

internal class RouteInputItemContent(
    private val items: List<ProgramRoute>,
    private val activity: ProgramRouteFormActivity,
    private val units: List<String>,
    private val stateDelegate: State<CreateProgramState>,
) {
    @Composable
    operator fun invoke(
        LazyVerticalGrid: LazyGridItemScope,
        index: Int,
    ) {
        // The index must be within items; it is also passed to the route handlers below.
        val item = items[index]
        // Section, drain and length handlers carry the row index so the activity can tell which
        // route fired. The helper text gets this item, units and state; the extra title gets
        // state alone. categoryId is read from state on each composition.
        activity.RouteInputField(
            modifier = Modifier.padding(top = 2.dp),
            programRoute = item,
            units = units,
            drainTypes = activity.listDrainType,
            defaultValue = item.inputLength,
            categoryId = this@RouteInputItemContent.stateDelegate.value.categoryId,
            helperText =
                ProgramRouteValidationText(
                    programRoute = item,
                    units = units,
                    state = this@RouteInputItemContent.stateDelegate,
                ),
            extraTitle = ProgramRouteTotalLengthText(this@RouteInputItemContent.stateDelegate),
            onSectionChange = ProgramSectionUpdater(activity, index),
            onDrainSelected = ProgramDrainTypeUpdater(activity, index),
            onSizeFilled = ProgramRouteItemUpdater(activity, index),
        )
    }
}
