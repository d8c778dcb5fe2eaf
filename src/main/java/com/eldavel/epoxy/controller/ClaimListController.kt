/*
 * Epoxy controller that lists ClaimItem rows keyed by receiptId. When the list is empty, it shows
 * a message naming the month of the given ReportList instead. Each row's callback is wrapped so
 * the caller receives both the ClaimItem and the Int that the row reports.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.ClaimItem
import com.eldavel.entity.ReportList
import com.eldavel.epoxy.model.ClaimItemView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Calendar
import java.util.Locale

class ClaimListController(private val context: Context,
                          private val reportList: ReportList,
                          private val itemListener: (ClaimItem, Int) -> Unit): TypedEpoxyController<List<ClaimItem>>() {
    @AutoModel
    lateinit var emptyCompanyView: EmptyView_

    override fun buildModels(items: List<ClaimItem>) {
        items.forEach {
            ClaimItemView_()
                    .id(it.receiptId)
                    .claimItem(it)
                    .itemListener {id ->
                        itemListener(it, id)
                    }
                    .addTo(this)
        }

        if (items.isEmpty()) {
            // Day 1 is set first so that a current day such as the 31st cannot roll a 30-day month
            // into the next one.
            val myCalendar = Calendar.getInstance(Locale.getDefault())
            myCalendar.set(Calendar.DAY_OF_MONTH, 1)
            // Calendar.MONTH counts from 0, so the report month is shifted down by one. For
            // example, a month of 3 becomes index 2, which is March.
            myCalendar.set(Calendar.MONTH, reportList.month - 1)
            myCalendar.set(Calendar.YEAR, reportList.year)
            val monthDate = myCalendar.time
            val month = Util.simpleFormattedMonth(monthDate)
            // The formatted month text fills the placeholder in the text_tiada_resit string.
            val emptyString = String.format(context.getString(R.string.text_tiada_resit), month)

            emptyCompanyView.title(emptyString)
                    .withIcon(false)
                    .addIf(items.isEmpty(), this)
        }
    }
}
