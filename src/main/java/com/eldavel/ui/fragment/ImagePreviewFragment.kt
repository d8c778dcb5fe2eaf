/*
 * Lists the photos of one report, filtered by image type and extra type, in an Epoxy list, and
 * opens an image viewer when the controller reports a tap. newInstance packs the values into
 * arguments and onCreate unpacks them, which must happen before onViewCreated reads reportId and
 * imageType. onViewCreated builds the controller, sets up the list, then observes the report from
 * the injected ReportViewModel. Each emitted report is filtered again and pushed into the
 * controller with setData.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.intentImageViewer
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentImagePreviewBinding
import com.eldavel.di.Injectable
import com.eldavel.epoxy.controller.ImagePreviewController
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.IntentFactory
import com.eldavel.util.Util
import javax.inject.Inject

class ImagePreviewFragment : BaseFragment<FragmentImagePreviewBinding>(), Injectable {

    companion object {
        private const val ARGS_REPORT_ID = "args-report-id"

        private const val ARGS_IMAGE_TYPE = "args-image-type"

        private const val ARGS_IMAGE_EXTRA_TYPE = "args-image-extra-type"

        fun newInstance(
            instance: Int,
            reportId: String?,
            imageType: String,
            extraType: Int
        ): ImagePreviewFragment {
            val args = Bundle().apply {
                putInt("com.eldavel.argsInstance", instance)
                putString(ARGS_REPORT_ID, reportId)
                putString(ARGS_IMAGE_TYPE, imageType)
                putInt(ARGS_IMAGE_EXTRA_TYPE, extraType)
            }

            return ImagePreviewFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var intentFactory: IntentFactory

    private lateinit var reportId: String

    private lateinit var imageType: String
    private var extraType = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImagePreviewBinding =
        FragmentImagePreviewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments is null, reportId and imageType stay uninitialized and the first read in
        // onViewCreated throws.
        arguments?.apply {
            // newInstance accepts a null reportId, but one must be given, since !! throws here
            // otherwise.
            reportId = getString(ARGS_REPORT_ID)!!
            imageType = getString(ARGS_IMAGE_TYPE)!!
            // getInt gives 0 when the key is absent.
            extraType = getInt(ARGS_IMAGE_EXTRA_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback gets the photo list from the controller and builds the viewer intent with
        // the current imageType.
        val imageController = ImagePreviewController(requireContext()) { photos ->
            val intent = intentFactory.intentImageViewer(requireContext(), imageType, photos)
            startActivity(intent)
        }

        with(binding.imageRecyclerView) {
            setController(imageController)
            // Padding values are raw pixels, unlike the dp item spacing set next.
            setPadding(10, 10, 10, 0)
            setItemSpacingDp(5)
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. A null
        // report is skipped and the list keeps its previous data.
        reportViewModel.getReport(reportId).observe(viewLifecycleOwner, { report ->
            report?.apply {
                val photos = Util.selectedLocalPhotoFilter(report.photos, imageType, extraType)
                imageController.setData(photos)
            }
        })

    }

}
