/*
 * Plain RecyclerView adapter over a fixed list of CalendarItem values. Each row inflates
 * ModelCalendarViewBinding into a CalendarViewHolder that shares one CalendarListener. Binding
 * hands the item at that position to the holder.
 */
package com.eldavel.epoxy.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldavel.databinding.ModelCalendarViewBinding
import com.eldavel.entity.CalendarItem
import com.eldavel.epoxy.listener.CalendarListener
import com.eldavel.epoxy.model.CalendarViewHolder

class CalendarAdapter(private val calendarItem: List<CalendarItem>,
                      private val itemListener: CalendarListener):
        RecyclerView.Adapter<CalendarViewHolder>() {

    override fun getItemCount(): Int {
        return calendarItem.size
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // position comes from RecyclerView and stays within getItemCount, which is the size of the
        // same list.
        val item = calendarItem[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // The row is not attached to parent here because RecyclerView adds row views itself.
        val binding = ModelCalendarViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return CalendarViewHolder(
                binding,
                itemListener
        )
    }

}
