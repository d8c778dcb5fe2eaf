/*
 * Epoxy model for one quantity entry. It shows the type name, renders the quantity's own rows in a
 * nested list through a LocalQuantityItemController, and offers an optional delete action. If
 * quantity is null, nothing is updated.
 */
package com.eldavel.epoxy.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelLocalQuantityItemBinding
import com.eldavel.entity.Quantity
import com.eldavel.epoxy.controller.LocalQuantityItemController
import com.rutin.ypm.R

@EpoxyModelClass
abstract class LocalQuantityItemView :
    ViewBindingEpoxyModelWithHolder<ModelLocalQuantityItemBinding>() {

    @EpoxyAttribute
    var quantity: Quantity? = null
    @EpoxyAttribute
    var listener: (() -> Unit)? = null
    @EpoxyAttribute
    var allowDelete: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.model_local_quantity_item

    override fun bind(binding: ModelLocalQuantityItemBinding): Unit = with(binding) {
        val context = root.context
        quantity?.let {
            listItemTextView.text = it.typeName

            // A new controller is built on each bind and given the quantity before it is attached
            // to the nested list.
            val epoxyController = LocalQuantityItemController(context)
            epoxyController.setData(it)

            quantityRecyclerView.setController(epoxyController)
            // A vertical LinearLayoutManager stacks the nested rows under the type name.
            quantityRecyclerView.layoutManager = LinearLayoutManager(context)

            deleteTextView.visibility = if (allowDelete) View.VISIBLE else View.GONE
            // The click listener is attached even when the delete text is hidden; a null listener
            // makes the click do nothing.
            deleteTextView.setOnClickListener {
                listener?.invoke()
            }
        }
    }
}
