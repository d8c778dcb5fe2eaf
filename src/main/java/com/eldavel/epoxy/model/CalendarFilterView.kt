/*
 * Epoxy model that draws one month and year card from a FilterDate and forwards taps to
 * itemListener. The selected and unselected states swap black and white between the card
 * background and the text. Both are set on every bind, so a reused view takes the current state.
 */
package com.eldavel.epoxy.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelCalendarFilterBinding
import com.eldavel.entity.FilterDate
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_calendar_filter)
abstract class CalendarFilterView : ViewBindingEpoxyModelWithHolder<ModelCalendarFilterBinding>() {
    @EpoxyAttribute
    var filterDate: FilterDate? = null

    /**
     * The lambda takes no arguments, so it must already know which date it belongs to.
     */
    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    override fun bind(binding: ModelCalendarFilterBinding): Unit = with(binding) {
        val context = root.context

        filterDate?.let {
            val textColor = if (it.selected) {
                ContextCompat.getColor(context, R.color.white)
            } else
                ContextCompat.getColor(context, R.color.black)

            // Takes indices 0 through 2, so "January" becomes "Jan"; monthName must have at least
            // three characters.
            monthNameView.text = it.monthName.substring(0..2)
            monthNameView.setTextColor(textColor)

            yearView.text = it.year.toString()
            yearView.setTextColor(textColor)

            calendarContainer.setCardBackgroundColor(
                if (it.selected)
                    ContextCompat.getColorStateList(context, R.color.black)
                else
                    ContextCompat.getColorStateList(context, R.color.white)
            )

            calendarContainer.setOnClickListener { itemListener() }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_calendar_filter
}
