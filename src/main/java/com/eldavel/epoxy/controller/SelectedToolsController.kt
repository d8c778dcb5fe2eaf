/*
 * Shows each tool name as a KeyValueView_ key and uses the list position as the model id, so
 * duplicate names still get distinct ids.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.epoxy.model.KeyValueView_

class SelectedToolsController :
    TypedEpoxyController<List<String>>() {

    override fun buildModels(tools: List<String>) {

        tools.forEachIndexed{ index, tool ->
            KeyValueView_(
                false,
                false
            ).id(index)
                .key(tool).addTo(this)
        }
    }
}
