/*
 * Shows a list of feedback entries in a bottom sheet that opens expanded at full height.
 * newInstance stores the entries in the arguments. onCreateDialog builds a BottomSheetDialog whose
 * show listener stretches and expands the sheet container. onViewCreated reads the entries back,
 * copies them into list and hands them to a FeedbackController on the recycler view. The close
 * button dismisses the sheet.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetFeedbackBinding
import com.eldavel.entity.Feedback
import com.eldavel.epoxy.controller.FeedbackController
import com.rutin.ypm.R

class FeedbackBottomSheet : BaseBottomSheetDialogFragment<BottomSheetFeedbackBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetFeedbackBinding =
        BottomSheetFeedbackBinding::inflate

    /**
     * A copy of the argument entries; it is passed to the controller as its data.
     */
    private val list = mutableListOf<Feedback>()

    /**
     * Reassigning layoutParams after changing the height makes the view request a new layout at
     * MATCH_PARENT.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Once shown, stretch the sheet to full height and expand it
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // This is the Material container inside BottomSheetDialog; if it is not found, the
            // sheet keeps its default height and state.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Expanding after the height change makes the sheet open at full height instead of
                // its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Uses the typed overload on API 33 and the deprecated call below that. When the list
            // is missing, the following let is skipped and the recycler view is left without a
            // controller or data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(EXTRA_FEEDBACK_LIST, Feedback::class.java) as? MutableList<Feedback>
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<Feedback>(EXTRA_FEEDBACK_LIST)
            }?.let { listItem ->
                list.addAll(listItem)

                // The controller is attached to the recycler view first; setData then builds its
                // models from list.
                val controller = FeedbackController()
                binding.feedbackRecyclerView.run {
                    layoutManager = LinearLayoutManager(requireContext())
                    setController(controller)
                }
                controller.setData(list)
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val EXTRA_FEEDBACK_LIST = "extra-feedback-list"

        fun newInstance(feedbacks: List<Feedback>) = FeedbackBottomSheet().apply {
            arguments = Bundle().apply {
                // The entries are copied into an ArrayList, so any List type is accepted here.
                putParcelableArrayList(EXTRA_FEEDBACK_LIST, ArrayList(feedbacks))
            }
        }
    }
}
