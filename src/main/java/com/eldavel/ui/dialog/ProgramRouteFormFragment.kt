/*
 * Sets up a dialog form for a ProgramRoute. create packs the category id, optional route, machine
 * names and edit flags into the arguments, and onViewCreated unpacks them into fields and an
 * ArrayAdapter of machine names. The ProgramViewModel arrives by injection, and FormListener
 * declares host callbacks for a changed route and for an update.
 */
package com.eldavel.ui.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentProgramRouteFormBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.ProgramRoute
import com.eldavel.presentation.ProgramViewModel

import javax.inject.Inject

class ProgramRouteFormFragment :
    BaseDialogFragment<FragmentProgramRouteFormBinding>(), Injectable {

    companion object {
        private const val EXTRA_ROUTE = "extra-route"
        private const val EXTRA_MACHINE = "extra-machine"
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val EXTRA_IS_EDIT_MODE = "extra-is-edit-mode"
        /**
         * Holds the edit-mode code, which is read back only when the EXTRA_IS_EDIT_MODE flag is
         * true.
         */
        private const val EXTRA_EDIT_MODE = "extra-edit-mode"

        private const val MONTH_MODE_START = 0
        private const val MONTH_MODE_END = 1

        /**
         * Defaults are an empty machine list, edit mode off and mode code 100. That code matches
         * the editMode field default, so a code that is never read back still leaves 100.
         */
        fun create(
            categoryId: Int,
            route: ProgramRoute?,
            machines: List<String>? = ArrayList(),
            isEditMode: Boolean = false,
            editMode: Int = 100
        ) = ProgramRouteFormFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_CATEGORY_ID, categoryId)
                putParcelable(EXTRA_ROUTE, route)
                // Stored as an ArrayList because Bundle holds string lists only in that type.
                putStringArrayList(EXTRA_MACHINE, machines as ArrayList<String>)
                putBoolean(EXTRA_IS_EDIT_MODE, isEditMode)
                putInt(EXTRA_EDIT_MODE, editMode)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProgramRouteFormBinding
        get() = FragmentProgramRouteFormBinding::inflate

    private var programRoute: ProgramRoute? = null
    private var isEditMode = false
    private var editMode = 100

    /**
     * Filled by the dependency injector, since the class is Injectable; nothing in this class
     * assigns it.
     */
    @Inject
    lateinit var programViewModel: ProgramViewModel
    private var machineAdapter: ArrayAdapter<String>? = null
    private var categoryId: Int = 0
    var formListener: FormListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            programRoute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_ROUTE, ProgramRoute::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_ROUTE) as? ProgramRoute
            }
            // Each machine name is shown in the platform simple_list_item_1 row layout.
            machineAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                it.getStringArrayList(EXTRA_MACHINE) as List<String>
            )
            categoryId = it.getInt(EXTRA_CATEGORY_ID)
            isEditMode = it.getBoolean(EXTRA_IS_EDIT_MODE)
            // editMode stays 100 unless edit mode is on. For example, create with isEditMode false
            // and editMode 3 still leaves editMode at 100.
            if (isEditMode) {
                editMode = it.getInt(EXTRA_EDIT_MODE)
            }
        }
    }

    /**
     * One callback receives the changed ProgramRoute; the other carries no data.
     */
    interface FormListener {
        fun onProgramRouteChange(programRoute: ProgramRoute)
        fun onProgramUpdated()
    }
}
