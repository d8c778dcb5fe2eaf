/*
 * Wraps one labelled detection result with its confidence, optional bounding box, processed bitmap
 * and rotation, and prints as the label followed by a whole percentage.
 */
package com.eldavel.entity

import android.graphics.Bitmap
import android.graphics.RectF

class Recognition(
    private val label: String,
    private val confidence: Float,
    val box: RectF?,
    val processedBitmap: Bitmap?,
    val rotationDegree: Int
) {
    // confidence as a whole percentage
    private val probabilityString: Int = (confidence * 100).toInt()

    override fun toString(): String {
        // toInt truncates toward zero, so a label of cat with confidence 0.876 prints as "cat
        // (87%)".
        return "$label ($probabilityString%)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recognition) return false

        if (label != other.label) return false
        // Float.compareTo treats NaN as equal to itself, which matches how confidence.hashCode
        // behaves.
        if (confidence.compareTo(other.confidence) != 0) return false
        if (box != other.box) return false
        if (processedBitmap != other.processedBitmap) return false
        if (rotationDegree != other.rotationDegree) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + confidence.hashCode()
        result = 31 * result + (box?.hashCode() ?: 0)
        result = 31 * result + (processedBitmap?.hashCode() ?: 0)
        result = 31 * result + rotationDegree
        return result
    }
}
