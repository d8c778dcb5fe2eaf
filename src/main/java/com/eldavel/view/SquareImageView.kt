/*
 * An image view that keeps its measured width and makes its height match it.
 */
package com.eldavel.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(ctx: Context, attr: AttributeSet) : AppCompatImageView(ctx, attr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width wins even when the height spec is exact.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
