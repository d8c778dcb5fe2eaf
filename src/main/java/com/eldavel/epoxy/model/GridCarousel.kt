/*
 * A carousel laid out as a vertical grid: createLayoutManager builds a GridLayoutManager from
 * spanCount, and setting spanCount later pushes the value into the existing manager. addDecoration
 * skips null decorations.
 */
package com.eldavel.epoxy.model

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class GridCarousel(context: Context) : Carousel(context) {
    var spanCount: Int = 2
        set(value) {
            (layoutManager as GridLayoutManager).spanCount = value
            field = value
        }

    override fun createLayoutManager(): LayoutManager {
        return GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    }

    companion object

    fun addDecoration(itemDecoration: ItemDecoration?) {
        if (itemDecoration != null) {
            addItemDecoration(itemDecoration)
        }
    }

}
