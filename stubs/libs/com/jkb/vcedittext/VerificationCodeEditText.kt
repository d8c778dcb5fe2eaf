// Stand-in for com.jkb.vcedittext.VerificationCodeEditText (not served here): a digits-only field
// for a verification code of FIGURES digits, each drawn in its own underlined cell. MobileLoginActivity
// reads it as a plain EditText and accepts the code at six digits.
package com.jkb.vcedittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(FIGURES))
        isCursorVisible = false
        setBackgroundColor(0)
    }

    override fun onDraw(canvas: Canvas) {
        val cellWidth = (width - paddingLeft - paddingRight).toFloat() / FIGURES
        val gap = cellWidth / 8
        val baseline = height - paddingBottom.toFloat()
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        val textY = (height - textPaint.descent() - textPaint.ascent()) / 2
        val code = text?.toString().orEmpty()
        for (i in 0 until FIGURES) {
            val left = paddingLeft + i * cellWidth
            linePaint.color = if (i == code.length && isFocused) highlightColor or 0xFF000000.toInt() else currentHintTextColor
            canvas.drawLine(left + gap, baseline, left + cellWidth - gap, baseline, linePaint)
            if (i < code.length) canvas.drawText(code, i, i + 1, left + cellWidth / 2, textY, textPaint)
        }
    }

    private companion object {
        const val FIGURES = 6
    }
}
