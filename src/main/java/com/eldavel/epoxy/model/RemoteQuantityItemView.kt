/*
 * Binds one remote-quantity card: it shows the type name and builds a nested list from the
 * quantity through a fresh RemoteQuantityItemController. It also shows or hides the edit and
 * delete actions according to editMode and allowDelete. Both actions pass the bound quantity to
 * listener, and nothing is bound when quantity is null.
 */
package com.eldavel.epoxy.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelRemoteQuantityItemBinding
import com.eldavel.entity.RemoteQuantity
import com.eldavel.epoxy.controller.RemoteQuantityItemController
import com.eldavel.epoxy.listener.QuantityItemListener
import com.rutin.ypm.R

@EpoxyModelClass
abstract class RemoteQuantityItemView: ViewBindingEpoxyModelWithHolder<ModelRemoteQuantityItemBinding>() {
    override fun getDefaultLayout() = R.layout.model_remote_quantity_item

    @EpoxyAttribute
    var allowDelete = false
    @EpoxyAttribute
    var editMode = false
    var limitTheList = false
        private set
    var numberOfLimit = 1
        private set
    @EpoxyAttribute var quantity: RemoteQuantity? = null
    /**
     * hash = false keeps the listener out of model equality, so swapping it alone does not trigger
     * a rebind.
     */
    @EpoxyAttribute(hash = false) var listener: QuantityItemListener? = null

    override fun bind(binding: ModelRemoteQuantityItemBinding) {
        val context = binding.root.context
        quantity?.let { quantity ->
            binding.apply {
                listItemTextView.text = quantity.typeName
                // A new controller is created and fed on every bind, so the nested list reflects
                // the quantity currently bound.
                val controller = RemoteQuantityItemController(context)
                controller.setData(quantity)
                quantityRecyclerView.apply {
                    setController(controller)
                    layoutManager = LinearLayoutManager(context)
                }
                editButton.apply {
                    visibility = if (editMode) View.VISIBLE else View.GONE
                    // handle edit clicked
                    setOnClickListener {
                        // A null listener makes the click do nothing.
                        listener?.onEditClicked(quantity)
                    }
                }
                // handle delete clicked
                deleteTextView.apply {
                    visibility = if (allowDelete) View.VISIBLE else View.GONE
                    setOnClickListener {
                        listener?.onDeleteClicked(quantity)
                    }
                }
            }
        }
    }
}
