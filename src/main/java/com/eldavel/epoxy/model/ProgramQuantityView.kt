/*
 * Binds one quantity entry as a card row showing the name, the value followed by its suffix, and a
 * delete button with rounded top corners that calls itemListener. Nothing is bound while
 * programQuantity is null.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.eldavel.databinding.ModelProgramQuantityBinding
import com.eldavel.entity.ProgramQuantity
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_program_quantity)
abstract class ProgramQuantityView :
    ViewBindingEpoxyModelWithHolder<ModelProgramQuantityBinding>() {

    @EpoxyAttribute
    var programQuantity: ProgramQuantity? = null

    /**
     * Takes no arguments, so the caller's lambda must capture which quantity to delete.
     */
    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    override fun bind(binding: ModelProgramQuantityBinding): Unit = with(binding) {

        programQuantity?.let { programQuantity ->
            typeQuantityView.setSubTitle(programQuantity.name)
            // Joins value and suffix with one space, so a value of 3 with the suffix kg gives "3
            // kg".
            countQuantity.setSubTitle("${programQuantity.value} ${programQuantity.helperSuffix}")
            countQuantity.setDividerVisible(false)

            // Rounds only the top two corners, by 10 px each; the bottom corners stay square.
            deleteButton.background =
                MaterialShapeDrawable(
                    ShapeAppearanceModel.Builder()
                        .setTopLeftCornerSize(10.toFloat())
                        .setTopRightCornerSize(10.toFloat())
                        .build()
                )

            deleteButton.setOnClickListener {
                itemListener.invoke()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_program_quantity
}
