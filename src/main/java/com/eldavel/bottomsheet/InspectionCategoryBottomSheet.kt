/*
 * Shows a list of inspection categories in a bottom sheet, either at default height or stretched
 * to full screen. newInstance stores the list and a full-screen flag in arguments. onCreate reads
 * the flag before onCreateDialog uses it to pick the dialog. onViewCreated reads the list back and
 * feeds it to an Epoxy controller built around the current listener. Selections reach the caller
 * through Listener, so setListener has to be called before the view is created.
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
import com.eldavel.databinding.BottomSheetInspectionCategoryBinding
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.InspectionCategoryItem
import com.eldavel.epoxy.controller.InspectionCategoryController
import com.rutin.ypm.R

class InspectionCategoryBottomSheet : BaseBottomSheetDialogFragment<BottomSheetInspectionCategoryBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetInspectionCategoryBinding =
        BottomSheetInspectionCategoryBinding::inflate

    /**
     * Stays false when the sheet was built without arguments, so the default dialog is used.
     */
    private var fullScreen: Boolean = false

    /**
     * Reassigning layoutParams after changing the height makes the view apply the new MATCH_PARENT
     * height and relayout.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * DialogFragment calls onCreate before onCreateDialog, so the flag is already set when the
     * dialog type is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fullScreen = it.getBoolean(EXTRA_FULL_SCREEN)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen) {
            // theme is the fragment's dialog theme, so the full-screen dialog keeps the same
            // styling as the default one.
            val dialog = BottomSheetDialog(requireContext(), theme)
            // Once shown, stretch the sheet to full height and expand it
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // If the standard bottom-sheet view is not found, nothing changes and the sheet
                // opens at its default height.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    setupFullHeight(it)
                    // Full height alone would still leave the sheet at its collapsed peek height.
                    // Expanding it makes the whole stretched sheet visible at once.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            dialog
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller gets the listener value held at this moment. A later setListener call
        // does not reach this controller.
        val controller = InspectionCategoryController(listener)

        // Without arguments the recycler view is neither configured nor filled, so the sheet shows
        // an empty list.
        arguments?.let { arguments ->
            val categories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelableArrayList(EXTRA_DATA_CATEGORY, InspectionCategory::class.java)
            } else {
                arguments.getParcelableArrayList<InspectionCategory>(EXTRA_DATA_CATEGORY)
            }
            binding.categoryRecyclerView.run {
                setController(controller)
                layoutManager = LinearLayoutManager(this@InspectionCategoryBottomSheet.requireContext())
            }

            // Data is set after the controller and layout manager are attached, so the first build
            // renders straight into the list.
            controller.setData(categories)
        }
    }

    private var listener: Listener? = null

    /**
     * Accepts null to clear the callback. It only takes effect if called before onViewCreated.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private const val EXTRA_DATA_CATEGORY = "extra-data-category"
        private const val EXTRA_FULL_SCREEN = "extra-full-screen"

        /**
         * Both values travel in the arguments Bundle, so they survive fragment recreation.
         */
        fun newInstance(categories: List<InspectionCategory>, fullScreen: Boolean): InspectionCategoryBottomSheet {
            val args = Bundle().apply {
                // The list is copied into an ArrayList, so any List type is accepted.
                putParcelableArrayList(EXTRA_DATA_CATEGORY, ArrayList(categories))
                putBoolean(EXTRA_FULL_SCREEN, fullScreen)
            }

            return InspectionCategoryBottomSheet().apply {
                arguments = args
            }
        }
    }

    /**
     * Reports the chosen item together with the category it belongs to, so the receiver needs no
     * lookup.
     */
    interface Listener {
        fun onInspectionCategorySelected(category: InspectionCategory, item: InspectionCategoryItem)
    }
}
