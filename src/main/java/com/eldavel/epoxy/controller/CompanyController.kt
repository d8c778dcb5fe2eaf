/*
 * Epoxy controller for paged company search results. Each build either appends the incoming batch
 * to an internal list or, when reset is true, starts that list over. It then renders every
 * accumulated company, followed by an empty-state row and a loading row as their conditions allow.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.entity.BaseSearchCompany
import com.eldavel.epoxy.model.CompanyView_
import com.eldavel.epoxy.model.EmptyCompanySearchView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.rutin.ypm.R

class CompanyController(private val context: Context,
                        private val pageMode: Int,
                        private val itemListener: (BaseSearchCompany) -> Unit = {}):
        Typed3EpoxyController<List<BaseSearchCompany>, Boolean, Boolean>() {
    @AutoModel
    lateinit var emptyCompanySearchView: EmptyCompanySearchView_
    @AutoModel
    lateinit var emptyCompanyView: EmptyView_
    @AutoModel
    lateinit var loadingView: LoadingView_

    // This list survives across builds. The caller must pass reset as true for a new search, or
    // the new results are appended after the old ones and a repeated batch is shown twice.
    private val list: MutableList<BaseSearchCompany> = mutableListOf()

    override fun buildModels(companies: List<BaseSearchCompany>, showLoading: Boolean, reset: Boolean) {
        if (reset) {
            list.clear()
        }

        list.addAll(companies)

        list.forEach {
            CompanyView_()
                    .id(it.itemId())
                    .company(it)
                    .itemListener { company -> itemListener(company) }
                    .addTo(this)
        }

        // Visibility depends on the accumulated list, not on the incoming batch only.
        emptyCompanyView.title(context.getString(R.string.text_tiada_list))
                .subTitle(context.getString(R.string.text_tiada_rekod_syarikat))
                .withIcon(true)
                .icon(R.drawable.ic_empty_company_search)
                .addIf(list.isEmpty(), this)
        // The loading row is added after all company rows, so it sits at the bottom for as long as
        // showLoading is true.
        loadingView.addIf(showLoading, this)
    }

}
