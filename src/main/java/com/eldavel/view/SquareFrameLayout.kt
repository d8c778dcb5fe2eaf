/*
 * A frame whose measured height is always forced to equal its width.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout(ctx: Context, attr: AttributeSet) : FrameLayout(ctx, attr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children were already measured with the original height spec.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
