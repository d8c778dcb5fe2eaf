// Stand-in for the RenderScript Intrinsics Replacement Toolkit's com.google.android.renderscript.Toolkit
// (not a published artifact), holding the one call the app makes: yuvToRgb, an NV21 to RGBA conversion
// done here in Kotlin with the BT.601 integer formulas (limited range).
package com.google.android.renderscript

enum class YuvFormat { NV21 }

object Toolkit {

    /**
     * Converts an NV21 image ([sizeX] x [sizeY] luma bytes, then interleaved V,U bytes for each 2x2
     * block) into [sizeX] * [sizeY] * 4 bytes of R, G, B, A (A is 255), the byte order of an
     * ARGB_8888 Bitmap's pixel buffer.
     */
    @Suppress("UNUSED_PARAMETER")
    fun yuvToRgb(inputArray: ByteArray, sizeX: Int, sizeY: Int, format: YuvFormat): ByteArray {
        val out = ByteArray(sizeX * sizeY * 4)
        val uvStart = sizeX * sizeY
        val uvRowSize = (sizeX + 1) / 2 * 2
        for (y in 0 until sizeY) {
            for (x in 0 until sizeX) {
                val luma = (inputArray[y * sizeX + x].toInt() and 0xFF) - 16
                val uv = uvStart + (y / 2) * uvRowSize + (x / 2) * 2
                val v = (inputArray[uv].toInt() and 0xFF) - 128
                val u = (inputArray[uv + 1].toInt() and 0xFF) - 128
                val o = (y * sizeX + x) * 4
                out[o] = clamp((298 * luma + 409 * v + 128) shr 8)
                out[o + 1] = clamp((298 * luma - 100 * u - 208 * v + 128) shr 8)
                out[o + 2] = clamp((298 * luma + 516 * u + 128) shr 8)
                out[o + 3] = 0xFF.toByte()
            }
        }
        return out
    }

    private fun clamp(value: Int) = value.coerceIn(0, 255).toByte()
}
