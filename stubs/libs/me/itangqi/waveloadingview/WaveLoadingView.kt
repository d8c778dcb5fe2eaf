// Stand-in for me.itangqi.waveloadingview.WaveLoadingView (not served here): a circle half filled
// with water whose wave surface moves sideways, one wavelength per animDuration, once startAnimation()
// is called (SubmitReportActivity, while a report uploads).
package me.itangqi.waveloadingview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

class WaveLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var animDuration = 2000L
    private var animator: ValueAnimator? = null
    /** Wave offset, 0 to 1 of a wavelength. */
    private var phase = 0f
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF42A5F5.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF1976D2.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val wavePath = Path()
    private val clipPath = Path()

    fun setAnimDuration(duration: Long) {
        animDuration = duration
        animator?.duration = duration
    }

    fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // The water line sits at the middle; the wave rises and falls a tenth of the radius around it.
        val amplitude = radius / 10
        val wavelength = radius * 2
        wavePath.reset()
        wavePath.moveTo(cx - radius, cy + radius)
        var x = cx - radius
        while (x <= cx + radius) {
            wavePath.lineTo(x, cy + amplitude * sin(2 * PI * ((x - cx + radius) / wavelength + phase)).toFloat())
            x += 2f
        }
        wavePath.lineTo(cx + radius, cy + radius)
        wavePath.close()
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawPath(wavePath, wavePaint)
        canvas.restore()
        canvas.drawCircle(cx, cy, radius - borderPaint.strokeWidth / 2, borderPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
