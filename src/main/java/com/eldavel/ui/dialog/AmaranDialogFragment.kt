/*
 * Shows a chat-like thread of warning messages for one report and lets the user post new ones.
 * create stores the report id, the warning type and an optional title, and onCreate reads them
 * back. onViewCreated loads the thread through ReportViewModel and wires the close, send and
 * text-change streams. A successful send posts an AmaranEvent on EventBus, which this same
 * fragment receives in handleUpdateData and answers by reloading the list without a spinner. The
 * EventBus registration and the Rx subscriptions last until onDestroy, and every dismissal
 * notifies warningListener.
 */
package com.eldavel.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.BottomSheetAmaranBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.AmaranEvent
import com.eldavel.epoxy.controller.AmaranController
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddAmaranBody
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AmaranDialogFragment : BaseDialogFragment<BottomSheetAmaranBinding>(), Injectable {

    /**
     * These defaults of -1 and an empty type remain only when no arguments bundle has been set.
     */
    private var reportId = -1
    private var warningType = ""
    private var warningHeader: String? = null

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private lateinit var amaranController: AmaranController
    private val compositeDisposable = CompositeDisposable()

    /**
     * Callback for the host, fired from onDismiss however the dialog closes.
     */
    interface WarningListener {
        fun onChatFinished()
    }

    var warningListener: WarningListener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAmaranBinding =
        BottomSheetAmaranBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the no-title theme to
        // apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoTitle)
        EventBus.getDefault().register(this)
        amaranController = AmaranController(requireContext())
        arguments?.let {
            reportId = it.getInt(ARG_REPORT_ID)
            warningType = it.getString(ARG_WARNING_TYPE) as String
            warningHeader = it.getString(ARG_WARNING_HEADER)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: AmaranEvent) {
        // Only refresh events for this report trigger a reload, and the reload passes false so the
        // progress bar stays hidden. For example, createWarningMessage posts AmaranEvent(true,
        // reportId) and lands here.
        if (event.refresh && event.reportId != null && reportId == event.reportId) {
            fetchWarningMessage(false)
        }
    }

    override fun onDestroy() {
        // Unregistering pairs with the register call in onCreate, and disposing ends the click and
        // text subscriptions added in onViewCreated.
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (warningListener != null) {
            warningListener!!.onChatFinished()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchWarningMessage()
        binding.amaranRecyclerView.run {
            val manager = LinearLayoutManager(requireContext()).apply {
                // stackFromEnd anchors the items to the bottom, so a short thread sits next to the
                // input the way a chat does.
                stackFromEnd = true
            }
            layoutManager = manager
            setController(amaranController)
        }
        compositeDisposable.add(
            binding.buttonClose.clicks().subscribe {
                dismiss()
            }
        )
        compositeDisposable.add(
            binding.fabSend.clicks().subscribe {
                createWarningMessage()
            }
        )
        // This also fires when createWarningMessage clears the field, which hides the send button
        // again.
        compositeDisposable.add(
            binding.amaranEdittext.textChanges().subscribe {
                validation()
            }
        )

        binding.amaranEdittext.hint = getString(R.string.hint_type_message)
        binding.amaranEdittext.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        warningHeader?.let {
            binding.toolbarTitle.text = it
        }
    }

    /**
     * withLoading only decides whether the LOADING state shows the progress bar. Both the SUCCESS
     * and the error branches always hide it.
     */
    private fun fetchWarningMessage(withLoading: Boolean = true) {
        reportViewModel.getWarningMessage(reportId, warningType).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress(withLoading)
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    showHeaderProgress(false)
                    amaranController.setData(it.data?.data)
                    it.data?.data?.let {
                        if (it.isNotEmpty()) {
                            // Scrolls to the last index so the newest message is visible; for
                            // example, 5 messages scroll to position 4.
                            binding.amaranRecyclerView.smoothScrollToPosition(it.size - 1)
                        } else {
                            // An empty thread focuses the input instead, so the user can start
                            // writing at once.
                            binding.amaranEdittext.run {
                                isFocusable = true
                                requestFocus()
                            }
                        }
                    }
                }
                else -> {
                    showProgress(false)
                    showHeaderProgress(false)
                    it.errorMessage?.show(requireActivity())
                }
            }
        }
    }

    private fun createWarningMessage() {
        reportViewModel.createAmaran(
            AddAmaranBody(
                reportId,
                binding.amaranEdittext.text.toString(),
                warningType
            )
        ).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    // Hiding the button while the request runs keeps the same text from being sent
                    // twice.
                    binding.fabSend.hide()
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    // Clearing the text fires textChanges, so validation keeps the button hidden.
                    // The posted event then reaches handleUpdateData, which reloads the thread.
                    binding.amaranEdittext.setText("")
                    EventBus.getDefault().post(
                        AmaranEvent(
                            true,
                            reportId
                        )
                    )
                }
                else -> {
                    showProgress(false)
                    it.errorMessage?.show(requireActivity())
                    // On failure the button comes back with the typed text still in place, so the
                    // user can retry.
                    binding.fabSend.show()
                }
            }
        }
    }

    /**
     * Toggles the header progress container. The callers shown here only pass false, to hide it
     * once a load finishes.
     */
    private fun showHeaderProgress(show: Boolean) {
        with(binding.progressLayout.container) {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun showProgress(show: Boolean) {
        binding.amaranProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun validation() {
        // Input made only of whitespace counts as empty; for example, three spaces trim to an
        // empty string and the button hides.
        if (binding.amaranEdittext.text.toString()
                .trim().toString().isNotEmpty()
        ) {
            binding.fabSend.run {
                setImageResource(R.drawable.ic_send_white)
                show()
            }
        } else {
            binding.fabSend.hide()
        }
    }

    companion object {
        const val IMAGE_TYPE_CAMERA = 1
        const val IMAGE_TYPE_GALLERY = 2

        private const val ARG_REPORT_ID = "arg-report-id"
        private const val ARG_WARNING_TYPE = "arg-warning-type"
        private const val ARG_WARNING_HEADER = "arg-warning-header"

        /**
         * Puts the arguments in a Bundle so onCreate can read them back, including after the
         * system recreates the fragment.
         */
        fun create(
            reportId: Int,
            warningType: String,
            warningHeader: String? = null
        ): AmaranDialogFragment {
            val fragment = AmaranDialogFragment()
            val args = Bundle()
            args.putInt(ARG_REPORT_ID, reportId)
            args.putString(ARG_WARNING_TYPE, warningType)
            // A null header is stored as null, which leaves the toolbar title untouched in
            // onViewCreated.
            args.putSerializable(ARG_WARNING_HEADER, warningHeader)
            fragment.arguments = args
            return fragment
        }
    }
}
