/*
 * Draws a fixed rectangle outline with its label just above the top-left corner. The label sits on
 * a filled strip in the outline's color at the same partial transparency. All paints are recreated
 * on every draw.
 */
package com.eldavel.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import com.rutin.ypm.R

class Box(context: Context?, private val boundingBox: RectF, val label: String) : View(context) {
    private fun extractTextBackgroundSize(left: Float, top: Float, text: String, textPaint: TextPaint): RectF {
        // The strip runs from the font's top metric above the baseline to its bottom metric below
        // it, and is 15 px wider than the measured text.
        return RectF(left, top + textPaint.fontMetrics.top, left + textPaint.measureText(text) +15, top + textPaint.fontMetrics.bottom)
    }
    @SuppressLint("DrawAllocation")
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val wPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        wPaint.strokeWidth = 5F
        wPaint.color = ContextCompat.getColor(context, R.color.validation_color)
        // 130 of 255 makes the outline roughly half transparent.
        wPaint.alpha = 130
        wPaint.style = Paint.Style.STROKE

        canvas.drawRect(boundingBox, wPaint)

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        textPaint.bgColor = ContextCompat.getColor(context, R.color.white)
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = 36F
        val textBounds = Rect()
        textPaint.getTextBounds(label, 0, label.length, textBounds)
        // With a box at left 100 and top 200, the strip starts at x 97 around baseline 192, while
        // the text is drawn at x 105 on baseline 190.
        val textBackgroundRect = extractTextBackgroundSize(boundingBox.left - 3, boundingBox.top - 8, label, textPaint)
        val eraser = Paint(Paint.ANTI_ALIAS_FLAG)
        eraser.color = ContextCompat.getColor(context, R.color.validation_color)
        eraser.alpha = 130
        eraser.style = Paint.Style.FILL

        canvas.drawRect(textBackgroundRect, eraser)
        canvas.drawText(label, boundingBox.left + 5, boundingBox.top - 10, textPaint)
    }
}
