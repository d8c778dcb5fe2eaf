/*
 * Shows one tips page whose image, title and description are chosen from a report-type code.
 * newInstance packs a position and the type into the arguments Bundle, and onCreate reads them
 * back into fields. onViewCreated then maps the type through three separate when blocks, so the
 * arguments must be set before the fragment is created.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentTipsBinding
import com.rutin.ypm.R

class TipsFragment :
    BaseFragment<FragmentTipsBinding>() {

    companion object {
        private const val ARGS_REPORT_TYPE = "args-report-type"
        const val ARG_TYPE_PHOTO_POSITION = 0
        const val ARG_TYPE_SAFETY = 2
        const val ARG_TYPE_TRAFFIC_MANAGEMENT_PLAN = 3
        const val ARG_TYPE_WEATHER = 4

        fun newInstance(positionArg: Int, reportTypeArg: Int): TipsFragment {
            val args = Bundle()
            // The literal key for position must match the one onCreate reads, or position silently
            // stays 0.
            args.putInt("com.eldavel.argsInstance", positionArg)
            args.putInt(ARGS_REPORT_TYPE, reportTypeArg)

            val fragment = TipsFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var position: Int = 0
    private var reportType: Int = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTipsBinding =
        { inflater, container, attached ->
            FragmentTipsBinding.inflate(inflater, container, attached)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, and 0 is ARG_TYPE_PHOTO_POSITION; with no arguments
        // at all, both fields keep their 0 defaults.
        arguments?.let {
            position = it.getInt("com.eldavel.argsInstance")
            reportType = it.getInt(ARGS_REPORT_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any code other than 0, 2 or 4, for example 1 or 3, falls to the else image.
        val image = when (reportType) {
            ARG_TYPE_PHOTO_POSITION -> R.drawable.ic_tips_camera_landscape
            ARG_TYPE_SAFETY -> R.drawable.ic_tips_safety
            ARG_TYPE_WEATHER -> R.drawable.ic_tips_weather
            else -> R.drawable.ic_tips_tmp_report
        }
        binding.tipsImageView.setImageResource(image)

        // Here 4 is not listed, so 4 and any other unlisted code get the weather title.
        binding.titleTextView.text = when (reportType) {
            ARG_TYPE_PHOTO_POSITION -> getString(R.string.text_tips_take_photo)
            ARG_TYPE_SAFETY -> getString(R.string.title_safety)
            ARG_TYPE_TRAFFIC_MANAGEMENT_PLAN -> getString(R.string.title_tmp_report)
            else -> getString(R.string.title_weather)
        }

        // 3 and any unlisted code get the warning description.
        val descriptionText = when (reportType) {
            ARG_TYPE_PHOTO_POSITION -> getString(R.string.text_tips_take_photo_desc)
            ARG_TYPE_SAFETY -> getString(R.string.text_tips_safety_desc)
            ARG_TYPE_WEATHER -> getString(R.string.text_tips_weather_desc)
            else -> getString(R.string.text_warning_tmp_description)
        }
        binding.descTextView.text = descriptionText
    }
}
