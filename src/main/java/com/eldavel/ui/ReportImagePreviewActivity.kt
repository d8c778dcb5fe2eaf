/*
 * Shows a report's images in a swipeable pager with one tab per entry of the
 * title_tab_image_preview string array, opening on the tab that matches the report's current photo
 * mode. The report and an image-type number come from the launching intent.
 * ReportImageActivity.generatePhotoMode turns them into a mode string, which is mapped to a
 * starting page. The adapter receives the report id, the tab titles and the image type. The pager
 * gets its adapter before TabLayoutMediator attaches and before currentItem is set.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.eldavel.adapter.ImagePreviewPagerAdapter
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityReportImagePreviewBinding
import com.eldavel.entity.Report
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ReportImagePreviewActivity: BaseBackActivity<ActivityReportImagePreviewBinding>() {


    override val bindingInflater: (LayoutInflater) -> ActivityReportImagePreviewBinding
        get() = ActivityReportImagePreviewBinding::inflate

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector


    private var imageExtraType: Int = 0
    private var activeMode: String = "sebelum"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // API 33 added the typed getParcelableExtra, so older versions use the untyped call with a
        // safe cast; a missing or wrong-typed extra gives null either way.
        val report: Report? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra-report", Report::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra-report") as? Report
        }

        // Falls back to 0 when the extra is absent.
        imageExtraType = intent.getIntExtra("extra-image-type", 0)

        // Without a report the mode keeps its default, so the pager opens on page 0.
        if (report != null)
            activeMode = ReportImageActivity.generatePhotoMode(report, imageExtraType)

        // Opens the tab that matches the report's current photo mode
        val startPosition = when (activeMode) {
            "sebelum" -> 0
            "semasa" -> 1
            else -> 2
        }

        val reportImageModes = this.resources.getStringArray(R.array.title_tab_image_preview)

        // A null report passes a null id to the adapter.
        binding.previewPager.adapter = ImagePreviewPagerAdapter(this, report?.reportUuid, reportImageModes,
            imageExtraType)

        // Titles are taken by position from the same array the adapter received.
        TabLayoutMediator(binding.tabLayout, binding.previewPager ) { tab, position ->
            tab.text = reportImageModes[position]
        }.attach()

        // Any mode other than the two named ones lands on the third page, index 2.
        binding.previewPager.currentItem = startPosition

    }
}
