/*
 * Renders a generic list of BaseBottomSheetData items as StateView_ rows. The constructor flags
 * apply to every row, taps go to itemListener, and only the last row hides its divider.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.BaseBottomSheetData
import com.eldavel.epoxy.model.StateView_

class StateController<T : BaseBottomSheetData>(
    private val hasNavIcon: Boolean = false,
    private val selectable: Boolean = true,
    var itemListener: (T) -> Unit = { }
) : TypedEpoxyController<List<T>>() {

    override fun buildModels(states: List<T>) {

        // The row callback reads itemListener at tap time, so a listener assigned after building
        // still receives taps.
        states.forEachIndexed { index, any ->
            StateView_<T>()
                .id(any.id)
                .state(any)
                .hasNextIcon(hasNavIcon)
                .selectableItem(selectable)
                .hideDivider(index == states.size - 1)
                .itemListener { itemListener(it) }
                .addTo(this)
        }
    }

}
