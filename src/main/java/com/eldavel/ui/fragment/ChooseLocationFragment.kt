/*
 * A dialog that lets the user pick one state and one or more of its districts, then hands the
 * choice back through listener. When the view is created it asks ReportViewModel to load
 * locations, stores them in stateList and builds a single-selection row of state chips. Checking a
 * state rebuilds the district chips from that state's districts. Every selection is written into
 * the one shared LocationEvent, and validateForm updates the save button after each change. Saving
 * passes that LocationEvent to listener and dismisses, while listener's initialData decides which
 * state and districts start checked.
 */
package com.eldavel.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding3.view.clicks
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentChooseLocationBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.BaseBottomSheetData
import com.eldavel.entity.District
import com.eldavel.entity.State
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChooseLocationFragment :
    BaseDialogFragment<FragmentChooseLocationBinding>(),
    Injectable {

    /**
     * Set to true when initialData reports a nonzero state id; initView checks it before
     * pre-selecting a state chip.
     */
    private var editMode: Boolean = false
    var listener: SelectLocationListener? = null
    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * initialData returns a state id and a list of district ids; a state id of 0 means no state is
     * preselected.
     */
    interface SelectLocationListener {
        fun onLocationSelected(locationEvent: LocationEvent)
        fun initialData(): Pair<Int, List<Int>>
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * A stateId of 0 stands for no state chosen, and validateForm keeps saving disabled while it
     * stays 0.
     */
    private val locationEvent = LocationEvent(0)
    private val stateList = arrayListOf<State>() // list of states

    companion object {
        fun newInstance() = ChooseLocationFragment()
    }

    data class LocationEvent(
        var stateId: Int,
        var editMode: Boolean = false,
        val districts: MutableList<District> = arrayListOf()
    )

    /**
     * An id of 0 gives the choice style used for states, and any other value gives the filter
     * style used for districts. onCheckedChange receives every change of the checked flag,
     * including ones set from code.
     */
    private fun createChips(
        context1: Context,
        id: Int,
        data: BaseBottomSheetData,
        onCheckedChange: (Boolean) -> (Unit)
    ): Chip {
        val chip = Chip(context1)
        chip.setChipDrawable(
            ChipDrawable.createFromAttributes(
                context1,
                null,
                0,
                if (id == 0) R.style.Widget_MaterialComponents_Chip_Choice else R.style.Widget_MaterialComponents_Chip_Filter
            )
        )
        chip.text = Util.capitalWords(data.title)
        chip.setTextColor(
            ContextCompat.getColorStateList(
                context1,
                R.color.selector_chip_text
            )
        )
        chip.isCheckedIconVisible = false
        chip.isCheckable = true
        chip.isClickable = true
        chip.chipBackgroundColor = ContextCompat.getColorStateList(
            context1,
            R.color.selector_chip_background
        )
        chip.chipStrokeColor = ContextCompat.getColorStateList(
            context1,
            R.color.black
        )
        chip.chipStrokeWidth = chip.resources.getDimension(R.dimen.margin_2px)
        chip.shapeAppearanceModel = ShapeAppearanceModel()
            .withCornerSize(chip.resources.getDimension(R.dimen.margin_5dp))
        /**
         * Because setting isChecked from code also reaches this listener, the chips pre-checked
         * from initialData update locationEvent the same way user taps do.
         */
        chip.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }
        return chip
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseLocationBinding =
        { inflater, container, attached ->
            FragmentChooseLocationBinding.inflate(
                inflater,
                container,
                attached
            )
        }

    /**
     * Switches the tint together with the enabled flag, so a disabled button shows the
     * disable_button color instead of black.
     */
    private fun enableButton(enable: Boolean) {
        binding.saveButton.isEnabled = enable
        binding.saveButton.backgroundTintList = if (binding.saveButton.isEnabled) {
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.black
            )
        } else {
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.disable_button
            )
        }
    }

    private fun initView() {
        // With no states loaded, both chip groups are left as they are.
        if (stateList.isEmpty()) return
        binding.stateChipGroup.setOnCheckedStateChangeListener { group, _ ->
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                chip.isChecked = chip.id == group.checkedChipId
            }
        }
        // Clears old chips first, so calling initView again rebuilds the state row instead of
        // adding to it.
        binding.stateChipGroup.removeAllViews()
        binding.stateChipGroup.isSingleSelection = true
        stateList.forEach { state ->
            requireContext().let { context ->
                val chip = createChips(context, 0, state) { isChecked ->
                    if (isChecked) {
                        // Switching state resets the selection. For example, going from state 5
                        // with districts a and b to state 7 leaves stateId 7 with no districts, so
                        // save stays disabled until a district is checked.
                        locationEvent.apply {
                            stateId = state.stateId
                            districts.clear()
                        }
                        validateForm()
                        binding.textView10.visibility = View.VISIBLE
                        binding.districtChipGroup.visibility = View.VISIBLE
                        binding.districtChipGroup.removeAllViews()
                        state.districts.forEach { district ->
                            val districtChip = createChips(
                                requireContext(),
                                1,
                                district
                            ) { isDistrinctSelected ->
                                if (isDistrinctSelected) locationEvent.districts.add(district)
                                else locationEvent.districts.remove(district)
                                validateForm()
                            }
                            // initialData is consulted each time a state is checked, and any
                            // district whose id is in its list starts checked, which adds it to
                            // locationEvent through the callback above.
                            listener?.apply {
                                val initialSelectedItem = initialData()
                                editMode = initialSelectedItem.first != 0
                                if (initialSelectedItem.second.isNotEmpty()) {
                                    districtChip.isChecked =
                                        initialSelectedItem.second.contains(district.districtId)
                                }
                            }
                            binding.districtChipGroup.addView(districtChip)
                        }
                    }
                }
                // In edit mode the matching state chip is checked before it is added to the group.
                // That runs the callback above, which fills the district chips and their
                // preselection.
                listener?.apply {
                    val initialSelectedItem = initialData()
                    editMode = initialSelectedItem.first != 0
                    if (editMode) {
                        chip.isChecked = state.stateId == initialSelectedItem.first
                    }
                }
                binding.stateChipGroup.addView(chip)
            }
        }
    }

    /**
     * For example, stateId 3 with one district enables saving, while stateId 0 or an empty
     * district list disables it.
     */
    private fun validateForm() {
        enableButton(locationEvent.stateId != 0 && locationEvent.districts.isNotEmpty())
    }

    override fun onDestroy() {
        // Ends the save-button click subscription together with the fragment.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback appends the loaded states and only then builds the chips, since initView
        // returns early while stateList is empty.
        reportViewModel.loadLocation() {
            stateList.addAll(it)
            initView()
        }

        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            // Hands over the same LocationEvent object that the chip callbacks have been changing.
            listener?.onLocationSelected(locationEvent)
            dismiss()
        })

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }
}
