/*
 * A dialog that shows states with their districts and reports the one the user picks. create puts
 * the state list into the fragment arguments. onViewCreated reads it back with the getter that
 * suits the API level, copies it into stateList and passes it to a DistrictController. Tapping a
 * district dismisses the dialog and then hands the state and district pair to
 * districtSelectionListener.
 */
package com.eldavel.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentDistrictSelectionBinding
import com.eldavel.entity.MapFilterDistrict
import com.eldavel.entity.MapFilterState
import com.eldavel.epoxy.controller.DistrictController

import java.util.ArrayList

class DistrictSelectionFragment: BaseDialogFragment<FragmentDistrictSelectionBinding>() {

    companion object {
        private const val EXTRA_STATE_LIST = "extra-state-list"
        fun create(stateList: List<MapFilterState>): DistrictSelectionFragment {
            return DistrictSelectionFragment().apply {
                arguments = Bundle().apply {
                    // The cast needs the caller to pass an actual ArrayList, because any other
                    // List implementation throws ClassCastException here.
                    putParcelableArrayList(EXTRA_STATE_LIST, stateList as ArrayList<MapFilterState>)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDistrictSelectionBinding = FragmentDistrictSelectionBinding::inflate

    var districtSelectionListener: DistrictSelectionListener? = null

    private var stateList: MutableList<MapFilterState> = mutableListOf()

    interface DistrictSelectionListener {
        fun onDistrictSelected(state: MapFilterState, district: MapFilterDistrict)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is dismissed before the listener is called, so the listener runs with the
        // dialog already closing.
        val stateController = DistrictController(itemListener = {state, district ->
            dismiss()
            districtSelectionListener?.onDistrictSelected(state,district)
        })
        binding.stateRecyclerView.setController(stateController)
        binding.stateRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        arguments?.run {
            // From API 33 (TIRAMISU) the typed overload is used, and below it the older untyped
            // getter is used.
            val listData =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(EXTRA_STATE_LIST, MapFilterState::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<MapFilterState>(EXTRA_STATE_LIST)
            }
            listData?.run {
                stateList.addAll(this)
                stateController.setData(stateList)
            }
        }
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
