/*
 * Binds one CalendarItem into a RecyclerView row. A selected item gets a black card with white
 * text, and any other item gets a white card with black text. A tap on the card hands the item to
 * the CalendarListener.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eldavel.databinding.ModelCalendarViewBinding
import com.eldavel.entity.CalendarItem
import com.eldavel.epoxy.listener.CalendarListener
import com.rutin.ypm.R

@SuppressLint("ResourceType")
class CalendarViewHolder(
    private val binding: ModelCalendarViewBinding,
    private val itemListener: CalendarListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(calendarItem: CalendarItem) {
        val context = itemView.context
        // Holds a color resource id, not a resolved color. It stays black unless the selected
        // branch swaps it, and both text views resolve it afterwards.
        var textColor = R.color.black
        binding.apply {
            if (calendarItem.selected) {
                calendarContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black) )
                textColor = R.color.white
            }else {
                calendarContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white) )
            }

            yearView.text = calendarItem.year.toString()
            yearView.setTextColor(ContextCompat.getColor(context, textColor))

            monthNameView.text = calendarItem.month
            monthNameView.setTextColor(ContextCompat.getColor(context, textColor))

            calendarContainer.setOnClickListener {
                itemListener.onDateSelected(calendarItem)
            }
        }
    }
}
