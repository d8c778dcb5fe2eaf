/*
 * Asks the user to confirm a change of contractor, showing the old contractor, the new contractor
 * and a message taken from the fragment arguments. The host creates the sheet with newInstance,
 * registers a ChangeContractorListener through setActionListener, and learns the answer from the
 * button pressed. Either button closes the sheet before the listener is told.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetChangeContractorBinding

class ChangeContractorBottomSheet : BaseBottomSheetDialogFragment<BottomSheetChangeContractorBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetChangeContractorBinding =
        { inflater, parent, attachToRoot ->
            BottomSheetChangeContractorBinding.inflate(inflater, parent, attachToRoot)
        }

    companion object {
        fun newInstance(
            oldContractor: String?,
            newContractor: String?,
            message: String?,
        ): ChangeContractorBottomSheet {
            val bundle = Bundle().apply {
                putString("extra-old-contractor", oldContractor)
                putString("extra-new-contractor", newContractor)
                putString("extra-message", message)
            }
            return ChangeContractorBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    interface ChangeContractorListener {
        fun onYesButtonClicked()
        fun onCancelButtonClicked()
    }

    /**
     * Null until setActionListener is called; until then button clicks still dismiss the sheet but
     * report nothing.
     */
    private var actionListener: ChangeContractorListener? = null

    fun setActionListener(listener: ChangeContractorListener?) {
        actionListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys match those written in newInstance; a null string shows as empty text.
        arguments?.let { bundle ->
            val oContractor = bundle.getString("extra-old-contractor")
            binding.oldContractorView.text = oContractor

            val nContractor = bundle.getString("extra-new-contractor")
            binding.newContractorTextView.text = nContractor

            val message = bundle.getString("extra-message")
            binding.messageTextView.text = message
        }

        binding.yesButton.setOnClickListener {
            // dismiss runs before the callback, so the listener acts after the sheet has been
            // asked to close.
            dismiss()
            actionListener?.onYesButtonClicked()
        }

        binding.noButton.setOnClickListener {
            dismiss()
            actionListener?.onCancelButtonClicked()
        }

    }

}
