/*
 * Epoxy model that renders a list of WarningSite entries as a nested horizontal carousel and
 * passes each tapped site to viewAction.
 */
package com.eldavel.epoxy.model

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.eldavel.databinding.ModelWarningSiteGroupBinding
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.controller.WarningSiteController
import com.rutin.ypm.R

abstract class WarningSiteGroupView : ViewBindingEpoxyModelWithHolder<ModelWarningSiteGroupBinding>(){

    @EpoxyAttribute var warningSiteList: List<WarningSite> = mutableListOf()
    @EpoxyAttribute var viewAction: (WarningSite) -> Unit = {}

    override fun bind(binding: ModelWarningSiteGroupBinding): Unit = with(binding) {
        // A new WarningSiteController is built on every bind and fed the current list, and its
        // callback reads viewAction when a tap happens.
        val controller = WarningSiteController { site ->
            viewAction(site)
        }
        controller.setData(warningSiteList)

        warningSiteRecyclerView.apply {
            val layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )

            setController(controller)
            // Items sit 16 dp apart in a single, non-reversed horizontal row.
            setItemSpacingDp(16)
            setLayoutManager(layoutManager)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_warning_site_group

}
