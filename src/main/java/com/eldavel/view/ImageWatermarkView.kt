/*
 * Overlay that shows the app logo, the photo's caption in upper case, its formatted date and a
 * latitude/longitude line. It is built only from code, because it has no attribute constructor.
 * setData fills all four views from one DownloadPhoto.
 */
package com.eldavel.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.eldavel.DownloadPhoto
import com.eldavel.databinding.ViewImageWatermarkBinding
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date
import java.util.Locale

class ImageWatermarkView(context: Context) : FrameLayout(context) {

    private val myView = ViewImageWatermarkBinding.inflate(LayoutInflater.from(context), this)

    init {
        // FrameLayout skips onDraw by default; clearing this flag lets this view draw itself.
        setWillNotDraw(false)
    }

    fun setData(photo: DownloadPhoto) {
        myView.appLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_app_logo))
        // Locale.ROOT keeps upper-casing independent of the device language; a null caption leaves
        // the text empty.
        myView.photoType.text = photo.caption?.uppercase(Locale.ROOT)
        // photo.date is passed to Date as epoch milliseconds.
        myView.photoDate.text = Util.waterMarkFormattedDate(Date(photo.date))
        myView.photoLocation.text = String.format(
            context.getString(R.string.text_location_format), photo.latitude, photo.longitude
        )
    }
}
