package com.eldavel.ml

import android.graphics.ImageFormat
import android.media.Image

import com.google.android.renderscript.Toolkit
import com.google.android.renderscript.YuvFormat

/** Utility class to convert a YUV [Image] to an RGB byte array.  */
class YuvToRgbConverter() {

    private val imageConverter = ImageConverter()

    /**
     * Sized from the first image and reused afterwards, so later images must have the same crop
     * size.
     */
    private lateinit var byteArray: ByteArray

    /**
     * Converts [Image] in YUV format to RGB bytes.
     *
     * @param image the image to be converted.
     */
    @Synchronized
    fun yuvToRgb(image: Image): ByteArray {

        // Synchronized because every call writes into this same shared byteArray.
        if (!this::byteArray.isInitialized) {
            val totalPixels =
                ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) * (image.cropRect.width() * image.cropRect.height())

            // YUV_420_888 is 12 bits per pixel, so a 640x480 crop gives 12 * 307200 / 8 = 460800
            // bytes.
            byteArray = ByteArray(totalPixels / 8)

            imageConverter.setPixelCount(image.cropRect.width() * image.cropRect.height())
        }

        imageConverter.imageToByteArray(image, byteArray)

        // NV21 matches the Y-then-VU layout that ImageConverter writes.
        return Toolkit
            .yuvToRgb(byteArray, image.cropRect.width(), image.cropRect.height(), YuvFormat.NV21)
    }
}
