/*
 * Binds a WorkMethod row: its title, plus one icon chosen from useMode and the item's addIcon
 * flag. Taps on the row and on the icon both pass the item to itemListener.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelPeriodicWorkMethodBinding
import com.eldavel.epoxy.controller.PeriodicWorkMethodController
import com.eldavel.entity.WorkMethod
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PeriodicWorkMethodView : ViewBindingEpoxyModelWithHolder<ModelPeriodicWorkMethodBinding>() {

    @EpoxyAttribute
    var workMethod: WorkMethod? = null

    @EpoxyAttribute
    var useMode: Int = PeriodicWorkMethodController.USE_MODE_VIEWER

    @EpoxyAttribute
    var itemListener: (WorkMethod) -> Unit = {}

    override fun bind(binding: ModelPeriodicWorkMethodBinding): Unit = with(binding) {
        val data = workMethod ?: return
        this.apply {
            textValue.text = data.title
            deleteButton.setImageResource(
                when {
                    useMode == PeriodicWorkMethodController.USE_MODE_ADD_NEW_DATA && data.addIcon -> R.drawable.ic_add_black
                    useMode == PeriodicWorkMethodController.USE_MODE_ADD_NEW_DATA -> R.drawable.ic_navigate_next_black_24dp
                    else -> R.drawable.ic_delete_red
                }
            )
            itemContainer.setOnClickListener {
                itemListener(data)
            }
            deleteButton.setOnClickListener {
                itemListener(data)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_periodic_work_method
}
