/*
 * Binds a CompanyRoute to a checkbox row. A tap flips isChecked on the route object itself and
 * then passes it to itemListener, so the caller receives the new state.
 */
package com.eldavel.epoxy.model

import androidx.recyclerview.widget.RecyclerView
import com.eldavel.databinding.ModelMultiSelectionBinding
import com.eldavel.entity.CompanyRoute

class CompanyRouteViewHolder(
    private val binding: ModelMultiSelectionBinding,
    private val itemListener: (CompanyRoute) -> Unit
) : RecyclerView.ViewHolder(binding.root){

    fun bind(route: CompanyRoute?) {
        route ?: return
        binding.apply {
            checkbox.isChecked = route.isChecked
            checkbox.text = route.routeName
            checkbox.setOnClickListener {
                route.isChecked = !route.isChecked
                itemListener.invoke(route)
            }
        }
    }
}
