/*
 * Accumulates experts across calls in a private list and renders a row for every entry in it.
 * Later pages are therefore appended unless forceRefresh clears the list first. After the rows,
 * pageMode picks which empty state may appear, and a loading row is added at the end when
 * requested.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.entity.BaseSearchCompany
import com.eldavel.entity.Expert
import com.eldavel.epoxy.model.CompanyView_
import com.eldavel.epoxy.model.EmptyCompanySearchView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.rutin.ypm.R

class ExpertController(private val context: Context, private val pageMode : Int,  private val itemListener : (BaseSearchCompany) -> Unit = { _ -> }) : Typed3EpoxyController<List<Expert>, Boolean, Boolean >() {

    // The list lives across buildModels calls, so it, not the experts argument, decides the rows.
    // For example, two calls with 10 experts each and forceRefresh false give 20 rows. Passing
    // true on the second call gives 10.
    private val list: MutableList<Expert> = ArrayList()
    @AutoModel
    lateinit var emptyView: EmptyView_
    @AutoModel
    lateinit var emptyCompanySearchView : EmptyCompanySearchView_
    @AutoModel
    lateinit var loadingView: LoadingView_

    override fun buildModels(
        experts: List<Expert>,
        showLoading : Boolean,
        forceRefresh: Boolean
    ) {
        if(forceRefresh)
            list.clear()
        list.addAll(experts)
        list.forEach { company ->
            CompanyView_()
                .id(company.itemId())
                .company(company)
                .itemListener { it -> itemListener(it) }
                .addTo(this)
        }
        // The empty views check the accumulated rows.
        emptyView
            .title(context.getString(R.string.text_tiada_rekod_ahli))
            .subTitle(context.getString(R.string.text_add_ahli_instruction))
            .addIf(list.isEmpty() && pageMode == 0,this)
        // pageMode 0 shows the member empty state and 1 the search empty state. Any other value
        // shows neither.
        emptyCompanySearchView
            .addIf(list.isEmpty() && pageMode == 1,this)
        // The loading row follows the rows, so it sits at the bottom of the list.
        loadingView
            .addIf(showLoading, this)
    }
}
