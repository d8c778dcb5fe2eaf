/*
 * Turns the decoder's result into a PictureDrawable. A parsed SVG is rendered through
 * renderToPicture, and a bitmap is recorded onto a Picture of its own pixel size. A result holding
 * neither gives null. The SVG is checked first, so it wins if both fields are set.
 */
package com.eldavel.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource

/**
 * Converts an {@link SVG} or a {@link Bitmap} to a {@link PictureDrawable} that can be
 * rendered with a {@link Canvas}.
 */
class SvgImageTranscoder : ResourceTranscoder<SvgImageDecodeResource, PictureDrawable> {
  override fun transcode(
    toTranscode: Resource<SvgImageDecodeResource>,
    options: Options
  ): Resource<PictureDrawable>? {
    val result = toTranscode.get()

    return if (result.svg != null) {
      val picture = result.svg.renderToPicture()
      val drawable = PictureDrawable(picture)

      SimpleResource(drawable)
    } else if (result.bitmap != null) {
      val picture = renderToPicture(result.bitmap)
      val drawable = PictureDrawable(picture)

      SimpleResource(drawable)
    } else {
      null
    }
  }

  /**
   * Records one drawBitmap call into a destination rect equal to the bitmap's own size. For
   * example, a 64x32 bitmap yields a 64x32 picture drawn 1:1 with no scaling.
   */
  private fun renderToPicture(bitmap: Bitmap): Picture {
    val picture = Picture()
    val canvas = picture.beginRecording(bitmap.width, bitmap.height)
    canvas.drawBitmap(bitmap, null, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), null)
    picture.endRecording()
    return picture
  }
}
