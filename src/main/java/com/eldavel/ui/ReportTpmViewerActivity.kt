/*
 * Shows the template image of the report's category, loaded with Glide, in a full-screen viewer
 * with a toolbar. A progress bar stays visible until the load succeeds or fails. Back and the
 * toolbar navigation both go through handleOnBackPressed. A boolean extra read in onCreate decides
 * whether that path reopens the report view before finishing.
 */
package com.eldavel.ui

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityReportTpmViewerBinding
import com.eldavel.entity.Report
import com.eldavel.util.GlideApp

class ReportTpmViewerActivity : BaseBackActivity<ActivityReportTpmViewerBinding>() {

    companion object {
        /**
         * Key of the boolean extra. Sending false makes back simply close the viewer.
         */
        const val EXTRA_OPEN_REPORT_DRAFT = "extra-open-report-draft"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityReportTpmViewerBinding =
        ActivityReportTpmViewerBinding::inflate

    private lateinit var report: Report

    // whether going back reopens the report view
    private var openReportDraft = true

    override fun handleOnBackPressed() {
        if (openReportDraft) {
            startActivity(intentFactory.createIntentReportViewActivity(this, report))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val extraReport =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra-report", Report::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra-report") as? Report
            }
        if (extraReport != null) {
            report = extraReport
        }

        // A missing extra counts as true, so by default back reopens the report view.
        openReportDraft = intent.getBooleanExtra(EXTRA_OPEN_REPORT_DRAFT, true)

        // Shown before the request starts. Each listener callback hides it again.
        binding.progressBar.visibility = View.VISIBLE

        GlideApp.with(this)
            .asBitmap()
            .load(report.category.imageTpm)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(BitmapTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide set the bitmap on the image view with the
                    // cross-fade.
                    return false
                }
            })
            .into(binding.imageViewer)

        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow takes the same route as the system back.
            handleOnBackPressed()
        }
    }
}
