/*
 * Draws a scanning reticle: a scrim over the whole view, a rounded box cut out of it, and stroked
 * corner brackets around the hole. Nothing is drawn until setViewFinder computes boxRect from the
 * current width and height, so it has to be called after layout has given the view a size. The
 * three paints and the corner radius are built once in init. draw reuses them on every frame and
 * switches eraserPaint between fill and stroke.
 */
package com.eldavel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.rutin.ypm.R

class ViewFinderOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Stroke paint for the corner brackets, with rounded caps and a width taken from
     * barcode_reticle_stroke_width.
     */
    private val boxPaint: Paint

    private val scrimPaint: Paint
    private val eraserPaint: Paint

    private var boxRect: RectF? = null
    private val boxCornerRadius: Float


    init {
        val boxStrokeColor: Int = ContextCompat.getColor(context, R.color.draft_item_color)

        boxPaint = Paint().apply {
            color = boxStrokeColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.resources.getDimensionPixelOffset(
                R.dimen.barcode_reticle_stroke_width
            ).toFloat()
        }

        scrimPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.barcode_reticle_background)
        }

        // The CLEAR xfermode wipes pixels that are already drawn instead of painting them; sharing
        // boxPaint's stroke width makes the stroke pass clear the same band the brackets are drawn
        // over.
        eraserPaint = Paint().apply {
            strokeWidth = boxPaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        boxCornerRadius = context.resources.getDimensionPixelOffset(
            R.dimen.barcode_reticle_corner_radius
        ).toFloat()
    }

    /**
     * Builds four corner pieces, each a quarter arc inside a cornerRadius-sized square followed by
     * two straight segments of length offset. arcTo with forceMoveTo true starts each arc as a new
     * contour, so no connecting lines join the pieces.
     */
    private fun createCornersPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerRadius: Float,
        offset: Float = 50F
    ): Path {
        val path = Path()

//draw left corner
        path.moveTo(left, top + cornerRadius)

//lt corner arc
        path.arcTo(RectF(left, top, left + cornerRadius, top + cornerRadius), 180f, 90f, true)


        // The segment starts where the arc ends, (left + r/2, top), so the line continues the
        // curve; with left 100, r 40 and offset 50 it runs along y = top from x 120 to 170.
        path.moveTo(left + (cornerRadius / 2f), top)
        path.lineTo(left + (cornerRadius / 2f) + offset, top)

        path.moveTo(left, top + (cornerRadius / 2f))
        path.lineTo(left, top + (cornerRadius / 2f) + offset)


        //draw top right corner
        path.moveTo(right - cornerRadius, top)
//draw right top arc
        path.arcTo(RectF(right - cornerRadius, top, right, top + cornerRadius), 270f, 90f, true)

        // Mirrored for the right side: subtracting offset makes the segment run inward, toward the
        // left.
        path.moveTo(right - (cornerRadius / 2f), top)
        path.lineTo(right - (cornerRadius / 2f) - offset, top)

        path.moveTo(right, top + (cornerRadius / 2f))
        path.lineTo(right, top + (cornerRadius / 2f) + offset)


        //draw bottom left corner
        path.moveTo(left, bottom - cornerRadius)
        //draw left bottom arc
        path.arcTo(RectF(left, bottom - cornerRadius, left + cornerRadius, bottom), 90f, 90f, true)

        path.moveTo(left + (cornerRadius / 2f), bottom)
        path.lineTo(left + (cornerRadius / 2f) + offset, bottom)

        path.moveTo(left, bottom - (cornerRadius / 2f))
        path.lineTo(left, bottom - (cornerRadius / 2f) - offset)


//draw bottom right corner
        path.moveTo(left, bottom - cornerRadius)

        // The arc sweeps from 0° to 90°, tracing the curve from the right edge to the bottom edge
        // of the corner square.
        path.arcTo(
            RectF(right - cornerRadius, bottom - cornerRadius, right, bottom),
            0f,
            90f,
            true
        )

        path.moveTo(right - (cornerRadius / 2f), bottom)
        path.lineTo(right - (cornerRadius / 2f) - offset, bottom)

        path.moveTo(right, bottom - (cornerRadius / 2f))
        path.lineTo(right, bottom - (cornerRadius / 2f) - offset)

        return path
    }

    /**
     * Order matters: the scrim comes first, the clear passes punch the hole, and the brackets are
     * drawn last so they sit on top.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (boxRect != null) {
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                scrimPaint
            )
            // The fill pass clears the inside of the rounded box.
            eraserPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(
                boxRect!!, boxCornerRadius, boxCornerRadius, eraserPaint
            )
            // The stroke pass clears an extra half stroke width beyond the box edge.
            eraserPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(
                boxRect!!, boxCornerRadius, boxCornerRadius, eraserPaint
            )
            // The path is rebuilt on every frame from the current boxRect.
            canvas.drawPath(
                createCornersPath(
                    boxRect!!.left,
                    boxRect!!.top,
                    boxRect!!.right,
                    boxRect!!.bottom,
                    boxCornerRadius
                ), boxPaint
            )
        }
    }

    /**
     * The box is centered and takes 80% of the width and 36% of the height; a 1000x2000 view gives
     * an 800x720 box, RectF(100, 640, 900, 1360).
     */
    fun setViewFinder() {
        val availableWidth = width.toFloat()
        val availableHeight = height.toFloat()
        val boxWidth = (80 * availableWidth / 100)
        val boxHeight = (36 * availableHeight / 100)
        val cx = availableWidth / 2
        val cy = availableHeight / 2

        val boxLeftRightMargin = boxWidth / 2
        val boxTopBottomMargin = boxHeight / 2
        boxRect = RectF(
            cx - boxLeftRightMargin, cy - boxTopBottomMargin,
            cx + boxLeftRightMargin, cy + boxTopBottomMargin
        )
        // Schedules a redraw so draw picks up the new boxRect.
        invalidate()
    }

}
