/*
 * Runs a form that creates or updates a package for a company. onCreate reads a company id and an
 * optional Package from the intent. A present Package switches the form to edit mode and fills the
 * fields. Scope (category) options come from the report-location call and branch options from the
 * branch call, and each is picked in a bottom sheet that stores its id. Every pick or text change
 * re-runs validateForm, which gates the save button. Save sends an add or edit body, and on
 * success posts a PackageEvent on EventBus and closes the activity.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityPackageFormBinding
import com.eldavel.entity.Branch
import com.eldavel.entity.Category
import com.eldavel.entity.Package
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddPackageBody
import com.eldavel.rest.body.EditPackageBody
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PackageFormActivity : BaseBackActivity<ActivityPackageFormBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPackageFormBinding
        get() = ActivityPackageFormBinding::inflate

    /**
     * Holds every RxBinding subscription made in onCreate, and onDestroy clears it so click and
     * text handlers stop firing once the activity is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * -1 marks a value not yet chosen: validateForm compares categoryId and branchId against it,
     * while companyId stays -1 only when the intent lacks the extra.
     */
    private var companyId = -1
    var categoryId = -1
    var branchId = -1

    /**
     * These lists back the pickers and fill asynchronously, so a sheet opened before its request
     * succeeds shows only what has loaded so far, possibly nothing.
     */
    private val packageCategory = arrayListOf<Category>()
    private val branch = arrayListOf<Branch>()

    @Inject
    lateinit var viewModel: CompanyViewModel
    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Set only when a Package extra arrives, and it decides which request body the save handler
     * builds.
     */
    private var editMode = false
    private var packageId = 0

    private var packageObj: Package? = null

    /**
     * The screen closes only when SUCCESS carries non-null data; a SUCCESS with null data just
     * hides the progress bar and leaves the form open.
     */
    private fun addPackage(body: AddPackageBody) {
        viewModel.addPackage(body).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    resource.data?.let {
                        EventBus.getDefault().post(PackageListActivity.PackageEvent(true))
                        finish()
                    }
                }
                else -> {
                    hideProgress()
                    resource.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Mirrors addPackage, posting the same PackageEvent(true) so the list screen reacts alike to
     * adds and edits.
     */
    private fun editPackage(body: EditPackageBody) {
        viewModel.editPackage(body).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    resource.data?.let {
                        EventBus.getDefault().post(PackageListActivity.PackageEvent(true))
                        finish()
                    }
                }
                else -> {
                    hideProgress()
                    resource.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * The branch field is not among these layouts, so it stays usable while categories load or
     * after their request fails.
     */
    private fun enableFrom(enable: Boolean) {
        binding.packageNumberLayout.setEnabled(enable)
        binding.contractNumberLayout.setEnabled(enable)
        binding.scopLayout.setEnabled(enable)
    }

    /**
     * The tint changes with the enabled state so a disabled button looks greyed out, not merely
     * unresponsive.
     */
    private fun enableSaveButton(enable: Boolean) {
        binding.saveButton.setEnabled(enable)
        val color = if (enable) {
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }

        binding.saveButton.backgroundTintList = color
    }

    /**
     * The form stays locked during loading and after an error, and it unlocks only when location
     * data arrives.
     */
    private fun fetchLocation() {
        reportViewModel.fetchReportLocation(0).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showProgress()
                    enableFrom(false)
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    resource.data?.let { location ->
                        packageCategory.clear()
                        // The list is cleared first so a repeated successful emission replaces the
                        // categories, not duplicates them.
                        packageCategory.addAll(location.packageCategory)

                        enableFrom(true)
                    }
                }
                else -> {
                    hideProgress()
                    resource.errorMessage?.show(this)

                    enableFrom(false)
                }
            }
        }
    }

    private fun hideProgress() {
        binding.vehicleProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.vehicleProgressBar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        companyId = intent.getIntExtra("extra-company-id", -1)

        // From API 33 the typed overload is used; older versions use the untyped call with a safe
        // cast, so an extra of another type yields null and the form opens in create mode.
        packageObj = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_PACKAGE, Package::class.java)
        } else {
            @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>(EXTRA_PACKAGE) as? Package)
        }

        fetchLocation()

        // Branches are appended without clearing, and loading and error states are ignored,
        // leaving the branch list empty on failure.
        viewModel.getBranch().observe(this) {
            when(it.status) {
                ResourceState.SUCCESS -> {
                    it.data?.let { data ->
                        branch.addAll(data.data)
                    }
                }
                else -> { }
            }
        }

        packageObj?.let {
            editMode = true

            this.packageId = it.packageId

            this.branchId = it.branchId
            // A null categoryId becomes -1, which keeps save disabled until a scope is chosen.
            this.categoryId = it.categoryId?.toInt() ?: -1
            binding.scopeEditText.setText(it.categoryName)
            binding.packageNumber.setText(it.packageName)
            binding.contractNumber.setText(it.contractNumber)
            binding.branchEditText.setText(it.branchName)

            binding.saveButton.setText(getString(R.string.button_update))

            validateForm()
        }

        // The body is built from the field values at click time; only the edit body carries
        // packageId.
        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            if (editMode) {
                val body = EditPackageBody(
                    this@PackageFormActivity.companyId,
                    this@PackageFormActivity.packageId,
                    this@PackageFormActivity.categoryId,
                    binding.packageNumber.text.toString(),
                    binding.contractNumber.text.toString(),
                    branchId)
                editPackage(body)
            } else {
                val body = AddPackageBody(
                    companyId,
                    this@PackageFormActivity.categoryId,
                    binding.packageNumber.text.toString(),
                    binding.contractNumber.text.toString(),
                    branchId)
                addPackage(body)
            }
        })

        // Save starts disabled; the textChanges subscriptions below re-evaluate it at once, so a
        // prefilled edit form is enabled again straight away.
        enableSaveButton(false)

        // TYPE_NULL plus no touch focus keeps the keyboard from opening, so a tap reaches the
        // click handler that shows the picker.
        binding.scopeEditText.inputType = InputType.TYPE_NULL
        binding.scopeEditText.isFocusableInTouchMode = false

        binding.branchEditText.inputType = InputType.TYPE_NULL
        binding.branchEditText.isFocusableInTouchMode = false

        // Choosing an item writes its name into the field, stores its id and re-validates, which
        // is the only way categoryId changes after onCreate.
        compositeDisposable.add(binding.scopeEditText.clicks().subscribe {
            ListBottomSheet.newInstance(packageCategory, getString(R.string.hint_skop_kerja))
                .apply {
                setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Category> {
                    override fun onBottomSheetItemClicked(data: Category) {
                        this@PackageFormActivity.binding.scopeEditText.setText(data.categoryName)
                        categoryId = data.categoryId
                        validateForm()
                    }
                })
            }.show(supportFragmentManager, "category-bottom")
        })

        // Works like the scope picker but fills branchEditText and branchId from the chosen
        // Branch.
        compositeDisposable.add(binding.branchEditText.clicks().subscribe {
            ListBottomSheet.newInstance(branch, getString(R.string.hint_branch))
                .apply {
                    setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Branch> {
                        override fun onBottomSheetItemClicked(data: Branch) {
                            this@PackageFormActivity.binding.branchEditText.setText(data.branchName)
                            branchId = data.branchId
                            validateForm()
                        }
                    })
                }.show(supportFragmentManager, "category-bottom")
        })

        // RxBinding's textChanges emits the current text on subscribe, so validateForm also runs
        // right here, not only on later edits.
        compositeDisposable.add(binding.packageNumber.textChanges().subscribe {
            validateForm()
        })

        compositeDisposable.add(binding.contractNumber.textChanges().subscribe {
            validateForm()
        })
    }

    /**
     * For example, package number "A1", categoryId 3 and branchId -1 give false and keep save
     * disabled. The contract number is not checked, so it may be empty.
     */
    fun validateForm() {
        enableSaveButton(
            binding.packageNumber.text.toString().isNotEmpty() &&
                categoryId != -1 &&
                branchId != -1
        )
    }

    /**
     * Subscriptions are cleared before super.onDestroy so no handler touches the binding during
     * teardown.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PACKAGE = "extra-package"
    }
}
