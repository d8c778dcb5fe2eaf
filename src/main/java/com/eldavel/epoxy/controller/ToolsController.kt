/*
 * Renders a title followed by one row per tool, keyed by its toolId, and each row receives the
 * listener when it is built.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Tools
import com.eldavel.epoxy.listener.ToolsListener
import com.eldavel.epoxy.model.ToolsTitleView_
import com.eldavel.epoxy.model.ToolsView_

class ToolsController(private val itemListener: ToolsListener) : TypedEpoxyController<List<Tools>>() {

    // The title is added even when the tool list is empty.
    @AutoModel
    lateinit var titleView: ToolsTitleView_

    override fun buildModels(tools: List<Tools>) {
        // As an auto model, the title gets its id from the generated code, so no id is set here.
        titleView.addTo(this)

        tools.forEach {
            ToolsView_(itemListener)
                .id(it.toolId)
                .tools(it)
                .addTo(this)
        }
    }
}
