/*
 * Holds the decoder's result: a parsed SVG or, failing that, a bitmap.
 */
package com.eldavel.svg

import android.graphics.Bitmap
import com.caverock.androidsvg.SVG

data class SvgImageDecodeResource(
  val svg: SVG? = null,
  val bitmap: Bitmap? = null
)
