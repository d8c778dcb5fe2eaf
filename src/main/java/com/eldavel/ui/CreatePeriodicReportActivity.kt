/*
 * An Android screen where the user picks a work category and types a number to create a periodic
 * report. The inputs stay disabled until the view model's category fetch returns a non-empty list.
 * Picking a category from a bottom sheet, or editing the text, re-runs validation, which enables
 * the next button. A throttled click on next sends an AddPeriodicBody. On success the screen posts
 * an event, opens the detail screen for the returned id and closes. All view subscriptions share
 * one CompositeDisposable, which is disposed in onDestroy.
 */
package com.eldavel.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityCreatePeriodicReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.PeriodicCategory
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddPeriodicBody
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class CreatePeriodicReportActivity : BaseBackActivity<ActivityCreatePeriodicReportBinding>() {

    @Inject
    lateinit var periodicViewModel: PeriodicViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private val compositeDisposable = CompositeDisposable()
    /**
     * -1 means no category has been chosen yet. validateForm treats it as unset, so the next
     * button stays off until a bottom-sheet pick replaces it.
     */
    private var selectedCategoryId = -1

    /**
     * Refilled on each successful fetch and handed to the bottom sheet. It is cleared first, so a
     * repeated SUCCESS emission does not duplicate entries.
     */
    private val categories = arrayListOf<PeriodicCategory>()

    override val bindingInflater: (LayoutInflater) -> ActivityCreatePeriodicReportBinding
        get() = { ActivityCreatePeriodicReportBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps both inputs locked until fetchPeriodicCategory confirms there is at least one
        // category to choose.
        enableFrom(false)

        initHint()
        initForm()
        fetchPeriodicCategory()

        compositeDisposable.add(binding.closeButton.clicks().subscribe { finish() })

    }

    private fun initForm() {
        binding.numberSLKLayout.requestFocus()
        binding.workTypeEditText.apply {
            // With TYPE_NULL and no touch focus, a tap does not open the keyboard; it reaches the
            // clicks() stream, which shows the bottom sheet instead.
            inputType = InputType.TYPE_NULL
            setText(getString(R.string.text_select))
            isFocusableInTouchMode = false
        }

        compositeDisposable.add(binding.workTypeEditText.clicks().subscribe { showCategoryBottomSheet() })
        // RxBinding's textChanges emits the current text on subscription, so validateForm also
        // runs once at start-up and sets the button's initial state.
        compositeDisposable.add(binding.numberSLKEditText.textChanges().subscribe { validateForm() })

        compositeDisposable.add(
            binding.nextButton.clicks().throttleFirst(THRESHOLD_MILLIS, TimeUnit.MILLISECONDS).subscribe {
                val addPeriodicBody = AddPeriodicBody(
                    categoryId = selectedCategoryId,
                    periodicNumber = binding.numberSLKEditText.text.toString()
                )

                addNewPeriodic(addPeriodicBody)
            })
    }

    private fun addNewPeriodic(addPeriodicBody: AddPeriodicBody) {
        // Each submit observes a new LiveData bound to this activity's lifecycle.
        periodicViewModel.createPeriodicReport(addPeriodicBody)
            .observe(this, Observer { resource ->
                when (resource.status) {
                    ResourceState.LOADING -> {
                        // The button is disabled while loading so the same body cannot be sent
                        // twice.
                        enableButton(false)
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        resource.data?.let { data ->
                            EventBus.getDefault().post(PeriodicReportActivity.PeriodicEvent(true))
                            startActivity(intentFactory.createIntentDetailPeriodicActivity(this, data.periodicId))
                        }
                        finish()
                    }
                    else -> {
                        showProgress(false)
                        // On error the button is re-enabled so the user can retry with the same
                        // inputs.
                        enableButton(true)
                        resource.errorMessage?.show(this)
                    }
                }
            })
    }

    private fun fetchPeriodicCategory() {
        periodicViewModel.fetchPeriodicCategory().observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    resource.data?.let { data ->
                        categories.clear()
                        categories.addAll(data.data)
                        enableFrom(categories.isNotEmpty())
                    }
                }
                else -> {
                    showProgress(false)
                    resource.errorMessage?.show(this)
                }
            }
        })
    }

    private fun initHint() {
        binding.numberSLKLayout.hint = getString(R.string.title_number_slk)
    }

    private fun showCategoryBottomSheet() {
        val title = getString(R.string.text_pilih_skop_kerja)
        val bottomSheet = ListBottomSheet.newInstance(categories, title)
        bottomSheet.setBottomSheetListener(object :
            ListBottomSheet.BottomSheetListener<PeriodicCategory> {

            override fun onBottomSheetItemClicked(data: PeriodicCategory) {
                selectedCategoryId = data.categoryId
                binding.workTypeEditText.setText(data.categoryName)
                validateForm()
            }

        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-category")
    }

    private fun showProgress(showProgress: Boolean = false) {
        val visibility = if (showProgress) View.VISIBLE else View.GONE
        binding.createReportProgressBar.visibility = visibility
    }

    private fun validateForm() {

        val number = binding.numberSLKEditText.text.toString()

        // Example: category 5 with text "A1" gives true; any category with empty text gives false.
        val result = selectedCategoryId != -1 && number.length > 0
        enableButton(result)
    }

    private fun enableButton(enabled: Boolean) {
        binding.nextButton.apply {
            isEnabled = enabled
            // The tint follows the enabled flag, black when usable and the disable colour
            // otherwise.
            backgroundTintList = if (enabled)
                ContextCompat.getColorStateList(
                    this@CreatePeriodicReportActivity,
                    R.color.black
                )
            else
                ContextCompat.getColorStateList(
                    this@CreatePeriodicReportActivity,
                    R.color.disable_button
                )
        }
    }

    /**
     * Toggles only the two inputs; the next button's state is left to validateForm and
     * enableButton.
     */
    private fun enableFrom(enabled: Boolean) {
        binding.numberSLKEditText.isEnabled = enabled
        binding.workTypeEditText.isEnabled = enabled
    }


    override fun onDestroy() {
        // Disposing first stops the click and text streams before the views are torn down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        private const val THRESHOLD_MILLIS = 600L
    }

}
