/*
 * Shows one row per feedback entry, in the order given.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Feedback
import com.eldavel.epoxy.model.FeedbackItemView_

class FeedbackController() :
    TypedEpoxyController<List<Feedback>>() {

    override fun buildModels(feedbacks: List<Feedback>) {
        // dateCreated is the row id, so entries with equal dates share an id.
        feedbacks.forEach{feedback ->
            FeedbackItemView_()
                .id(feedback.dateCreated)
                .feedback(feedback)
                .addTo(this)
        }
    }
}
