/*
 * Epoxy carousel that lays its child models out in a vertical grid instead of the default
 * horizontal row.
 */
package com.eldavel.epoxy.model

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class DateGridCarousel constructor(context: Context) : Carousel(context) {

  companion object {
    const val WEEKDAY = 6
  }

  /**
   * With WEEKDAY columns (six), items seven to twelve fill the second row.
   */
  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return GridLayoutManager(context, WEEKDAY, GridLayoutManager.VERTICAL, false)
  }

}
