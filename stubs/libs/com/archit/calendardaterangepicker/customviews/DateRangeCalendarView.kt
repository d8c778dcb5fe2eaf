// Stand-in for com.archit.calendardaterangepicker.customviews.DateRangeCalendarView (not served here),
// written from its callers: a one-month grid with previous/next arrows in which a first and a last date
// are tapped. The first tap (or a tap before the first date) starts a range and reports
// onFirstDateSelected; a tap on or after it ends the range and reports onDateRangeSelected. Arrows move
// within the visible month range; dates outside the selectable range can't be tapped.
package com.archit.calendardaterangepicker.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Here attrs is only passed on to LinearLayout. The library's own XML styling attributes (colors
 * and text sizes of the title, week days, selected dates and range) are not read, so a layout that
 * sets them still gets this view's fixed colors and 16sp title.
 */
class DateRangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val navLeft = ImageView(context)
    private val navRight = ImageView(context)
    private val title = TextView(context)
    private val dayViews = ArrayList<TextView>()

    private var listener: CalendarListener? = null
    private var currentMonth = monthOf(Calendar.getInstance())
    private var visibleStart: Calendar? = null
    private var visibleEnd: Calendar? = null
    private var selectableStart: Calendar? = null
    private var selectableEnd: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    init {
        orientation = VERTICAL
        title.gravity = Gravity.CENTER
        title.textSize = 16f
        navLeft.setImageResource(android.R.drawable.ic_media_previous)
        navRight.setImageResource(android.R.drawable.ic_media_next)
        navLeft.setOnClickListener { showMonth(-1) }
        navRight.setOnClickListener { showMonth(1) }
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(navLeft)
            addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(navRight)
        })
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        addView(row { (Calendar.SUNDAY..Calendar.SATURDAY).forEach { addView(cell(weekdays[it])) } })
        repeat(6) {
            addView(row {
                repeat(7) {
                    val day = cell("")
                    day.setOnClickListener { v -> onDayClicked(v.tag as Calendar) }
                    dayViews.add(day)
                    addView(day)
                }
            })
        }
        render()
    }

    fun setCalendarListener(calendarListener: CalendarListener) {
        listener = calendarListener
    }

    fun setNavLeftImage(leftDrawable: Drawable) = navLeft.setImageDrawable(leftDrawable)

    fun setNavRightImage(rightDrawable: Drawable) = navRight.setImageDrawable(rightDrawable)

    /** The arrows move only between the months of [startMonth] and [endMonth]. */
    fun setVisibleMonthRange(startMonth: Calendar, endMonth: Calendar) {
        val first = monthOf(startMonth).also { visibleStart = it }
        val last = monthOf(endMonth).also { visibleEnd = it }
        if (currentMonth.before(first)) currentMonth = first.clone() as Calendar
        if (currentMonth.after(last)) currentMonth = last.clone() as Calendar
        render()
    }

    /** Only dates from [startDate] to [endDate] can be tapped. */
    fun setSelectableDateRange(startDate: Calendar, endDate: Calendar) {
        selectableStart = dayOf(startDate)
        selectableEnd = dayOf(endDate)
        render()
    }

    /** Marks a range as picked, without telling the listener. */
    fun setSelectedDateRange(startDate: Calendar, endDate: Calendar) {
        this.startDate = dayOf(startDate)
        this.endDate = dayOf(endDate)
        render()
    }

    fun setCurrentMonth(calendar: Calendar) {
        currentMonth = monthOf(calendar)
        render()
    }

    private fun showMonth(step: Int) {
        val month = (currentMonth.clone() as Calendar).apply { add(Calendar.MONTH, step) }
        if (visibleStart?.let { month.before(it) } == true || visibleEnd?.let { month.after(it) } == true) return
        currentMonth = month
        render()
    }

    private fun onDayClicked(day: Calendar) {
        val start = startDate
        if (start == null || endDate != null || day.before(start)) {
            startDate = day
            endDate = null
            listener?.onFirstDateSelected(day.clone() as Calendar)
        } else {
            endDate = day
            listener?.onDateRangeSelected(start.clone() as Calendar, day.clone() as Calendar)
        }
        render()
    }

    private fun render() {
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentMonth.time)
        navLeft.isEnabled = visibleStart?.before(currentMonth) ?: true
        navRight.isEnabled = visibleEnd?.after(currentMonth) ?: true
        val day = (currentMonth.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1 - get(Calendar.DAY_OF_WEEK)) }
        val month = currentMonth.get(Calendar.MONTH)
        dayViews.forEach { view ->
            val date = day.clone() as Calendar
            val inMonth = date.get(Calendar.MONTH) == month
            val selectable = inMonth && selectableStart?.let { date.before(it) } != true && selectableEnd?.let { date.after(it) } != true
            val start = startDate
            val end = endDate
            val edge = date.timeInMillis == start?.timeInMillis || date.timeInMillis == end?.timeInMillis
            val inRange = start != null && end != null && date.after(start) && date.before(end)
            view.tag = date
            view.text = if (inMonth) date.get(Calendar.DAY_OF_MONTH).toString() else ""
            view.isEnabled = selectable
            view.setTextColor(if (edge) Color.WHITE else if (selectable) Color.BLACK else Color.LTGRAY)
            view.setBackgroundColor(if (!inMonth) Color.TRANSPARENT else if (edge) SELECTED else if (inRange) IN_RANGE else Color.TRANSPARENT)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun row(fill: LinearLayout.() -> Unit) = LinearLayout(context).apply(fill)

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
    }

    private companion object {
        const val SELECTED = 0xFF1976D2.toInt()
        const val IN_RANGE = 0xFFBBDEFB.toInt()

        /** The date at midnight, so dates compare by day. */
        fun dayOf(calendar: Calendar): Calendar = Calendar.getInstance().apply {
            clear()
            set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }

        fun monthOf(calendar: Calendar): Calendar = dayOf(calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
    }
}
