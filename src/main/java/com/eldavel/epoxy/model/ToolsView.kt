/*
 * Epoxy model for one checkable tool row that gets its ToolsListener through the constructor. bind
 * shows the tool's name and checked state. A user toggle writes the new state into the Tools
 * object and reports it to the listener.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelToolsItemBinding
import com.eldavel.entity.Tools
import com.eldavel.epoxy.listener.ToolsListener
import com.rutin.ypm.R

@EpoxyModelClass
abstract class ToolsView(private val toolsListener: ToolsListener) : ViewBindingEpoxyModelWithHolder<ModelToolsItemBinding>() {

    @EpoxyAttribute
    var tools: Tools? = null

    override fun bind(binding: ModelToolsItemBinding) {
        tools?.let {
            binding.checkbox.text = it.toolName
            // Any listener left from an earlier item is cleared before the checked state is set, so
            // restoring it does not call onToolsClicked.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = it.selected
            // The lambda captures this row's Tools instance, so a toggle changes that shared
            // object in place before the listener is called.
            binding.checkbox.setOnCheckedChangeListener { _, b ->
                it.selected = b
                toolsListener.onToolsClicked(it, b)
            }
        }

    }

    /**
     * Removing the listener keeps a recycled checkbox from reporting changes for a tool it no
     * longer shows.
     */
    override fun unbind(binding: ModelToolsItemBinding) {
        binding.checkbox.setOnCheckedChangeListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_tools_item
    }
}
