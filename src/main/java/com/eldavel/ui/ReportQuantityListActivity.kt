/*
 * Shows the quantities of one report, lets the user add one through a type picker and remove one
 * after confirmation. The report passed in the intent supplies the category id and the list of
 * types. After that, the report observed through the view model replaces the field on each
 * emission, which refreshes the list and the add button. Clicks and deletes always read that
 * latest report. Adding opens a bottom sheet whose chosen type starts the quantity form. Deleting
 * edits the current report and saves it with updateUserReport.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityReportQunatityListBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Quantity
import com.eldavel.entity.Report
import com.eldavel.entity.Type
import com.eldavel.epoxy.controller.LocalQuantityController
import com.eldavel.epoxy.listener.QuantityListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ReportQuantityListActivity :
    BaseBackActivity<ActivityReportQunatityListBinding>(),
    QuantityListener {

    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * onCreate needs the intent to carry a Report under "extra-report". If it does not, reading
     * the category throws UninitializedPropertyAccessException.
     */
    private lateinit var report: Report
    private val compositeDisposable = CompositeDisposable()
    private val localQuantityController = LocalQuantityController(this, this)
    /**
     * Filled once from the intent's report. Later emissions of the report do not change it.
     */
    private val typeList = arrayListOf<Type>()
    /**
     * Holds -1 until onCreate reads the category. The category rules test only for 2, 7, 9 and 10.
     */
    private var categoryId = -1

    override val bindingInflater: (LayoutInflater) -> ActivityReportQunatityListBinding =
        ActivityReportQunatityListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // API 33 added the typed getParcelableExtra. Older versions use the untyped call with a
        // safe cast, so an extra of the wrong type yields null.
        val reportObj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra-report", Report::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra-report") as? Report
        }
        reportObj?.let { report = it }

        binding.quantityRecyclerView.setController(localQuantityController)
        binding.quantityRecyclerView.layoutManager = LinearLayoutManager(this)

        categoryId = report.category.categoryId
        typeList.addAll(report.category.types)

        // A null emission is ignored and the previous report stays in place.
        val liveData = reportViewModel.getReport(report.reportUuid)
        liveData.observe(this) {
            it?.let {
                report = it
                localQuantityController.setData(report.quantities)

                // Shrink the add button when no further quantity may be added for this category
                if (it.quantities.size == 10 ||
                    categoryId == 2 && !preferenceProvider.allowMultipleQuantity && it.quantities.isNotEmpty() ||
                    categoryId == 7 && report.quantities.size == 3
                ) {
                    // Shrinking only changes the button's look. The click handler below checks
                    // the same limits.
                    binding.addQuantity.shrink()
                } else {
                    binding.addQuantity.extend()
                }
            }
        }

        compositeDisposable.add(binding.addQuantity.clicks().subscribe {
            // An empty type list, 10 quantities or the category limit gives the max-quantity
            // message instead of the sheet.
            if (typeList.isNotEmpty() && report.quantities.size < 10 &&
                !(categoryId == 2 && !preferenceProvider.allowMultipleQuantity && report.quantities.isNotEmpty()) &&
                !(categoryId == 7 && report.quantities.size == 3)
            ) {
                // Only category 7 uses these ids, to mark types that are already taken in the
                // sheet.
                val typeIds = report.quantities.map { quantity -> quantity.typeId }
                showTypeBottomSheet(typeList, typeIds)
            } else {
                Util.showMessage(this, getString(R.string.text_max_quantity))
            }
        })
    }

    override fun onDestroy() {
        // Disposes the click subscription so clicks stop reaching the activity once it is
        // destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun showTypeBottomSheet(typeList: List<Type>, typeIdList: List<Int>) {
        // This changes the shared Type objects, but the marks are worked out again each time the
        // sheet opens. For example, with types 1, 2 and 3 and one quantity of type 2, types 1 and
        // 3 are selected and type 2 is not.
        if (categoryId == 7) {
            typeList.forEach {
                it.selected = !typeIdList.contains(it.typeId)
            }
        }

        val title = getString(R.string.text_pilih_jenis_quantity)
        val listBottomSheet = ListBottomSheet.newInstance(typeList, title)
        listBottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Type> {
            override fun onBottomSheetItemClicked(data: Type) {
                // True means the form may open. For categories 9 and 10 it turns false when a
                // quantity with the clicked type already exists, so each type can be added only
                // once there.
                var hasTheSameQuantity = true

                if (categoryId == 9 || categoryId == 10) {
                    hasTheSameQuantity = report.quantities.find {
                        it.typeId == data.typeId
                    } == null
                }
                if (hasTheSameQuantity) {
                    startActivity(
                        intentFactory.createIntentReportQuantityFormActivity(this@ReportQuantityListActivity, data, report)
                    )
                } else {
                    Util.showMessage(this@ReportQuantityListActivity, getString(R.string.text_this_quantity_cannot_duplicated))
                }
            }
        })
        // The fixed tag names this sheet in the fragment manager.
        listBottomSheet.show(supportFragmentManager, "bottom-sheet-type")
    }

    override fun onDeleteQuantityClicked(quantity: Quantity) {
        val confirmationMessage = getString(R.string.text_quantity_delete_confirmation)
        DialogUtil.showConfirmationDialog(this, confirmationMessage) {
            if (categoryId == 2) {
                // Reset the report's type for category 2
                report.typeId = 0
            }
            // The quantity is removed from the list of the report currently held, after
            // confirmation. The whole report, with the category 2 typeId change, is then saved.
            report.quantities.remove(quantity)
            reportViewModel.updateUserReport(report)
        }
    }
}
