/*
 * Flattens search suggestion groups into a list with a title row for each SearchTerm, followed by
 * one row for each of its TermItems; tapping an item passes both the group and the item to action.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.model.InspectionSubTitleView_
import com.eldavel.epoxy.model.InspectionTitleView_

class SearchSuggestionController(
    val action: (SearchTerm, TermItem) -> Unit
) : TypedEpoxyController<List<SearchTerm>>() {

    override fun buildModels(terms: List<SearchTerm>) {

        // A term with an empty termList adds neither its title nor any rows.
        terms.forEach { term ->
            InspectionTitleView_()
                .id(term.searchTermId)
                .title(term.name)
                .addIf(term.termList.isNotEmpty(), this)


            // Only the last item of each group hides its divider; in a 3-item list that is index
            // 2.
            term.termList.forEachIndexed { index, termItem ->

                val hideDivider = index == term.termList.size - 1

                InspectionSubTitleView_()
                    .id(termItem.termId)
                    .title(termItem.name)
                    .viewAction {
                        action(term, termItem)
                    }
                    .hideDivider(hideDivider)
                    .addTo(this)
            }
        }

    }
}
