/*
 * Lets the user turn two notification switches on or off, one for the company and one for the
 * district, and then save. newInstance stores a NotificationOption in the arguments. onViewCreated
 * reads it, sets each switch's starting state and title, and copies the states into
 * isCompanyChecked and isDistrictChecked. A click on a row flips its switch from the stored flag,
 * and the switch listeners report each change to listener and update the flags. The save button
 * reports a submit and dismisses, and every click subscription is held in compositeDisposable
 * until onDestroy.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetNotificationOptionBinding
import com.eldavel.entity.NotificationOption
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NotificationOptionBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetNotificationOptionBinding>() {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> BottomSheetNotificationOptionBinding
        get() = BottomSheetNotificationOptionBinding::inflate

    interface NotificationOptionListener {
        fun onSwitchCheckChanged(switchId: Int, checked: Boolean)
        fun onSubmitButtonClicked()
    }

    private var listener : NotificationOptionListener? = null

    fun setListener(listener: NotificationOptionListener?) { this.listener = listener }

    private var notificationOption : NotificationOption? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationOption = arguments?.let {
            when {
                Build.VERSION.SDK_INT >= 33 -> it.getParcelable("arg-notification-option", NotificationOption::class.java)
                else -> it.getParcelable<Parcelable>("arg-notification-option") as? NotificationOption
            }
        }
        // This runs before the switch listeners are attached below, so setting the starting states
        // here does not call onSwitchCheckChanged.
        notificationOption?.let {
            binding.companyItem.setChecked(it.company)
            binding.locationItem.setChecked(it.district)
            isCompanyChecked = it.company
            isDistrictChecked = it.district

            binding.companyItem.setTitle(it.companyName)
            binding.locationItem.setTitle(it.districtName)
        }

        compositeDisposable.add(
            binding.companyItem.clicks()
                .subscribe {
                    // The new state comes from the stored flag rather than from the switch. The
                    // flag must therefore match the switch for the click to invert it.
                    binding.companyItem.setChecked(!isCompanyChecked)
                }
        )

        compositeDisposable.add(
            binding.locationItem.clicks()
                .subscribe {
                    binding.locationItem.setChecked(!isDistrictChecked)
                }
        )

        // The submit call carries no switch states, because listener has already received each
        // change through onSwitchCheckChanged.
        compositeDisposable.add(
            binding.saveButton.clicks()
                .subscribe {
                    listener?.onSubmitButtonClicked()
                    dismiss()
                }
        )

        // The values 1 and 2 are what listener receives as switchId, for company and district.
        binding.companyItem.setSwitchListener(getSwitchListener(1))
        binding.locationItem.setSwitchListener(getSwitchListener(2))
    }

    /**
     * Both flags stay false when no NotificationOption was passed in the arguments.
     */
    private var isCompanyChecked: Boolean = false
    private var isDistrictChecked: Boolean = false

    /**
     * Id 1 updates the company flag, and any other id is treated as the district. listener is told
     * of the change before the flag is updated.
     */
    private fun getSwitchListener(id: Int) = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        when (id) {
            1 -> {
                listener?.onSwitchCheckChanged(id, isChecked)
                isCompanyChecked = isChecked
            }
            else -> {
                listener?.onSwitchCheckChanged(id, isChecked)
                isDistrictChecked = isChecked
            }
        }
    }

    companion object {
        /**
         * The option is read back under the same key in onViewCreated, so the two keys must match.
         */
        fun newInstance(notificationOption: NotificationOption) : NotificationOptionBottomSheet =
            NotificationOptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("arg-notification-option", notificationOption)
                }
            }
    }
}
