/*
 * Shows a company's vehicles in an Epoxy list, lets permitted users add or delete them, and
 * reloads when told to. onCreate reads the role and company id, builds the controller, then loads.
 * Each load or delete observes a view model LiveData whose LOADING, SUCCESS and error states drive
 * the progress bar and the list. vehicleList mirrors the last successful load and backs the
 * 20-vehicle cap. A posted VehicleEvent only sets a flag, and the reload happens on the next
 * onResume.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityVehicleListBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Vehicle
import com.eldavel.epoxy.controller.VehicleController
import com.eldavel.epoxy.listener.VehicleListener
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VehicleListActivity : BaseBackActivity<ActivityVehicleListBinding>(), VehicleListener {

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private val compositeDisposable = CompositeDisposable()

    /**
     * Copy of the last successfully loaded vehicles; the add click and the delete error path read
     * it, and it changes only on a successful fetch.
     */
    private val vehicleList = ArrayList<Vehicle>()
    /**
     * Stays -1 when the intent has no "extra-company-id", and that value is still passed to the
     * fetch and to the vehicle form.
     */
    private var companyId = -1
    /**
     * Set from a VehicleEvent and consumed in onResume; while it is true, a fetch's LOADING state
     * does not show the progress bar.
     */
    private var autoRefresh = false
    private var canTerminateVehicle = false
    private lateinit var vehicleController: VehicleController

    override val bindingInflater: (LayoutInflater) -> ActivityVehicleListBinding =
        { ActivityVehicleListBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)

        // With no logged user or role, canTerminateVehicle stays false and the add button keeps
        // its layout visibility.
        preferenceProvider.loggedUser?.role?.let { role ->
            if (role.addDeleteVehicle) {
                binding.addVehicle.show()
            } else {
                binding.addVehicle.hide()
            }

            canTerminateVehicle = role.addDeleteVehicle
        }

        companyId = intent.getIntExtra("extra-company-id", -1)

        // Must run after the role check, since the controller receives canTerminateVehicle only
        // when it is constructed.
        vehicleController = VehicleController(this, canTerminateVehicle, this)
        binding.vehicleRecyclerView.setController(vehicleController)
        binding.vehicleRecyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.vehicleRecyclerView.setItemSpacingDp(1)

        fetchVehicleData()
        // The click subscription is held in compositeDisposable so that onDestroy can dispose of
        // it.
        compositeDisposable.add(
            binding.addVehicle.clicks()
                .subscribe {
                    // At most 20 vehicles can be added
                    if (vehicleList.size < 20)
                        startActivity(intentFactory.createIntentVehicleFormActivity(this, companyId))
                    else Util.showMessage(this, getString(R.string.text_max_vehicle))
                }
        )
    }

    /**
     * Nothing is deleted until the user confirms the dialog; only then is the vehicleId of
     * quantity sent.
     */
    override fun onDeleteVehicleClicked(quantity: Vehicle) {
        val alertMessage = getString(R.string.text_vehicle_delete_confirmation)
        DialogUtil.showConfirmationDialog(
            this,
            alertMessage
        ){
            deleteVehicle(quantity.vehicleId)
        }

    }

    private fun deleteVehicle(vehicleId: Int) {
        // Each call observes a new LiveData that is tied to this activity's lifecycle.
        companyViewModel.deleteVehicle(vehicleId).observe(this, Observer {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // After a successful delete, the list is reloaded from the view model rather
                    // than edited locally.
                    it.data?.let { response ->
                        Util.showMessage(this, response.msg)
                        fetchVehicleData()
                    }
                }

                else -> {
                    hideProgress()
                    it.errorMessage?.show(this)
                    // After a failed delete, the list is redrawn from the unchanged vehicleList.
                    vehicleController.setData(vehicleList)
                }
            }
        })
    }

    private fun fetchVehicleData() {
        companyViewModel.getVehicle(companyId).observe(this, Observer {
            when (it.status) {
                ResourceState.LOADING -> {
                    if (!autoRefresh) showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    it.data?.let { response ->
                        vehicleList.clear()
                        // The list is replaced, not appended to, so the size check matches the
                        // latest load: 20 results hide the add button, and 19 show it when the
                        // role allows.
                        vehicleList.addAll(response.data)

                        if (vehicleList.size < 20 && preferenceProvider.loggedUser?.role?.addDeleteVehicle != false) binding.addVehicle.show()
                        else binding.addVehicle.hide()

                        vehicleController.setData(response.data)
                    }
                }

                else -> {
                    hideProgress()
                    it.errorMessage?.show(this)
                    // A failed load empties the view but leaves vehicleList as it was, so the add
                    // click's 20-vehicle check still uses the previous data.
                    vehicleController.setData(listOf())
                }
            }
        })
    }

    private fun hideProgress() {
        binding.vehicleProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.vehicleProgressBar.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Disposing and unregistering here stops click and event callbacks once the activity is
        // gone.
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared so that later resumes without a new event do not fetch again.
        if (autoRefresh) {
            fetchVehicleData()
            autoRefresh = false
        }
    }

    /**
     * Events are delivered on the main thread, so the flag is written on the same thread that
     * reads it in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: VehicleEvent) {
        autoRefresh = event.autoRefresh
    }

    data class VehicleEvent(val autoRefresh: Boolean)
}
