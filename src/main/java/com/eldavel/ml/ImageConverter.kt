package com.eldavel.ml

import android.graphics.Rect
import android.media.Image

/** Supports the conversion of Image to byte arrays within reusable buffers  */
class ImageConverter {
    /**
     * Number of luma pixels in the crop. It must be set through setPixelCount before
     * imageToByteArray runs, because it decides where the chroma bytes go. The initial -1 is not a
     * usable count.
     */
    private var pixelCount = -1

    /**
     * Writes the crop of a YUV_420_888 image into outputBuffer in NV21 order: all Y bytes first,
     * then V and U interleaved. For a 640x480 crop, pixelCount is 307200 and Y fills 0..307199. V
     * then goes to 307200, 307202, ... and U to 307201, 307203, ..., so outputBuffer must hold
     * 460800 bytes.
     */
    fun imageToByteArray(image: Image, outputBuffer: ByteArray) {
        image.format

        val crop = image.cropRect

        var channelOffset = 0
        var outputStride = 0

        /**
         * The index of the plane within the array as returned by [Image.getPlanes].
         */
        for ((planeIndex, plane) in image.planes.withIndex()) {
            when (planeIndex) {
                0 -> {
                    outputStride = 1
                    channelOffset = 0
                }
                1 -> {
                    outputStride = 2
                    // U lands on the odd slots after the Y block, one past each V byte.
                    channelOffset = pixelCount + 1
                }
                2 -> {
                    outputStride = 2
                    // V takes the even slots starting right after Y, which gives the V-before-U
                    // order NV21 expects.
                    channelOffset = pixelCount
                }
                else -> {
                    // Only the first 3 planes are processed.
                    continue
                }
            }

            val buffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride

            // We are going to extract YUV planes to a 1D buffer.
            // the U and V planes are zoomed by 2 in `image.planes`.
            // So the width and the height should be divided by 2.
            // In addition, we don't copy all the rows/columns.
            val effectiveCrop =
                if (planeIndex == 0) crop else Rect(
                    crop.left / 2, crop.top / 2,
                    crop.right / 2, crop.bottom / 2
                )

            val planeWidth = effectiveCrop.width()
            val planeHeight = effectiveCrop.height()

            // rowLength never exceeds one row stride, so this buffer holds it. With pixelStride 2
            // and a 320-wide chroma crop, rowLength is 319 * 2 + 1 = 639 bytes. Stopping at the
            // last pixel keeps the read inside the buffer even when the final row ends right after
            // its last pixel.
            val rowBuffer = ByteArray(plane.rowStride)

            // We only read these number of bytes if pixelStride is 1.
            val rowLength =
                if (pixelStride == 1 && outputStride == 1) {
                    planeWidth
                } else {
                    // Take into account that the stride may include data from pixels other than this
                    // particular plane or row, and that could be between pixels and not after every
                    // pixel:
                    //
                    //   |---- Pixel stride ----|                    Row ends here --> |
                    // | Pixel 1 | Other Data | Pixel 2 | Other Data | ... | Pixel N |
                    //
                    // We need to get (N-1) * (pixel stride bytes) per row + 1 byte for the last pixel
                    (planeWidth - 1) * pixelStride + 1
                }

            // Start copying rows
            for (row in 0 until planeHeight) {
                // Seek to the crop's first pixel in this row. For example, top 10, row 0,
                // rowStride 1024, left 4 and pixelStride 2 give 10 * 1024 + 8 = 10248. Seeking on
                // every row skips the padding between rows.
                buffer.position((effectiveCrop.top + row) * rowStride + effectiveCrop.left * pixelStride)
                if (pixelStride == 1 && outputStride == 1) {
                    // When there is a single stride value for pixel and output, we can just copy
                    // the entire row in a single step.
                    // We may copy more than we need or want but we should bail out before getting to
                    // copy the padding bits in case this IS padding and not part of the pixels we want.
                    buffer[outputBuffer, channelOffset, rowLength]
                    // Advances by exactly planeWidth, so rows pack together in the output with no
                    // padding.
                    channelOffset += rowLength
                } else {
                    // When either pixel or output have a stride > 1 we must copy pixel by pixel
                    buffer[rowBuffer, 0, rowLength]
                    for (col in 0 until planeWidth) {

                        // col * pixelStride picks this plane's byte for each pixel and skips the
                        // interleaved data in between.
                        outputBuffer[channelOffset] = rowBuffer[col * pixelStride]
                        channelOffset += outputStride
                    }
                }
            }
        }
    }

    fun setPixelCount(pixelCount: Int) {
        this.pixelCount = pixelCount
    }
}
