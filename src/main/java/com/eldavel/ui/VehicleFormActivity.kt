/*
 * Collects a vehicle's type, brand, plate and a picked date, and submits them as an AddVehicleBody
 * through CompanyViewModel.addVehicle for the company id passed in the launching intent. Every
 * change to the three typed fields, and every date pick, reruns validateForm, which enables the
 * save button only when all four fields are non-empty. The LiveData returned for the request
 * drives a progress bar. On success with data, the screen posts a VehicleEvent on the default
 * EventBus and finishes. Other non-loading states show the error message.
 */
package com.eldavel.ui

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityVehicleFormBinding
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddVehicleBody
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class VehicleFormActivity : BaseBackActivity<ActivityVehicleFormBinding>() {

    @Inject
    lateinit var viewModel: CompanyViewModel

    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityVehicleFormBinding =
        ActivityVehicleFormBinding::inflate

    /**
     * Stays -1 when the intent has no "extra-company-id", and is then sent as-is in the body.
     */
    private var companyId : Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        companyId = intent.getIntExtra("extra-company-id", -1)

        compositeDisposable.add(binding.saveButton.clicks().subscribe{
            val body = AddVehicleBody(
                    companyId,
                    binding.typeEditText.text.toString(),
                    binding.brandEditText.text.toString(),
                    binding.platEditText.text.toString(),
                    binding.customEditText.text.toString(),
            )
            addVehicle(body)
        })

        // The three textChanges subscriptions below also emit the current text as soon as they
        // subscribe, so validateForm runs once at once against the empty form.
        enableSaveButton(false)
        // The date field is filled only through the date picker, never by typing
        binding.customEditText.inputType = InputType.TYPE_NULL
        // With focus in touch mode off, a tap reaches the clicks() stream below instead of opening
        // the keyboard.
        binding.customEditText.isFocusableInTouchMode = false
        compositeDisposable.add(binding.customEditText.clicks().subscribe{
            showDateDialog()
        })
        // The date field has no textChanges subscription; its validation runs from the picker
        // callback instead.
        compositeDisposable.add(binding.typeEditText.textChanges().subscribe{
            validateForm()
        })
        compositeDisposable.add(binding.brandEditText.textChanges().subscribe{
            validateForm()
        })
        compositeDisposable.add(binding.platEditText.textChanges().subscribe{
            validateForm()
        })
    }

    private fun validateForm() {
        val isTypeFilled = binding.typeEditText.text.toString().isNotEmpty()
        val isBrandFilled = binding.brandEditText.text.toString().isNotEmpty()
        val isPlatFilled = binding.platEditText.text.toString().isNotEmpty()
        val isCustomFilled = binding.customEditText.text.toString().isNotEmpty()
        // The infix `and` evaluates all four flags; a single empty field keeps the button
        // disabled.
        val isAllFilled = isTypeFilled and isBrandFilled and isPlatFilled and isCustomFilled
        enableSaveButton(isAllFilled)
    }

    private fun addVehicle(body: AddVehicleBody){
        // Each save click calls this again and registers a new observer on a fresh LiveData, tied
        // to this activity's lifecycle.
        viewModel.addVehicle(body).observe(this, {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // If SUCCESS carries null data, the progress bar hides but the screen stays
                    // open.
                    if(it.data != null) {
                        EventBus.getDefault().post(VehicleListActivity.VehicleEvent(true))
                        this.finish()
                    }
                }
                ResourceState.LOADING -> {
                    showProgress()
                }
                else -> {
                    hideProgress()
                    it.errorMessage?.show(this)
                }
            }
        })
    }

    private fun showProgress(){
        binding.vehicleProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgress(){
        binding.vehicleProgressBar.visibility = View.GONE
    }

    private fun showDateDialog(){
        val currentDate = Calendar.getInstance()
        // The picker opens on tomorrow. minDate is set to that same instant, so today and earlier
        // days cannot be chosen.
        currentDate.add(Calendar.DATE, 1)
        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH)
        val currentDay = currentDate.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(this, { _, year, month, day ->
            val customDateString =  "$year-${numberFormat(month+1)}-${numberFormat(day)}"
            binding.customEditText.setText(customDateString)
            validateForm()
        }, currentYear, currentMonth, currentDay)

        datePickerDialog.datePicker.minDate = currentDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Pads values below 10 with one leading zero: 7 gives "07", while 12 stays "12".
     */
    private fun numberFormat(number : Int) : String{
        return if(number < 10){
            "0$number"
        }else{
            "$number"
        }
    }

    private fun enableSaveButton(enable: Boolean){
        binding.saveButton.isEnabled = enable
        val backgroundTint :  ColorStateList?
        if(enable) backgroundTint = ContextCompat.getColorStateList(this, R.color.black)
        else backgroundTint = ContextCompat.getColorStateList(this, R.color.disable_button)
        // Black marks an enabled button and disable_button a disabled one, alongside isEnabled.
        binding.saveButton.backgroundTintList = backgroundTint
    }

}
