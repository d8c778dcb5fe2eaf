/*
 * Shows one gallery item full size in an AlertDialog, with a progress bar that stays visible until
 * Glide either finishes or fails loading the item's contentUrl into the backdrop image.
 */
package com.eldavel.camera

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.AlertdialogGalleryViewerBinding
import com.eldavel.entity.GalleryItem
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

class GalleryViewer(context: Context, style: Int) {

    /**
     * The dialog initializer reads view.root, which forces this lazy binding during construction,
     * so the layout is inflated once per viewer.
     */
    private val view by lazy { AlertdialogGalleryViewerBinding.bind(LayoutInflater.from(context).inflate(R.layout.alertdialog_gallery_viewer,null,false)) }
    private val dialog = AlertDialog.Builder(context,style).setView(view.root).create()

    /**
     * The parameter defaults to false, so a call with no argument hides the bar.
     */
    private fun showProgressbar(boolean: Boolean = false){
        view.imageProgressbar.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    fun show(item: GalleryItem?) {
        // The dialog is shown before the load starts, so the progress bar is on screen while Glide
        // works.
        dialog.show()

        showProgressbar(true)
        GlideApp
            .with(view.root.context)
            .asBitmap()
            .load(item?.contentUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<Bitmap> {
                // Both callbacks only hide the progress bar and return false, so Glide still
                // applies its normal handling to the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgressbar()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    showProgressbar()
                    return false
                }

            })
            .into(view.backdrop)
    }
}
