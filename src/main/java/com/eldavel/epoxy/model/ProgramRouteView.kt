/*
 * Binds a route row whose delete button has rounded top corners and calls itemListener when
 * tapped, and hides the divider of the machineryUsed view. programRoute only gates the binding;
 * none of its fields are read here.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.eldavel.databinding.ModelProgramRouteBinding
import com.eldavel.entity.ProgramRoute
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_program_route)
abstract class ProgramRouteView : ViewBindingEpoxyModelWithHolder<ModelProgramRouteBinding>() {
    @EpoxyAttribute
    var programRoute: ProgramRoute? = null

    /**
     * Takes no arguments, so the caller's lambda must capture which route to delete.
     */
    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    override fun bind(binding: ModelProgramRouteBinding): Unit = with(binding) {

        // With a null programRoute, the button gets no shape or click listener and the divider is
        // left as it was.
        if (programRoute != null) {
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

            machineryUsed.setDividerVisible(false)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_program_route
}
