/*
 * Binds one Feedback into a list row, showing its creation date as a formatted chip and its text
 * below.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelFeedbackItemBinding
import com.eldavel.entity.Feedback
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass
abstract class FeedbackItemView : ViewBindingEpoxyModelWithHolder<ModelFeedbackItemBinding>() {

    @EpoxyAttribute var feedback : Feedback?=null

    override fun bind(binding: ModelFeedbackItemBinding) {
        // With a null feedback neither view is touched. Otherwise the Date built from dateCreated
        // is formatted by Util.simpleFormattedDate.
        feedback?.let {
            binding.dateChips.text = Util.simpleFormattedDate(Date(it.dateCreated))
            binding.feedbackTextView.text = it.feedback
        }
    }

    override fun getDefaultLayout()= R.layout.model_feedback_item
}
