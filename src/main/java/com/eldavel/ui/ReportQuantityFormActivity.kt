/*
 * Builds a data-entry screen for one quantity type of a report and, on save, adds the entered
 * values to that report as a new Quantity. onCreate reads the Type and Report from the intent,
 * then creates one input per form definition of the type. The input views in editTexts and their
 * layouts in editTextLayouts are filled in the same order as quantityType.forms, and validation
 * uses that shared index to pair each field with its Form. Select and date fields take no typing:
 * a tap opens a bottom sheet or a date picker, which writes the choice back into the field.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.DrainDetailBottomSheet
import com.eldavel.bottomsheet.HeavyPatchingTipsBottomSheet
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityReportQunatityFormBinding
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.Form
import com.eldavel.entity.FormData
import com.eldavel.entity.Quantity
import com.eldavel.entity.Report
import com.eldavel.entity.Type
import com.eldavel.presentation.ReportViewModel
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class ReportQuantityFormActivity: BaseBackActivity<ActivityReportQunatityFormBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityReportQunatityFormBinding
        get() = ActivityReportQunatityFormBinding::inflate

    companion object {
        const val EXTRA_QUANTITY_TYPE = "extra-quantity-type"

        /**
         * When the loaded type has this id, onCreate shows the heavy-patching tips sheet as soon
         * as the form is built.
         */
        private const val HEAVY_PATCHING_TYPE_ID = 37

        /**
         * Values of form.type: createInputField gives any type other than text, select and date,
         * including decimal and number, a numeric keyboard that accepts decimals.
         */
        const val INPUT_TYPE_DATE = "date"
        const val INPUT_TYPE_DECIMAL = "decimal"
        const val INPUT_TYPE_NUMBER = "number"
        const val INPUT_TYPE_TEXT = "text"
        const val INPUT_TYPE_SELECT = "select"
        /**
         * Form keys whose helper text becomes the report's section range, and whose values are
         * checked against that range rather than against helperText.
         */
        const val KEY_SECTION_START = "section_start"
        const val KEY_SECTION_END = "section_end"
    }
    /**
     * Both are set from intent extras in onCreate before any field is built; reading either while
     * still unset throws UninitializedPropertyAccessException.
     */
    private lateinit var quantityType: Type
    private lateinit var report: Report

    @Inject
    lateinit var reportViewModel: ReportViewModel

    /**
     * Written when the section_start field passes validation and read by the section_end check, so
     * the start field must come before the end field in forms order.
     */
    private var startSection = 0.0

    /**
     * Copied from the report's category; values 9 and 10 change how select fields behave.
     */
    internal var categoryId = 0

    /**
     * Parallel lists indexed like quantityType.forms: createInputField adds each input here, and
     * onCreate adds the layout it returns to editTextLayouts.
     */
    private val editTexts: MutableList<TextInputEditText> = mutableListOf()
    private val editTextLayouts: MutableList<TextInputLayout> = mutableListOf()
    private val compositeDisposable = CompositeDisposable()

    private fun createInputField(form: Form): TextInputLayout {
        val editText = TextInputEditText(this)
        // TYPE_NULL gives select and date fields no text input, so their value only comes from the
        // picker that a tap opens.
        val inputType =
            when (form.type) {
                INPUT_TYPE_TEXT -> InputType.TYPE_CLASS_TEXT
                INPUT_TYPE_SELECT -> InputType.TYPE_NULL
                INPUT_TYPE_DATE -> InputType.TYPE_NULL
                else -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

        editText.setInputType(inputType)
        editText.tag = form
        // Keeping picker fields out of focus in touch mode lets the first tap reach the click
        // listener instead of only focusing the field.
        editText.isFocusableInTouchMode = when(form.type) {
            INPUT_TYPE_SELECT, INPUT_TYPE_DATE -> false
            else -> true
        }
        form.placeholder?.let {
            editText.hint = it
        }
        editTexts.add(editText)

        if (form.type == INPUT_TYPE_SELECT) {
            editText.setOnClickListener {
                val list = arrayListOf<BottomSheetMenu>()
                // Menu ids start at 1, so values ["a", "b"] become items (1, "a") and (2, "b").
                form.values.mapIndexed { index, s ->
                    list.add(BottomSheetMenu(index + 1, s))
                }
                val title = String.format(getString(R.string.text_select_title_format), form.label)

                // Category 9 swaps the close icon on every select field, category 10 only on its
                // "jenis" field; the extra action opens the sewer helper for 9 and the drain
                // helper for any other category.
                val sheet = ListBottomSheet.newInstance(
                    list, title,
                    replaceCloseIcon = (categoryId == 9 || (categoryId == 10 && form.key == "jenis"))
                )

                sheet.setBottomSheetListener(object: ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
                    override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
                        // Category 10's "jenis" choice needs further detail, so it goes through
                        // the drain detail sheet instead of being written directly.
                        if (categoryId == 10 && form.key == "jenis") {
                            openDrainDetailInput(data.name, editText)
                        } else {
                            editText.setText(data.name)
                        }
                    }

                })
                sheet.setExtraAction {
                    openHelpChoicePage(
                        if (categoryId == 9) QuantityHelperActivity.HELPER_TYPE_SEWER
                        else QuantityHelperActivity.HELPER_TYPE_DRAIN
                    )
                }
                sheet.show(supportFragmentManager, "quantity-type")
            }

        } else if (form.type == INPUT_TYPE_DATE) {
            editText.setOnClickListener {
                // The picker opens on today's date unless the field already holds text that parses
                // as a date, in which case it opens on that date.
                val calendar = Calendar.getInstance()
                if (editText.text.toString().isNotEmpty()){
                    val parseDate = Util.fullFormattedMonthParser(editText.text.toString())
                    parseDate?.let { date ->
                        calendar.time = date
                    }
                }

                MaterialDialog(this).apply {
                    // No lower bound and today as the upper bound, so no future date can be
                    // picked.
                    datePicker(null, Calendar.getInstance(), calendar, false) { _, cal ->
                        editText.setText(Util.fullFormattedMonth(cal.time))
                    }
                }.show()
            }
        }

        val container = TextInputLayout(this, null, 0)
        container.addView(editText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        container.hint = form.label

        val section = report.route
        val sectionHelperText = getString(R.string.text_helper_section)

        // The helper text shows the allowed span from report.section to the route's toSection.
        val sectionText = String.format(sectionHelperText, report.section, section.toSection)

        // Section keys show the report's section range in place of the form's own helper text.
        container.helperText = when (form.key) {
            KEY_SECTION_START, KEY_SECTION_END -> {
                sectionText
            }
            else -> form.helperText
        }
        return container
    }

    internal fun openDrainDetailInput(label: String, editText: TextInputEditText) {
        // Only the first character is upper-cased, so "drain" becomes "Drain"; an empty label
        // stays empty.
        val type = if(label.isNotEmpty()) label[0].uppercaseChar().toString() + label.substring(1) else label
        val drainDetailSheet = DrainDetailBottomSheet.newInstance(type)
        // The field shows the label and the completion mark, while contentDescription keeps the
        // label and the input joined with no space, for example "x" and "5" give "x5"; on save
        // this becomes the field's value.
        drainDetailSheet.onSaveClicked = { input, completeMark ->
            editText.setText("$label $completeMark")
            editText.contentDescription = "$label$input"
        }
        drainDetailSheet.show(supportFragmentManager, "detail-input")
    }

    internal fun openHelpChoicePage(helperType: Int) {
        startActivity(intentFactory.createIntentQuantityHelperActivity(this, helperType))
    }

    private fun showTipsBottomSheet() {
        HeavyPatchingTipsBottomSheet.newInstance().show(supportFragmentManager, "tips-fragment")
    }

    /**
     * Checks only required fields, in form order, and stops at the first failure, either setting
     * an error on that layout or recoloring its helper text; a required field that fails none of
     * the checks gets any earlier error cleared, and reaching the end means every required field
     * passed.
     */
    private fun validateInputField(): Boolean {
        // true unless a required field fails its check
        var isValid = true
        for ((index, view) in editTexts.withIndex()) {
            val value = view.text.toString()
            val form = quantityType.forms[index]

            if (form.required) {
                if (value.isEmpty()) {
                    editTextLayouts[index].error = getString(R.string.text_this_field_cannot_be_empty)
                    return false
                }

                if (form.type == INPUT_TYPE_NUMBER) {
                    // Whole-number fields reject any decimal point: "12" passes, "12.5" fails.
                    if (value.contains(".")) {
                        editTextLayouts[index].error = getString(R.string.text_this_field_invalid_input)
                        return false
                    }
                }

                editTextLayouts[index].error = null

                val section = report.route

                if (form.key == KEY_SECTION_START) {
                    val startSection = value.toDouble()
                    // The lower bound is inclusive and the upper bound exclusive: with section 10
                    // and toSection 15, a start of 10 passes and 15 fails.
                    isValid = startSection >= report.section.toDouble() && startSection < section.toSection.toDouble()
                    this.startSection = startSection
                    if (!isValid) {
                        // show error
                        editTextLayouts[index].setHelperTextColor(ContextCompat.getColorStateList(this, R.color.validation_color))
                        return false
                    }
                } else if (form.key == KEY_SECTION_END) {
                    val endSection = value.toDouble()
                    // With a start of 10 and toSection 15, an end of 15 passes, while 10 fails
                    // because it does not exceed the start.
                    isValid = (endSection > startSection && endSection <= section.toSection.toDouble())
                    if (!isValid) {
                        // show error
                        editTextLayouts[index].setHelperTextColor(ContextCompat.getColorStateList(this, R.color.validation_color))
                        return false
                    }
                } else {
                    // A required field without a range passes once it is non-empty.
                    if (!form.hasRange) {
                        isValid = true
                        continue
                    }

                    // The first two numbers found in the helper text are the inclusive lower and
                    // upper bounds. With bounds 0 and 50, 50 passes and 50.5 fails. A helper text
                    // with fewer than two numbers leaves the value unchecked.
                    var validRange = true
                    form.helperText?.let {
                        val ranges = Util.findNumberFromString(it)
                        if (ranges.size >= 2) {
                            val doubleValue = value.toDouble()
                            Timber.i("Range from ${ranges[0].toDouble()}")
                            Timber.i("Range to ${ranges[1].toDouble()}")
                            validRange = (doubleValue >= ranges[0].toDouble() && doubleValue <= ranges[1].toDouble())
                        }
                    }
                    isValid = validRange

                    if (!validRange) {
                        // show error
                        editTextLayouts[index].setHelperTextColor(ContextCompat.getColorStateList(this, R.color.validation_color))
                        return false
                    }
                }
            }
        }
        return isValid
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // On API 33 and newer the typed getParcelableExtra is used; older versions use the
        // deprecated untyped call with a safe cast, which the Suppress annotation covers.
        intent?.apply {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(
                    EXTRA_QUANTITY_TYPE,
                    Type::class.java
                )
            } else {
                (getParcelableExtra<Parcelable>(EXTRA_QUANTITY_TYPE) as? Type)
            })?.let { quantityType = it }

            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(
                    "extra-report",
                    Report::class.java
                )
            } else {
                (getParcelableExtra<Parcelable>("extra-report") as? Report)
            })?.let { report = it }

            // Read only after the report has been assigned, since createInputField and the save
            // handler both branch on it.
            categoryId = report.category.categoryId
        }
        binding.toolbar.setTitle(quantityType.typeName)

        val layoutParam = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        layoutParam.setMargins(
            resources.getDimensionPixelSize(R.dimen.margin_20dp),
            0,
            resources.getDimensionPixelSize(R.dimen.margin_20dp),
            resources.getDimensionPixelSize(R.dimen.margin_20dp)
        )
        // The forms order sets the index order of both lists; all fields share one LayoutParams
        // with 20dp side and bottom margins.
        quantityType.forms.forEach {
            val inputField = createInputField(it)
            editTextLayouts.add(inputField)
            inputField.setLayoutParams(layoutParam)
            binding.formContainer.addView(inputField)
        }

        // The click subscription is kept in compositeDisposable; save runs only if validation
        // passes.
        compositeDisposable.add(
            binding.saveButton.clicks().subscribe {
                if (validateInputField()) {
                    val formData = arrayListOf<FormData>()

                    editTexts.forEach {
                        val form = it.tag as Form

                        // For category 10's "jenis" field the value is the contentDescription
                        // built by openDrainDetailInput, and the visible text goes into detail;
                        // any other field stores its text with a null detail.
                        val value =
                            if (categoryId == 10 && form.key == "jenis") {
                                it.contentDescription.toString()
                            } else {
                                it.getText().toString()
                            }

                        var detail: String? = null
                        if (categoryId == 10 && form.key == "jenis") {
                            detail = it.getText().toString()
                        }
                        formData.add(
                            FormData(
                                form.required, form.key, value,
                                detail
                            )
                        )
                    }
                    // Each save creates a Quantity with a fresh random UUID, sets the report's
                    // typeId to this type, appends the quantity, stores the report through the
                    // view model and closes the screen.
                    val quantity = Quantity(
                        UUID.randomUUID().toString(),
                        quantityType.typeId,
                        quantityType.typeName
                    )
                    quantity.data.addAll(formData)
                    report.typeId = quantityType.typeId
                    report.quantities.add(quantity)

                    reportViewModel.updateUserReport(report)
                    finish()
                } else {
                    // Shown whenever validation fails, including range failures, in which case
                    // only the helper text color marks the field.
                    Util.showMessage(this, getString(R.string.text_make_sure_required_are_filled))
                }
            }
        )

        if (quantityType.typeId == HEAVY_PATCHING_TYPE_ID) {
            showTipsBottomSheet()
        }
    }
}
