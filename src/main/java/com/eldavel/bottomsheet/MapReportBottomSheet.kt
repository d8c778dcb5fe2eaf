/*
 * Shows one MapReport taken from the fragment arguments: location, company, route, section,
 * creation date and a photo loaded with Glide. The view button runs a callback the caller supplies
 * through setViewButtonAction. That callback is kept only in a field, and the default does
 * nothing.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetMapSearchBinding
import com.eldavel.entity.MapReport
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

class MapReportBottomSheet: BaseBottomSheetDialogFragment<BottomSheetMapSearchBinding>() {

    companion object {
        fun newInstance(report: MapReport?) = MapReportBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("extra-data-map-report", report)
            }
        }
    }

    /**
     * The default no-op means a click does nothing until a caller sets an action.
     */
    private var viewButtonAction: () -> Unit = {}

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> BottomSheetMapSearchBinding = { inflater, parent, attachToParent ->
        BottomSheetMapSearchBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * The click listener reads this field at click time, so the most recently set action is the
     * one that runs.
     */
    fun setViewButtonAction(loginAction: () -> Unit) {
        viewButtonAction = loginAction
    }

    /**
     * A null report leaves the views as inflated and attaches no click listener.
     */
    private fun bindView(mapReport: MapReport?) {
        mapReport?.let { reportData ->
            binding.stateNameView.text = reportData.location
            binding.companyNameView.text = reportData.company
            binding.routeView.text = reportData.route
            binding.sectionView.text = String.format(getString(R.string.text_section_format, reportData.section))
            // createdAt is passed to Date(Long), so it is read as epoch milliseconds.
            binding.dateTimeView.text = Util.formattedDate(Date(reportData.createdAt))

            // Center-crop first, then round the corners with radius 10. The placeholder shows
            // while the photo loads.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(10),
                    )
                )

            GlideApp.with(this)
                .asBitmap()
                .load(reportData.photo)
                .apply(
                    requestOptions
                )
                .transition(
                    BitmapTransitionOptions.withCrossFade()
                ).diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                ).into(binding.imageReportView)

            binding.viewButton.setOnClickListener {
                viewButtonAction()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and up use the typed getParcelable. Older versions cast safely, so a wrong type
        // or a missing key gives null.
        val data = arguments?.let { argument ->
            if (Build.VERSION.SDK_INT >= 33) argument.getParcelable("extra-data-map-report", MapReport::class.java) else argument.getParcelable(
                "extra-data-map-report"
            ) as? MapReport
        }

        bindView(mapReport = data)
    }
}
