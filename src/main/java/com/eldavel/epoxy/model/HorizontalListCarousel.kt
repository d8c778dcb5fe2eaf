/*
 * Epoxy carousel view with a white background that lays out its child models in a single
 * horizontal row, and has Epoxy save its scroll state across rebinds.
 */
package com.eldavel.epoxy.model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.rutin.ypm.R

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalListCarousel (context: Context) : Carousel(context){
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Passing false keeps items in start-to-end order instead of reversing them.
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
