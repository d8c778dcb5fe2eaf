/*
 * A LinearLayoutManager with the same constructor defaults (vertical, not reversed) that turns off
 * predictive item animations, so RecyclerView skips the pre-layout pass those animations use.
 */
package com.eldavel.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NpaLinearLayoutManager(
    context: Context?,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
