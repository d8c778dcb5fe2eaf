/*
 * Shows a two-choice bottom sheet. Its title and subtitle are resolved from string resources at
 * creation and read back from the fragment arguments once the view exists. A tap on either button
 * dismisses the sheet first and then notifies the optional listener; nothing is sent if no
 * listener is set. Both click subscriptions share one composite, which is disposed when the
 * fragment is destroyed.
 */
package com.eldavel.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetCompleteWarningBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CompleteWarningBottomSheet : BaseBottomSheetDialogFragment<BottomSheetCompleteWarningBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetCompleteWarningBinding =
        BottomSheetCompleteWarningBinding::inflate

    /**
     * Holds both button subscriptions until onDestroy, which outlasts any single view of the
     * fragment.
     */
    private val compositeDisposable = CompositeDisposable()

    private var actionListener: CallbackListener? = null

    fun setActionListener(listener: CallbackListener?) {
        actionListener = listener
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are only set by newInstance; a sheet built any other way keeps the layout's
        // own texts.
        arguments?.let {
            binding.titleTextView.text = it.getString(ARG_TITLE)
            binding.subtitleTextView.text = it.getString(ARG_SUBTITLE)
        }

        // Dismissal comes before the callback, so the listener runs with the sheet already
        // closing.
        compositeDisposable.add(binding.yesButton.clicks().subscribe {
            dismiss()
            actionListener?.onDoneClicked()
        })

        compositeDisposable.add(binding.noButton.clicks().subscribe {
            dismiss()
            actionListener?.onNoClicked()
        })
    }

    interface CallbackListener {
        fun onDoneClicked()
        fun onNoClicked()
    }

    companion object {
        private const val ARG_TITLE = "arg-title"
        private const val ARG_SUBTITLE = "arg-subtitle"

        /**
         * Both resource IDs are resolved right away, so the arguments hold plain strings that need
         * no context when read back.
         */
        fun newInstance(context: Context, title: Int, subtitle: Int): CompleteWarningBottomSheet {
            val fragment = CompleteWarningBottomSheet()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, context.getString(title))
                putString(ARG_SUBTITLE, context.getString(subtitle))
            }
            return fragment
        }
    }
}
