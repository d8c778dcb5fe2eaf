/*
 * Shows one expert's details in a bottom sheet, with edit and terminate buttons. The caller
 * creates it through newInstance, which puts the expert, a company name and two permission flags
 * into the arguments. onViewCreated reads these back to fill the rows and to enable and tint the
 * buttons. The host must call setButtonAction before a button is tapped. Tapping cancel or edit
 * dismisses the sheet, then passes an action code and the expert to that callback. All click
 * subscriptions go into compositeDisposable, which onDestroy clears.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.DialogExpertDetailBinding
import com.eldavel.entity.Expert
import com.eldavel.util.Util
import com.rutin.ypm.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date

class ExpertDetailBottomSheet : BaseBottomSheetDialogFragment<DialogExpertDetailBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogExpertDetailBinding =
        DialogExpertDetailBinding::inflate

    /**
     * Holds the three click subscriptions made in onViewCreated so they can be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Resolved on first use, which happens in onViewCreated only when the phone number is
     * non-empty, so the fragment is attached by then.
     */
    private val prefix by lazy { getString(R.string.text_prefix_phone_number) }
    /**
     * Assigned in onViewCreated from the arguments; the cancel and edit click handlers read it.
     */
    private lateinit var expert: Expert
    /**
     * Receives an action code and the expert; being lateinit, setButtonAction has to run before
     * the user taps cancel or edit.
     */
    private lateinit var buttonAction: (Int, Expert) -> Unit

    fun setButtonAction(action: (Int, Expert) -> Unit) { buttonAction = action }

    /**
     * clear() disposes every held subscription but leaves the container usable; it runs before the
     * superclass teardown.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable overload, and older versions fall back to the
            // deprecated untyped one. If the bundle holds no Expert, return@let skips filling
            // every detail row.
            expert = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_EXPERT, Expert::class.java) as? Expert
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_EXPERT) as? Expert
            }) ?: return@let
            with(expert) {
                binding.nameItem.apply {
                    subTitle = "$firstName $lastName"
                }
                binding.roleItem.apply {
                    // An empty role falls back to the not-available text. The colour check below
                    // compares the shown text with that same string, so the fallback appears in
                    // validation_color and a real role in black.
                    subTitle = roleName.ifEmpty { getString(R.string.text_not_available) }
                    subtitleColor = if (subTitle == getString(R.string.text_not_available)) {
                        ContextCompat.getColor(requireContext(), R.color.validation_color)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.black)
                    }
                }
                binding.emailItem.apply {
                    subTitle = email.ifEmpty { getString(R.string.text_not_available) }
                    subtitleColor = if (subTitle == getString(R.string.text_not_available)) {
                        ContextCompat.getColor(requireContext(), R.color.validation_color)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.black)
                    }
                }
                binding.phoneItem.apply {
                    // phoneNumber is nullable, and both null and empty show not-available. For
                    // example, "812345" is shown as the prefix string followed by "812345".
                    subTitle = if (phoneNumber?.isNotEmpty() == true) {
                        "${prefix}${expert.phoneNumber}"
                    } else {
                        getString(R.string.text_not_available)
                    }
                    subtitleColor = if (subTitle == getString(R.string.text_not_available)) {
                        ContextCompat.getColor(requireContext(), R.color.validation_color)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.black)
                    }
                }
                binding.loginItem.apply {
                    // A lastLogin of 0 means no login and shows text_belum_log_masuk in
                    // validation_color. Any other value is taken by Date as epoch milliseconds and
                    // formatted by Util.formattedDate.
                    subTitle = if (lastLogin == 0L) {
                        getString(R.string.text_belum_log_masuk)
                    } else {
                        Util.formattedDate(Date(lastLogin))
                    }
                    subtitleColor = if (lastLogin == 0L) {
                        ContextCompat.getColor(requireContext(), R.color.validation_color)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.black)
                    }
                }
            }
        }
        arguments?.let {
            // getBoolean returns false when the key is absent, so a missing flag leaves the edit
            // button disabled.
            val isEditable = it.getBoolean(EXTRA_CAN_EDIT_USER)
            binding.editButton.apply {
                isEnabled = isEditable
                // The tint is switched by hand so the disabled state also looks different, not
                // just ignores taps.
                backgroundTintList = if (isEditable) {
                    ContextCompat.getColorStateList(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
                }
            }
        }
        arguments?.let {
            // Follows the same rule as the edit flag: an absent key reads as false and disables
            // the button.
            val isTerminateable = it.getBoolean(EXTRA_CAN_TERMINATE_USER)
            binding.cancelButton.apply {
                isEnabled = isTerminateable
                backgroundTintList = if (isTerminateable) {
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
                }
                // When enabled, cancel is an outlined white button with a validation_color border
                // and text. When disabled, the background and border become disable_button and the
                // text turns white.
                strokeColor = if (isTerminateable) {
                    ContextCompat.getColorStateList(requireContext(), R.color.validation_color)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
                }
                setTextColor(
                    if (isTerminateable)
                        ContextCompat.getColorStateList(requireContext(), R.color.validation_color)
                    else ContextCompat.getColorStateList(requireContext(), R.color.white)
                )
            }
        }
        arguments?.let {
            binding.companyItem.apply {
                // When no company name was stored (newInstance accepts null), return@let leaves
                // companyItem's existing subtitle unchanged.
                subTitle = it.getString(EXTRA_COMPANY_NAME) ?: return@let
            }
        }
        // clicks() emits once per tap, and each subscription is kept in compositeDisposable.
        compositeDisposable.add(binding.closeButton.clicks().subscribe {
            dismiss()
        })
        // Dismisses first, then hands ACTION_TERMINATE_USER and the current expert to the host
        // callback.
        compositeDisposable.add(binding.cancelButton.clicks().subscribe {
            dismiss()
            buttonAction(ACTION_TERMINATE_USER, expert)
        })
        compositeDisposable.add(binding.editButton.clicks().subscribe {
            dismiss()
            buttonAction(ACTION_EDIT_USER, expert)
        })
    }

    companion object {

        private const val EXTRA_EXPERT = "extra-expert"
        private const val EXTRA_COMPANY_NAME = "extra-company-name"
        private const val EXTRA_CAN_EDIT_USER = "extra-can-edit-user"
        private const val EXTRA_CAN_TERMINATE_USER = "extra-can-terminate-user"

        // Action codes passed to buttonAction
        private const val ACTION_TERMINATE_USER = 0
        private const val ACTION_EDIT_USER = 1

        /**
         * Puts all four values in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(
            expert: Expert,
            companyName: String?,
            isEditable: Boolean,
            isTerminateable: Boolean,
        ) = ExpertDetailBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_EXPERT, expert)
                putString(EXTRA_COMPANY_NAME, companyName)
                putBoolean(EXTRA_CAN_EDIT_USER, isEditable)
                putBoolean(EXTRA_CAN_TERMINATE_USER, isTerminateable)
            }
        }
    }
}
