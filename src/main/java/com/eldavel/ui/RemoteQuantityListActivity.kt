/*
 * Shows a list of remote quantities handed in by the launching intent and lets the user edit one,
 * delete one or open the history screen. The quantities field holds the list: onCreate fills it
 * from the intent, activityResult replaces it with the list sent back by the form screen, and
 * removeQuantity shrinks it after a successful delete. Each change is pushed to the controller
 * through bindData. A delete first needs confirmation in a bottom sheet, and only then calls the
 * view model.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityRemoteQuantityListBinding
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.CreateQuantityParam
import com.eldavel.entity.EditQuantityMetaData
import com.eldavel.entity.FormWrapper
import com.eldavel.entity.RemoteQuantity
import com.eldavel.entity.Type
import com.eldavel.epoxy.controller.CommonQuantityController
import com.eldavel.epoxy.listener.QuantityItemListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.DeleteQuantityBody
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RemoteQuantityListActivity : BaseBackActivity<ActivityRemoteQuantityListBinding>(),
    QuantityItemListener {

    @Inject
    lateinit var reportViewModel: ReportViewModel
    private var quantityController: CommonQuantityController? = null
    /**
     * The one backing list used by onCreate, activityResult and removeQuantity; the controller is
     * given this same instance each time bindData runs.
     */
    private val quantities = mutableListOf<RemoteQuantity>()
    private var reportId: Int = 0
    private var categoryId: Int = 0
    /**
     * Read once in onCreate and passed to the controller's constructor, so whether delete is
     * allowed is fixed for the life of this screen.
     */
    private var allowDelete: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityRemoteQuantityListBinding
        get() = ActivityRemoteQuantityListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The overload of getParcelableArrayListExtra that takes a class exists only from API 33
        // (Tiramisu); older devices use the untyped overload. A missing extra gives null, and the
        // list then stays empty.
        intent.apply {
            val items =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayListExtra(
                        EXTRA_REMOTE_QUANTITIES,
                        RemoteQuantity::class.java
                    )
                } else {
                    getParcelableArrayListExtra(
                        EXTRA_REMOTE_QUANTITIES
                    )
                }
            items?.let { quantities.addAll(it) }
        }

        categoryId =
            intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
        reportId =
            intent.getIntExtra(EXTRA_REPORT_ID, 0)
        allowDelete = intent.getBooleanExtra(EXTRA_ALLOW_DELETE, false)

        // The controller must exist before bindData runs, because bindData does nothing while
        // quantityController is null.
        quantityController =
            CommonQuantityController(
                this,
                allowDelete = allowDelete
            )
        bindData(quantities)

        binding.quantityRecyclerView.apply {
            quantityController?.let { setController(it) }
            layoutManager = LinearLayoutManager(this@RemoteQuantityListActivity)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.historyButton.setOnClickListener {
            openHistoryPage()
        }
    }

    private fun bindData(quantityItems: MutableList<RemoteQuantity>) {
        quantityController?.setData(quantityItems)
    }

    override fun onDeleteClicked(quantity: RemoteQuantity) {
        showDeleteConfirmation(quantity)
    }

    override fun onEditClicked(quantity: RemoteQuantity) {
        // Category 5 is edited through the create-quantity screen instead of the form screen
        if (categoryId == 5) {
            // If no category is found for the id, the edit click does nothing.
            val category = (reportViewModel.loadCategoriesById(categoryId)) ?: return
            startActivity(
                intentFactory.createIntentCreateQuantityActivity(
                    this@RemoteQuantityListActivity,
                    CreateQuantityParam(
                        true,
                        EditQuantityMetaData(reportId, category!!)
                    )
                )
            )
            // Closes this list once the create-quantity screen is started, so going back from that
            // screen does not return here.
            finish()
        } else {
            editRemoteQuantity(quantity)
        }
    }

    /**
     * Takes the first type in the category whose typeId equals the quantity's typeId. A null
     * category does nothing, and if no type matches, bindField gets null and also does nothing.
     */
    private fun editRemoteQuantity(quantity: RemoteQuantity) {
        var type: Type? = null
        val category = reportViewModel.loadCategoriesById(categoryId)
        if (category != null) {
            for (_type in category.types) {
                if (_type.typeId == quantity.typeId) {
                    type = _type
                    break
                }
            }
            bindField(type, quantity)
        }
    }

    private fun bindField(type: Type?, quantity: RemoteQuantity) {
        if (type != null) {
            // Pairs each form with every data entry of the same key, in form order. For example,
            // forms with keys a and b and data with keys b, c, b give two wrappers, both for b.
            // Data whose key matches no form is dropped.
            val data: MutableList<FormWrapper> = ArrayList<FormWrapper>()
            for (form in type.forms) {
                for (value in quantity.data) {
                    if (form.key == value.key) {
                        data.add(FormWrapper(quantity, form, value))
                    }
                }
            }
            Timber.i("form wrapper size ${data.size}")

            // Started through launcher so that its result arrives in activityResult. If launcher
            // is null, no screen opens.
            launcher?.launch(
                intentFactory.createIntentRemoteQuantityFormActivity(
                    this@RemoteQuantityListActivity,
                    reportId,
                    data
                )
            )
        }
    }

    /**
     * The list is replaced only on RESULT_OK when the extras carry the list. A cancelled result,
     * null data or a missing extra keeps the current list. The list is cleared and refilled in
     * place, so the same object stays bound.
     */
    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val extras: Bundle? =
                if (data != null) {
                    data.extras
                } else {
                    null
                }
            if (extras != null) {
                val items =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelableArrayList(
                            EXTRA_REMOTE_QUANTITIES,
                            RemoteQuantity::class.java
                        )
                    } else {
                        extras.getParcelableArrayList(
                            EXTRA_REMOTE_QUANTITIES
                        )
                    }

                items?.let {
                    quantities.clear()
                    quantities.addAll(it)
                    bindData(quantities)
                }
            }
        }
    }

    private fun openHistoryPage() {
        startActivity(
            intentFactory.createIntentQuantityHistoryListActivity(
                this,
                reportId
            )
        )
    }

    private fun removeQuantity(quantity: RemoteQuantity) {
        // Each delete creates and observes a new LiveData tied to this activity's lifecycle.
        val liveData =
            reportViewModel.removeQuantity(DeleteQuantityBody(reportId, quantity.uuid))
        liveData.observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }
                ResourceState.SUCCESS -> {
                    showProgress()
                    Util.showMessage(
                        this@RemoteQuantityListActivity,
                        it.data?.msg
                    )

                    // Posts a DetailEvent carrying true on the default EventBus, so subscribers
                    // can react to the removal.
                    EventBus.getDefault().post(DetailReportActivity.DetailEvent(true))
                    // remove uses equals and drops only the first equal element.
                    quantities.remove(quantity)

                    if (quantities.isNotEmpty()) {
                        bindData(quantities)
                    } else {
                        // Removing the last quantity closes the screen instead of showing an empty
                        // list.
                        finish()
                    }
                }
                else -> {
                    // Any status other than LOADING or SUCCESS hides the progress bar and shows
                    // the error message, if there is one.
                    showProgress()
                    it.errorMessage?.show(this@RemoteQuantityListActivity)
                }
            }
        }
    }

    private fun showDeleteConfirmation(quantity: RemoteQuantity) {
        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            getString(R.string.button_remove),
            getString(R.string.text_dialog_remove_quantity),
            true,
            yesButton = ButtonAttribute(
                R.string.button_remove,
                R.color.white,
                R.color.validation_color
            )
        ) {
            // Runs only when the user confirms in the bottom sheet.
            removeQuantity(quantity)
        }
    }

    /**
     * Defaults to false, so calling it with no argument hides the progress bar.
     */
    private fun showProgress(isLoading: Boolean = false) {
        binding.quantityProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Used as the key both in the starting intent and in the result extras read by
         * activityResult.
         */
        const val EXTRA_REMOTE_QUANTITIES = "extra-remote-quantity"
        const val EXTRA_REPORT_ID = "extra-report-id"
        const val EXTRA_CATEGORY_ID = "extra-category-id"
        const val EXTRA_ALLOW_DELETE = "extra-allow-delete"
    }
}
