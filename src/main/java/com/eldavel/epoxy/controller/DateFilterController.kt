/*
 * Builds a date picker list in which each FilterDate gets a title row with its month name and
 * year, followed by a horizontal carousel of day cells. Only the day matching both the given month
 * and selectDate is marked selected. Tapping a day passes that FilterDate and the day string to
 * the listener. Callers supply the three inputs through setData, which triggers buildModels.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed3EpoxyController
import com.eldavel.entity.FilterDate
import com.eldavel.epoxy.listener.DateFilterListener
import com.eldavel.epoxy.model.DateGridCarouselModel_
import com.eldavel.epoxy.model.DateItemView_
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.TitleItemView_

class DateFilterController(
    private val listener: DateFilterListener
) : Typed3EpoxyController<List<FilterDate>, String, String>() {

    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(dates: List<FilterDate>, month: String?, selectDate: String?) {
        dates.forEach { date ->
            TitleItemView_()
                .id("${date.monthName}-${date.year}")
                .title("${date.monthName} ${date.year}")
                .addTo(this)

            val dayStuff = date.days.map { day ->
                val isSelected = month != null && date.month == month && selectDate == day

                DateItemView_()
                    .id("$day${date.monthName}${date.year}")
                    .text(day)
                    .selected(isSelected)
                    .viewAction {
                        listener.onDateFilterSelected(date, day)
                    }
            }

            DateGridCarouselModel_()
                .id("grid-${date.monthName}-${date.year}-image")
                .hasFixedSize(true)
                .padding(Carousel.Padding.dp(20, 0, 20, 0, 10))
                .models(dayStuff)
                .addTo(this)
        }
    }
}
