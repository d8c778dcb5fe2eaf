/*
 * Reads the whole input stream into memory once, then parses one copy of the bytes as SVG. Only if
 * that parse throws SVGParseException does it decode a second copy with BitmapFactory. The result
 * wraps whichever attempt got that far.
 */
package com.eldavel.svg

import android.graphics.BitmapFactory
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.PreserveAspectRatio
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Decodes an {@link SVG} from an {@link InputStream}, falling back to a bitmap
 * when the data is not a valid SVG.
 */
class SvgImageDecoder : ResourceDecoder<InputStream, SvgImageDecodeResource> {
  /**
   * Claims every stream whatever its content, so the decision between SVG and bitmap is made
   * inside decode.
   */
  override fun handles(source: InputStream, options: Options): Boolean = true

  @Throws(IOException::class)
  override fun decode(
    source: InputStream,
    viewWidth: Int,
    viewHeight: Int,
    options: Options
  ): Resource<SvgImageDecodeResource>? {
    // The source stream can be read only once, so its bytes are buffered to allow a second decode
    // attempt.
    val data = source.readBytes()

    val is1 = ByteArrayInputStream(data.copyOf())
    val is2 = ByteArrayInputStream(data.copyOf())

    return try {
      val svg = SVG.getFromInputStream(is1)
      try {
        source.close()
        is2.close()
      } catch (e: IOException) {
      }

      // Sizes the document to the requested target. For example, a 200x100 target renders a
      // 200x100 picture, with the SVG content letterboxed to keep its own aspect ratio.
      svg.documentWidth = viewWidth.toFloat()
      svg.documentHeight = viewHeight.toFloat()
      svg.documentPreserveAspectRatio = PreserveAspectRatio.LETTERBOX

      SimpleResource(
        SvgImageDecodeResource(
          svg = svg
        )
      )
    } catch (e: SVGParseException) {
      try {
        val bitmap = BitmapFactory.decodeStream(is2)

        SimpleResource(
          SvgImageDecodeResource(
            bitmap = bitmap
          )
        )
      } catch (e1: Exception) {
        try {
          source.close()
          is2.close()
        } catch (e2: IOException) {
        }
        // The original SVG parse error is kept as the cause, not the bitmap failure.
        throw IOException("Cannot load SVG or Image from stream", e)
      }
    }
  }
}
