/*
 * Epoxy model that shows one notes string in a text view, and Epoxy sets notes before bind runs.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailNotesBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class DetailNotesView : ViewBindingEpoxyModelWithHolder<ModelDetailNotesBinding>() {
    @EpoxyAttribute var notes: String? = null

    override fun bind(binding: ModelDetailNotesBinding) {
        // A null value clears the text, so a recycled view does not keep its previous notes.
        binding.notesTextView.text = notes
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_detail_notes
    }

}
