/*
 * Shows a captured photo full-screen in a bottom sheet and, depending on flags passed through
 * newInstance, asks for a worker count, for docket details (docket number, berat, quarry) or for
 * nothing. onViewCreated reads the arguments, picks the mode, shows the matching inputs and wires
 * Rx subscriptions on buttons and fields. Text changes rerun validateForm or docketValidationForm,
 * which set field errors and enable or disable the next button. Pressing next hands the entered
 * values to the CaptureListener and dismisses the sheet. All subscriptions live in one
 * CompositeDisposable that is cleared in onDestroyView.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.BottomSheetCapturedImageBinding
import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.GalleryItem
import com.eldavel.util.DecimalInputFilter
import com.eldavel.util.GlideApp
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CapturedImageBottomSheet : BaseBottomSheetDialogFragment<BottomSheetCapturedImageBinding>() {

    /**
     * Read from the arguments in onViewCreated; the worker and docket modes are handled as
     * separate branches there.
     */
    private var isWorkerImage: Boolean = false
    private var isDocketImage: Boolean = false
    /**
     * Not stored in the arguments, so it must be assigned on the instance before it is shown;
     * every call on it is null-safe and does nothing when it is unset.
     */
    var listener: CaptureListener? = null
    private var numberOfWorker: Int = 0
    private var docketTypeId: Int = 0
    /**
     * -1 makes the single-choice dialog open with no item checked; after a pick it holds that
     * position, so reopening the dialog shows the current choice.
     */
    private var checkedQuarryIndex = -1
    /**
     * Stays null until a quarry is picked; the next button then sends itemId 0.
     */
    private var selectedQuarry: CommonIdNameItem? = null
    /**
     * Never reassigned in this class, so onCreateDialog always builds the expanded
     * BottomSheetDialog.
     */
    private var fullScreen: Boolean = true
    /**
     * Holds every click, focus and text subscription made while the view exists.
     */
    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetCapturedImageBinding =
        { layoutInflater, viewGroup, attachToRoot ->
            BottomSheetCapturedImageBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }

    companion object {

        private const val ARG_IMAGE = "arg-gallery-item"
        private const val ARG_WORKER_IMAGE = "arg-worker-image"
        private const val ARG_DOCKET_IMAGE = "arg-docket-image"
        private const val ARG_DOCKET_TYPE = "arg-docket-type-id"
        /**
         * Puts all inputs in the arguments Bundle so the fragment can read them back in
         * onViewCreated; docketTypeId is only read when isDocketImage is true.
         */
        fun newInstance(
            galleryItem: GalleryItem?,
            isWorkerImage: Boolean,
            isDocketImage: Boolean,
            docketTypeId: Int,
        ): CapturedImageBottomSheet {
            return CapturedImageBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        ARG_IMAGE,
                        galleryItem,
                    )
                    putBoolean(
                        ARG_WORKER_IMAGE,
                        isWorkerImage,
                    )
                    putBoolean(
                        ARG_DOCKET_IMAGE,
                        isDocketImage,
                    )
                    putInt(
                        ARG_DOCKET_TYPE,
                        docketTypeId,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because onCreateDialog runs afterwards and passes the resulting theme to
        // the dialog.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.ImageConfirmationTheme,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen) {
            BottomSheetDialog(
                requireContext(),
                theme,
            ).apply {
                // The sheet's container view only exists once the dialog is shown, so height and
                // state are changed here: MATCH_PARENT height plus STATE_EXPANDED opens it at full
                // height rather than at a partial height.
                setOnShowListener {
                    val bottomSheetDialog = it as BottomSheetDialog
                    val parentLayout = bottomSheetDialog
                        .findViewById<View>(R.id.design_bottom_sheet)
                    parentLayout?.let { v ->
                        val behaviour =
                            BottomSheetBehavior.from(
                                v,
                            )
                        setupFullHeight(
                            v,
                        )
                        behaviour.state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } else {
            super.onCreateDialog(
                savedInstanceState,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)



        // With no arguments, nothing is loaded and no buttons or fields get listeners.
        arguments?.let { arg ->

            val galleryItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getParcelable(
                    ARG_IMAGE,
                    GalleryItem::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                arg.getParcelable<Parcelable>(
                    ARG_IMAGE,
                ) as? GalleryItem
            }

            isWorkerImage = arg.getBoolean(
                ARG_WORKER_IMAGE,
                false,
            )

            isDocketImage = arg.getBoolean(
                ARG_DOCKET_IMAGE,
                false,
            )

            // Outside docket mode docketTypeId stays 0.
            if (isDocketImage) {
                docketTypeId = arg.getInt(
                    ARG_DOCKET_TYPE,
                )
            }

            GlideApp.with(
                this,
            ).asBitmap().load(
                galleryItem?.contentUrl,
            ).into(
                binding.backdrop,
            )

            if (isWorkerImage) {

                binding.numberWorkerContainer.show()

                // A stored count of 0 is treated as no value, so the field stays empty and must be
                // filled in.
                galleryItem?.let { item ->
                    val worker = item.numberOfWorker
                    if (worker != 0) {
                        binding.workerEditText.setText(worker.toString())
                    }
                }

                binding.workerEditText.requestFocus()

            } else if (isDocketImage) {

                binding.docketContainer.show()

                galleryItem?.let { item ->
                    binding.docketNumberEditText.setText(item.docketNumber ?: "")

                    // Types 8 and 34 hide the berat field; every other type shows it, prefilled
                    // from the item.
                    if (docketTypeId != 8 && docketTypeId != 34) {
                        binding.beratEditText.setText(item.hotMixWeight ?: "")
                        binding.beratLayout.show()
                    } else {
                        binding.beratLayout.hide()
                    }
                }

                binding.docketNumberEditText.requestFocus()

                // The quarry list is read once here to decide whether the field is shown at all.
                val quarry = listener?.quarryList()

                val quarryExist = listener != null &&
                        quarry != null &&
                        quarry.isNotEmpty()

                if (quarryExist) {
                    binding.quarryLayout.show()
                    // TYPE_NULL and no touch-mode focus keep the keyboard from opening, so a tap
                    // only reaches the clicks subscription, which opens the picker.
                    binding.quarryEditText.apply {
                        inputType = InputType.TYPE_NULL
                        isFocusableInTouchMode = false
                    }
                } else {
                    binding.quarryLayout.hide()
                }

            } else {
                // A plain photo needs no input, so next is enabled at once.
                binding.numberWorkerContainer.hide()
                binding.docketContainer.hide()
                enableSaveButton(true)
            }

            compositeDisposable.add(binding.retakeButton
                .clicks()
                .subscribe {
                    // The sheet is dismissed before the listener is told to retake.
                    dismiss()
                    listener?.onRetakeClicked()
                })

            // In worker mode the text is parsed with toInt; validateForm disables the button
            // unless the text is a whole number from 1 to 18.
            compositeDisposable.add(binding.nextButton
                .clicks()
                .subscribe {

                    if (isDocketImage) {
                        listener?.onNextClicked(
                            binding.docketNumberEditText.text.toString(),
                            binding.beratEditText.text.toString(),
                            selectedQuarry?.itemId ?: 0
                        )
                    } else {
                        numberOfWorker = if (isWorkerImage) {
                            binding.workerEditText.text.toString().toInt()
                        } else {
                            0
                        }
                        listener?.onNextClicked(numberOfWorker)
                    }

                    dismiss()
                })

            // The list is fetched again on every tap, so the dialog shows whatever the listener
            // returns at that moment.
            compositeDisposable.add(binding.quarryEditText
                .clicks()
                .subscribe {
                    listener?.let {
                        showQuarryDialog(
                            it.quarryList()
                        )
                    }
                })

            // RxBinding's textChanges emits the current text on subscribe, so validateForm runs
            // immediately and the button starts out in the state the prefilled text allows.
            if (isWorkerImage) {
                setFilterWhenFocus(
                    binding.workerEditText,
                )

                setTextChange(
                    binding.workerEditText,
                    {
                        validateForm()
                    },
                )
            }

            // A change in any of the three fields reruns the whole docket check, since the button
            // depends on all of them together.
            if (isDocketImage) {
                setTextChange(
                    binding.docketNumberEditText,
                    {
                        docketValidationForm()
                    },
                )

                setTextChange(
                    binding.beratEditText,
                    {
                        docketValidationForm()
                    },
                )

                setTextChange(
                    binding.quarryEditText,
                    {
                        docketValidationForm()
                    },
                )
            }

        }
    }

    /**
     * Clearing before super stops callbacks from reaching a binding that is going away; clear,
     * unlike dispose, leaves the composite usable if the view is created again.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Enables next only when the docket number is non-empty, berat is valid or skipped, and a
     * quarry is chosen whenever quarries exist.
     */
    private fun docketValidationForm() {
        val docketLength = binding.docketNumberEditText.text.toString().isNotEmpty()

        binding.docketNumberLayout.error = if (docketLength) {
            null
        } else {
            getString(R.string.text_this_field_cannot_be_empty)
        }

        // Docket types 8, 34 and 37 skip the weight check
        val beratValid = if (docketTypeId == 8 || docketTypeId == 34 || docketTypeId == 37) {
            true
        } else {
            // The regex check comes before toFloat. For example, "2.5" passes (2.5 is in range),
            // "10" matches the pattern but fails the 0.01..9.99 range, and ".5" passes as 0.5.
            val berat = binding.beratEditText.text.toString()
            berat.isNotEmpty() &&
                    isValidTan(berat) &&
                    berat.toFloat().toDouble() in 0.01..9.99
        }

        // The error text is built from a format string filled with the two bounds.
        binding.beratLayout.error = if (!beratValid) {
            String.format(
                getString(R.string.text_helper_docket),
                "0.01",
                "9.99",
            )
        } else {
            null
        }

        // A quarry is required only when the listener returns a non-empty list.
        val quarries = listener?.quarryList()

        val quarryEnabled = listener != null &&
                quarries != null &&
                quarries.isNotEmpty()

        val quarrySelected = if (quarryEnabled) {
            selectedQuarry != null
        } else {
            true
        }

        enableSaveButton(
            docketLength &&
                    beratValid &&
                    quarrySelected
        )
    }

    /**
     * The tint is swapped alongside isEnabled, so the colour tracks whether next can be pressed.
     */
    private fun enableSaveButton(enable: Boolean) {
        binding.nextButton.isEnabled = enable
        val buttonColor = if (enable) {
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
        binding.nextButton.backgroundTintList = buttonColor
    }

    /**
     * Writing the params back onto the view is what makes the new height take effect.
     */
    private fun setupFullHeight(
        v: View
    ) {
        val layoutParams = v.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        v.layoutParams = layoutParams
    }

    /**
     * Any exception from showing is passed to the listener as its message instead of being thrown
     * to the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ex: Exception) {
            listener?.onError(ex.message)
        }
    }

    /**
     * DecimalInputFilter is attached only while the field has focus; losing focus removes every
     * filter.
     */
    private fun setFilterWhenFocus(view: TextInputEditText) {
        compositeDisposable.add(view.focusChanges().subscribe {
            if (it) {
                view.filters = arrayOf(DecimalInputFilter())
            } else {
                view.filters = arrayOf()
            }
        })
    }

    /**
     * Each subscription is added to compositeDisposable, so it ends when the view is destroyed.
     */
    private fun setTextChange(view: TextInputEditText, onTextChanged: (CharSequence) -> Unit) {
        compositeDisposable.add(view.textChanges().subscribe { onTextChanged(it) })
    }

    /**
     * matches needs the whole string to fit, so only one or two digits pass: "7" and "19" pass,
     * while "123" and "1a" fail.
     */
    private fun isValidInput(text: String): Boolean {
        val regex = Regex("\\d{1,2}?$")
        return regex.matches(text)
    }

    /**
     * The whole string must be up to three digits, optionally followed by a dot and one to three
     * digits: "9.99" passes, but "1." and "1.2345" fail.
     */
    private fun isValidTan(text: String): Boolean {
        val regex = Regex("\\d{0,3}(\\.\\d{1,3})?$")
        return regex.matches(text)
    }

    /**
     * The worker count must be one or two digits within 1..18, so "19" passes the regex but is
     * rejected by the range.
     */
    private fun validateForm() {

        val worker = binding.workerEditText.text.toString()

        val validField = worker.isNotEmpty() && isValidInput(worker)

        val validWorker = if (validField) {
            worker.toInt() in 1..18
        } else {
            false
        }

        binding.workerLayout.error = if (validWorker) {
            null
        } else {
            getString(R.string.text_hapus_worker)
        }

        enableSaveButton(validWorker)
    }

    /**
     * Picking an item stores it and writes its name into the quarry field; that text change
     * triggers docketValidationForm, which updates the button state, while OK only closes the
     * dialog.
     */
    private fun showQuarryDialog(items: List<CommonIdNameItem>) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialTimeDialogTheme,
        ).apply {
            setTitle(
                getString(R.string.text_pilih_quarry),
            )
            setPositiveButton(getString(R.string.button_okay)) { dialog, _ ->
                dialog.dismiss()
            }
            setSingleChoiceItems(
                items.map {
                    it.name
                }.toTypedArray(),
                checkedQuarryIndex,
            ) { _, which ->
                selectedQuarry = items[which]
                binding.quarryEditText.setText(selectedQuarry?.name)
                checkedQuarryIndex = which
            }
            show()
        }
    }


    /**
     * The two onNextClicked overloads match the two modes: the single Int is for worker and plain
     * photos, the three-argument form is for dockets.
     */
    interface CaptureListener {
        fun onNextClicked(numberOfWorker: Int)

        fun onNextClicked(docketNumber: String, berat: String, quarryId: Int)

        fun onRetakeClicked()

        fun onError(message: String?)

        /**
         * Called while setting up the view, on every docket validation and on each quarry tap.
         */
        fun quarryList(): List<CommonIdNameItem>
    }

}
