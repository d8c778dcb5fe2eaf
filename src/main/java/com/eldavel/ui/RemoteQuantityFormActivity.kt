/*
 * Turns a list of form wrappers passed in the launching intent into a column of text fields,
 * checks the required ones on save and submits all values as one quantity edit for a report. Three
 * lists are filled in the same order, so a field, its layout and its wrapper share one index, and
 * both validation and body building rely on that. Select and date fields take no typing and are
 * filled from dialogs instead. A successful save posts a detail refresh event, stores the returned
 * quantities and finishes, and the overridden finish hands those back as the activity result.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityRemoteQuantityFormBinding
import com.eldavel.entity.Form
import com.eldavel.entity.FormWrapper
import com.eldavel.entity.RemoteQuantity
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditReportBody
import com.eldavel.rest.body.QuantityBody
import com.eldavel.rest.body.QuantityWrapperBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RemoteQuantityFormActivity: BaseBackActivity<ActivityRemoteQuantityFormBinding>(){

    companion object{
        /**
         * Intent keys: the first carries a parcelable ArrayList of FormWrapper, the second the
         * report id as an Int.
         */
        const val EXTRA_FORM_WRAPPER = "extra-form-wrapper"
        const val EXTRA_REPORT_ID = "extra-report-id"
    }

    private var startSection = 0.00

    /**
     * Parallel to formWrappers and editTextLayouts: index i of each belongs to the same field,
     * because all three are filled in wrapper order during onCreate.
     */
    private val editTexts = mutableListOf<TextInputEditText>()
    private val editTextLayouts = mutableListOf<TextInputLayout>()
    private val compositeDisposable = CompositeDisposable()
    private val formWrappers = mutableListOf<FormWrapper>()
    /**
     * Quantities returned by a successful save; finish() sends them back only when this list is
     * non-empty.
     */
    private val remoteQuantities = mutableListOf<RemoteQuantity>()

    private var reportId = 0
    @Inject
    lateinit var reportViewModel: ReportViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityRemoteQuantityFormBinding = { ActivityRemoteQuantityFormBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // The typed getParcelableArrayListExtra overload exists only from API 33, so older devices
        // use the untyped one; a missing extra gives null, which leaves the form with no fields.
        val formWrapperList = if(Build.VERSION.SDK_INT >= 33){
            intent.getParcelableArrayListExtra(EXTRA_FORM_WRAPPER, FormWrapper::class.java)
        } else {
            intent.getParcelableArrayListExtra<FormWrapper>(EXTRA_FORM_WRAPPER)
        }

        // Falls back to 0 when the launcher passed no report id.
        reportId = intent.getIntExtra(EXTRA_REPORT_ID, 0)

        // One params object, with 20dp margins on left, right and bottom and none on top, is
        // shared by every field layout.
        val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        params.setMargins(resources.getDimensionPixelSize(R.dimen.margin_20dp), 0,
            resources.getDimensionPixelSize(R.dimen.margin_20dp), resources.getDimensionPixelSize(R.dimen.margin_20dp))

        formWrapperList?.let {
            formWrappers.addAll(formWrapperList)

            formWrapperList.forEach { wrapper ->
                val layout = createInputField(wrapper)
                editTextLayouts.add(layout)
                layout.layoutParams = params

                binding.formContainer.addView(layout)
            }

        }

        compositeDisposable.add(binding.saveButton.clicks()
            .subscribe {

                if(validateInputField()){

                    // The whole request carries the uuid of the first wrapper's remote quantity;
                    // each field adds only its own id, key, value and type.
                    val body = QuantityWrapperBody(formWrappers[0].remoteQuantity.uuid)

                    val bodies = mutableListOf<QuantityBody>()

                    // Index i of editTexts is matched to formWrappers[i]. The key comes from the
                    // Form stored in the tag by createInputField, and the content id is null for
                    // wrappers with no existing content.
                    editTexts.forEachIndexed { index, editText ->
                        val form = editText.tag as Form
                        val value = editText.text.toString()

                        val key = form.key
                        val typeId = formWrappers[index].remoteQuantity.typeId
                        val id = formWrappers[index].formContent?.id

                        bodies.add(QuantityBody(id, key, value, typeId))
                    }

                    body.data.addAll(bodies)

                    updateQuantity(body)

                } else {
                    Util.showMessage(this, getString(R.string.text_make_sure_required_are_filled))
                }

            })


    }


    /**
     * Builds one field for a wrapper and appends its edit text to editTexts, so it must be called
     * in wrapper order to keep the lists aligned. form.type decides input: "select" and "date" get
     * TYPE_NULL and are not focusable in touch mode, so a tap fires the click listener and opens a
     * dialog instead of a keyboard; "text" takes free text; every other type, "number" included,
     * gets a decimal number keyboard.
     */
    private fun createInputField(formWrapper: FormWrapper): TextInputLayout{

        val form = formWrapper.form

        val editText = TextInputEditText(this)

        val inputType = when(form.type){
            "select", "date" -> {
                InputType.TYPE_NULL
            }
            "text" -> {
                InputType.TYPE_CLASS_TEXT
            }
            else -> {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }

        editText.inputType = inputType
        // The tag is read back on save to get the field's key.
        editText.tag = form
        // Prefills the stored value when the wrapper has content; otherwise the text stays empty.
        editText.setText(formWrapper.formContent?.value)

        val isCanFocus = when(form.type){
            "select", "date" -> false
            else -> true
        }

        editText.isFocusableInTouchMode = isCanFocus

        form.placeholder?.let {
            editText.hint = it
        }

        editTexts.add(editText)

        if(form.type == "select"){
            // Shows form.values as a list, and the picked string becomes the field text.
            editText.setOnClickListener { v ->

                val builder = MaterialDialog(this).listItems(items = form.values) { _, _, value ->
                    editText.setText(value)
                }

                builder.title(text = String.format(getString(R.string.text_select_title_format), form.label))

                builder.show()

            }
        } else if(form.type == "date"){
            editText.setOnClickListener { v ->

                val previousValue = editText.text.toString()

                // Starts the picker at the date already shown; if the text cannot be parsed, the
                // calendar stays at today, as it does for an empty field.
                val calendar = if(previousValue.isNotEmpty()){

                    val date = Util.fullFormattedMonthParser(previousValue)

                    Calendar.getInstance().apply {
                        if(date != null){
                            time  = date
                        }
                    }
                } else {
                    Calendar.getInstance()
                }

                val dialog = MaterialDialog(this)
                // Passing the current time as maxDate keeps dates after today from being picked.
                dialog.datePicker(maxDate = Calendar.getInstance(), currentDate = calendar) { _, dateTime ->
                    val time = dateTime.time
                    editText.setText(Util.fullFormattedMonth(time))
                }
                dialog.show()

            }

        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        val layout = TextInputLayout(this, null, 0)

        layout.addView(editText,layoutParams)

        // The label becomes the floating hint. The helper text can also hold the range that
        // validateInputField parses.
        layout.hint = form.label
        layout.helperText = form.helperText

        return layout
    }

    private fun showProgress(isShow: Boolean){
        binding.updateReportProgressBar.visibility = if(isShow) View.VISIBLE else View.GONE
    }


    private fun updateQuantity(wrapper: QuantityWrapperBody){

        // Wraps the field bodies with the "quantity" type and the report id taken from the intent.
        val body = EditReportBody("quantity", reportId, quantity = wrapper)

        // The observer is tied to this activity's lifecycle, so LiveData stops delivering updates
        // once it is destroyed.
        reportViewModel.editReport(body).observe(this, object : Observer<Resource<out BaseDataResponse<RemoteQuantity>>>{
            override fun onChanged(res: Resource<out BaseDataResponse<RemoteQuantity>>) {
                when(res.status){
                    ResourceState.LOADING -> {
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress(false)

                        Util.showMessage(this@RemoteQuantityFormActivity, res.data?.msg)

                        EventBus.getDefault().post(DetailReportActivity.DetailEvent(true))

                        // Returned quantities must be stored before finish(), because the
                        // overridden finish reads this list to build the result.
                        res.data?.let { response -> remoteQuantities.addAll(response.data) }

                        finish()
                    }
                    else -> {
                        // Any state other than LOADING or SUCCESS counts as failure: the progress
                        // bar hides, the error message is shown if present, and the form stays
                        // open for another try.
                        showProgress(false)
                        res.errorMessage?.show(this@RemoteQuantityFormActivity)
                    }
                }
            }

        })

    }

    /**
     * Checks fields in order and stops at the first required one that fails, so only that field's
     * layout shows a problem. forEachIndexed is inline, so a plain return false leaves this
     * function, while return@forEachIndexed only moves on to the next field. Fields whose required
     * flag is false are never checked.
     */
    private fun validateInputField(): Boolean{
        // isValid starts true and any failing required field returns false, so a form with no
        // required field passes validation.
        var isValid = true

        editTexts.forEachIndexed { index, edit ->
            val value = edit.text.toString()

            val form = formWrappers[index].form

            if(form.required) {

                if (value.isNotEmpty()) {

                    // Number fields reject any value containing a dot, so only whole numbers are
                    // accepted there; decimal fields take a dot.
                    if(form.type == "number" && value.contains(".")) {
                        editTextLayouts[index].error = getString(R.string.text_this_field_invalid_input)
                        isValid = false
                        return false
                    } else {
                        editTextLayouts[index].error = null
                    }

                    // Range bounds are the first two numbers found in the helper text. With fewer
                    // than two numbers, or no helper text, any value passes. For example, with 10
                    // and 50 found, 20 and 50 pass but 60 fails.
                    if(form.hasRange){
                        if(form.helperText != null) {
                            val rangeStrings = Util.findNumberFromString(form.helperText!!)

                            if(rangeStrings.size >= 2) {
                                val doubleValue = value.toDouble()

                                Timber.i("Range from ${rangeStrings[0].toDouble()}")
                                Timber.i("Range to ${rangeStrings[1].toDouble()}")

                                isValid =
                                    (doubleValue >= rangeStrings[0].toDouble() && doubleValue <= rangeStrings[1].toDouble())
                            } else {
                                isValid = true
                            }
                        } else {
                            isValid = true
                        }
                        if(isValid) return@forEachIndexed

                        // An out-of-range value sets no error text. Instead, the helper text that
                        // holds the range is recolored with validation_color.
                        val stateList = ContextCompat.getColorStateList(this,
                            R.color.validation_color)
                        editTextLayouts[index].setHelperTextColor(stateList)
                        return false

                    } else {
                        isValid = true
                    }

                } else {
                    // An empty required field fails with the empty-field error, whatever its type.
                    editTextLayouts[index].error = getString(R.string.text_this_field_cannot_be_empty)
                    return false
                }
            }

        }

        // Each failure returns early, so reaching this line means every required field passed.
        return isValid
    }


    override fun onDestroy() {
        // Clearing drops the save button's click subscription before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Sets RESULT_OK with the saved quantities under "extra-remote-quantity" only after a
     * successful save. Any other exit, such as back navigation, leaves the earlier result, which
     * is RESULT_CANCELED by default.
     */
    override fun finish() {

        if(remoteQuantities.isNotEmpty()) {
            val data = Intent().apply {
                putParcelableArrayListExtra("extra-remote-quantity", remoteQuantities as ArrayList<RemoteQuantity>)
            }
            setResult(RESULT_OK, data)
        }
        super.finish()
    }

}
