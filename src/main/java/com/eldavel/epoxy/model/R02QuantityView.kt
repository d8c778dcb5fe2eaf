/*
 * Binds one R02QuantityItem into a row: its range name underlined, its width, and a second value
 * and label chosen by viewMode. A tap on the container calls itemListener. When quantityItem is
 * null nothing is bound, so the views keep whatever they last showed.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelR02QuantityItemBinding
import com.eldavel.entity.R02QuantityItem
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_r02_quantity_item)
abstract class R02QuantityView(private val viewMode: Int = 8) :
    ViewBindingEpoxyModelWithHolder<ModelR02QuantityItemBinding>() {

    @EpoxyAttribute
    var quantityItem: R02QuantityItem? = null

    @EpoxyAttribute
    var itemListener: (() -> Unit) = {}

    override fun bind(binding: ModelR02QuantityItemBinding) {
        quantityItem?.let { model ->
            val context = binding.root.context

            // Validated items take draft_item_color and unvalidated ones validation_color; the
            // same color goes on both value texts.
            val itemColor = if (model.validated) ContextCompat.getColor(context, R.color.draft_item_color)
            else ContextCompat.getColor(context, R.color.validation_color)

            binding.apply {
                rangeName.apply {
                    // For a rangeName of 5 the label is "5 Meter"; it is passed to applyUnderline
                    // with rangeName as receiver instead of being assigned to text here.
                    val rangeString = "%s Meter".format(model.rangeName)
                    applyUnderline(rangeString)
                }

                value1.apply {
                    val width = "%s meter".format(model.width)
                    text = width

                    setTextColor(itemColor)
                }

                value2.apply {
                    // view modes 8 and 34 show the thickness, the others the guard rail
                    text = when (viewMode) {
                        8, 34 -> {
                            val thickness =
                                "%s millimeter".format(model.thickness)

                            thickness
                        }
                        else -> {
                            // Any guardRail other than 0 counts as present, so 0 shows
                            // radio_button_tidak and 1 or 2 show radio_button_ada.
                            if (model.guardRail == 0) context.getString(R.string.radio_button_tidak)
                            else context.getString(R.string.radio_button_ada)
                        }
                    }

                    setTextColor(itemColor)
                }

                title2.apply {
                    // Uses the same mode split as value2, so the label always matches the value
                    // shown.
                    text = when (viewMode) {
                        8, 34 -> {
                            context.getString(R.string.title_thickness)
                        }
                        else -> {
                            context.getString(R.string.title_regrading)
                        }
                    }
                }

                quantityContainer.setOnClickListener {
                    itemListener.invoke()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_r02_quantity_item
}
