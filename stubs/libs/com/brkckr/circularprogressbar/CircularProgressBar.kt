// Stand-in for com.brkckr.circularprogressbar.CircularProgressBar (not served here): a ring whose
// arc, drawn clockwise from the top, covers progressValue percent of the circle. The callers pass
// percentages as Int (PeriodicMapView, ProgramReportView) or Float (SubmitReportActivity).
package com.brkckr.circularprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Percent of the ring that is filled, 0 to 100. */
    var progressValue = 0f
        private set

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val backgroundPaint = ringPaint(0xFFE0E0E0.toInt())
    private val progressPaint = ringPaint(0xFF1976D2.toInt()).apply { strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    fun setProgressValueWithAnimation(progress: Int) = setProgressValueWithAnimation(progress.toFloat())

    /** Moves the arc from its current value to [progress] over [ANIMATION_DURATION] ms. */
    fun setProgressValueWithAnimation(progress: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progressValue, progress).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                progressValue = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(oval, backgroundPaint)
        canvas.drawArc(oval, -90f, 360f * progressValue / 100f, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        this.color = color
    }

    private companion object {
        const val ANIMATION_DURATION = 1500L
    }
}
