/*
 * Shows the quantity entries of one inspection report as a list, lets the user delete an entry,
 * and opens a form to add one. onCreate takes the report from the intent extra, then observes the
 * view model's copy of that report by its uuid. Each non-null emission replaces the held report,
 * rebuilds the rows through bindQuantity and shows or hides the add button. Deleting removes the
 * entry from the held report and passes the whole report back to the view model.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityInspectionReportQunatityListBinding
import com.eldavel.entity.FormData
import com.eldavel.entity.InspectionQuantity
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Quantity
import com.eldavel.epoxy.controller.InspectionQuantityController
import com.eldavel.epoxy.listener.InspectionQuantityListener
import com.eldavel.epoxy.listener.QuantityListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class InspectionReportQuantityListActivity :
    BaseBackActivity<ActivityInspectionReportQunatityListBinding>(),
    InspectionQuantityListener,
    QuantityListener {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var reportViewModel: InspectionReportViewModel

    /**
     * Passes this activity twice, once for each listener interface it implements, so row callbacks
     * from the controller arrive in the overrides below.
     */
    private val quantityController = InspectionQuantityController(this, this)

    /**
     * Must be set before the getReport call reads its uuid, so the intent has to carry the report
     * when no earlier value exists; otherwise lateinit access throws.
     */
    private lateinit var report: InspectionReport

    override val bindingInflater: (LayoutInflater) -> ActivityInspectionReportQunatityListBinding =
        ActivityInspectionReportQunatityListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // The typed getParcelableExtra overload exists from API 33. Older versions use the untyped
        // call with a safe cast, which gives null for a missing extra or a wrong type.
        val extraReport: InspectionReport? = if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra(
                "extra-report",
                InspectionReport::class.java
            )
        else intent.getParcelableExtra<android.os.Parcelable>("extra-report") as? InspectionReport
        // Keep the previous report when the intent carries none
        if (extraReport != null) {
            report = extraReport
        }

        with(binding) {
            quantityRecyclerView.apply {
                setController(quantityController)
                layoutManager = LinearLayoutManager(this@InspectionReportQuantityListActivity)
                setItemSpacingDp(2)
            }
        }

        // The observation is bound to this activity's lifecycle. A null emission is ignored and
        // the previous report stays.
        reportViewModel.getReport(report.reportUuid).observe(this, Observer { ret ->
            if (ret != null) {
                report = ret
                bindQuantity(ret.quantityList)

                // The button is hidden once the quantity count reaches the category maximum, and
                // the click handler still checks the limit.
                if (ret.quantityList.size >= ret.categoryItem.maximumQuantity) {
                    binding.addQuantity.hide()
                } else {
                    binding.addQuantity.show()
                }

            }
        })

        // The limit is read when the click happens, so it uses the latest emitted report. For
        // example, with a maximum of 3 and 3 entries, the message appears instead of the form.
        compositeDisposable.add(binding.addQuantity.clicks().subscribe {
            if (report.quantityList.size < report.categoryItem.maximumQuantity) startActivity(
                intentFactory.createIntentInspectionReportQuantityFormActivity(
                    this,
                    report)
            )
            else Util.showMessage(this, getString(R.string.text_max_quantity))

        })

    }

    override fun onDeleteQuantityClicked(quantity: InspectionQuantity) {
        val message = getString(R.string.text_quantity_delete_confirmation)
        DialogUtil.showConfirmationDialog(this, message) {
            // Removes the entry from the list of the currently held report, then saves the full
            // report through the view model.
            report.quantityList.remove(quantity)
            reportViewModel.updateUserReport(report)
        }
    }

    fun onQuantityClicked(quantity: InspectionQuantity) {
    }

    /**
     * Builds one display row per entry, numbered from 1 in list order, so the third entry becomes
     * "Quantity #3". Direction and "measurement unit" are always added, while defect and notes
     * appear only when they are non-null. The controller receives both the raw list and the
     * display list.
     */
    private fun bindQuantity(quantityList: List<InspectionQuantity>) {
        val mQuantityList = mutableListOf<Quantity>()
        quantityList.forEachIndexed { index, inspectionQuantity ->
            Quantity(inspectionQuantity.uuid, index + 1, "Quantity #${index + 1}").apply {
                data.add(
                    FormData(false, getString(R.string.text_arah), inspectionQuantity.direction)
                )
                data.add(
                    FormData(
                        false,
                        getString(R.string.text_ukuran),
                        "${inspectionQuantity.measurement} ${inspectionQuantity.unit}"
                    )
                )
                if (inspectionQuantity.defect != null) {
                    this.data.add(
                        FormData(false, getString(R.string.text_defect), inspectionQuantity.defect?.defectName)
                    )
                }
                if (inspectionQuantity.notes != null) {
                    this.data.add(
                        FormData(false, getString(R.string.text_catatan), inspectionQuantity.notes)
                    )
                }
                mQuantityList.add(this)
            }
        }

        quantityController.setData(quantityList, mQuantityList)
    }

    override fun onDeleteQuantityClicked(quantity: Quantity) {
        TODO("Not yet implemented")
    }
}
