/*
 * Shows two chips and reports the choice through rateAction: chipNo sends "bad" and chipYes sends
 * "good", the same status strings RatingViewerView compares against.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelRatingInputBinding
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_rating_input)
abstract class RatingInputView : ViewBindingEpoxyModelWithHolder<ModelRatingInputBinding>() {

    @EpoxyAttribute
    var rateAction: ((String) -> Unit) = {}

    override fun bind(binding: ModelRatingInputBinding) {
        binding.apply {
            // Listeners are set again on every bind, so a reused view calls the current model's
            // rateAction.
            chipNo.setOnClickListener {
                rateAction.invoke("bad")
            }

            chipYes.setOnClickListener {
                rateAction.invoke("good")
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_rating_input
}
