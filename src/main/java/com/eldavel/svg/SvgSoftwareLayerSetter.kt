/*
 * Switches the target view to a software layer when a PictureDrawable load finishes, on failure as
 * well as success. Both callbacks return false, so Glide still carries out its own default
 * handling of the result.
 */
package com.eldavel.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

/**
 * A {@link RequestListener} which sets the target {@link android.widget.ImageView}'s layer type to
 * {@link View.LAYER_TYPE_SOFTWARE}.
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<PictureDrawable>,
    isFirstResource: Boolean
  ): Boolean {
    // The cast assumes the request targets an ImageViewTarget; any other Target type throws
    // ClassCastException here.
    val view = (target as ImageViewTarget<PictureDrawable>).view
    view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    return false
  }

  override fun onResourceReady(
    resource: PictureDrawable,
    model: Any,
    target: Target<PictureDrawable>?,
    dataSource: DataSource,
    isFirstResource: Boolean
  ): Boolean {
    val view = (target as ImageViewTarget<PictureDrawable>).view
    view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    return false
  }
}
