/*
 * Shows periodic reports across successive setData calls, each of which passes a response, a
 * loading flag and a refresh flag. The controller keeps its own list between builds and appends
 * each response's data to it. Below the rows it adds either a search empty state or a
 * filter-dependent one, then a loading row when loading.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.entity.Periodic
import com.eldavel.epoxy.listener.PeriodicReportListener
import com.eldavel.epoxy.model.EmptySearchView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.LoadingView_
import com.eldavel.epoxy.model.PeriodicView_
import com.eldavel.rest.response.PeriodicReportDataResponse
import com.rutin.ypm.R

class PeriodicReportController constructor(
    private val context: Context,
    private val searchMode: Boolean = false,
    private val listener: PeriodicReportListener
) : Typed3EpoxyController<PeriodicReportDataResponse?, Boolean, Boolean>() {

    /**
     * Set by the caller before setData, and read only outside search mode to pick the empty-state
     * texts and icon.
     */
    var filterMode: Int = FILTER_MODE_ALL

    private val list: MutableList<Periodic> = ArrayList()

    @AutoModel
    lateinit var emptyReportSearchView: EmptySearchView_

    @AutoModel
    lateinit var emptyView: EmptyView_

    @AutoModel
    lateinit var loadingView: LoadingView_

    override fun buildModels(response: PeriodicReportDataResponse?, loading: Boolean, refresh: Boolean) {
        response?.let {
            // With refresh false, a second page is appended to the first; for example, 20 items
            // plus 20 more gives 40 rows.
            if (refresh) list.clear()
            list.addAll(it.data)
            list.forEach { item ->
                PeriodicView_()
                    .id(item.periodicId)
                    .periodic(item)
                    .itemListener { listener.onPeriodicReportClicked(it) }
                    .addTo(this)
            }
        }

        if (searchMode) {
            emptyReportSearchView.addIf(list.isEmpty(), this)

        } else {
            val titleEmptyText = if (filterMode == FILTER_MODE_BOOKMARK) {
                context.getString(R.string.text_tiada_koleksi)
            } else {
                context.getString(R.string.text_tiada_laporan)
            }
            val subtitleEmptyText = if (filterMode == FILTER_MODE_BOOKMARK) {
                " "
            } else {
                context.getString(R.string.text_mulakan_laporan)
            }

            // The icon checks for ALL while the texts check for BOOKMARK, so a value such as 3
            // gets the report texts with the bookmark icon.
            val iconResource = if (filterMode == FILTER_MODE_ALL) {
                R.drawable.ic_empty_periodic
            } else {
                R.drawable.ic_empty_bookmark
            }

            emptyView.title(titleEmptyText)
                .subTitle(subtitleEmptyText)
                .withIcon(true)
                .icon(iconResource)
                .addIf(list.isEmpty(), this)
        }

        // Added last so the loading row comes after the rows and any empty state. Both can show at
        // once when the list is empty and loading is true.
        loadingView.addIf(loading,this)
    }



    companion object {
        const val FILTER_MODE_ALL = 1
        const val FILTER_MODE_BOOKMARK = 2
    }
}
