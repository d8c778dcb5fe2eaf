/*
 * Lists the packages of one company and lets users whose role has manageCompany add packages, or
 * pick update or delete for a package from a bottom sheet. onCreate reads the role and the company
 * id, wires the Epoxy controller to the RecyclerView, loads the list, and registers with EventBus.
 * Every load and delete observes view model LiveData and switches a progress bar by its status. A
 * PackageEvent only stores a flag, and onResume turns that flag into one reload that shows no
 * spinner. The registration and the click subscription are released in onDestroy.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.intentPackageForm
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityPackageListBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.Package
import com.eldavel.entity.PackageMenu
import com.eldavel.epoxy.controller.PackageController
import com.eldavel.epoxy.listener.PackageListener
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PackageListActivity : BaseBackActivity<ActivityPackageListBinding>(), PackageListener {

    /**
     * Posted on the EventBus and handled by handleUpdateData, which only stores the flag, so the
     * reload waits until the activity resumes.
     */
    data class PackageEvent(val autoRefresh: Boolean)

    override val bindingInflater: (LayoutInflater) -> ActivityPackageListBinding =
        ActivityPackageListBinding::inflate

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * While true, fetchPackageData skips the spinner on LOADING; onResume reloads once and then
     * clears it.
     */
    private var autoRefresh = false

    /**
     * Copied from role.manageCompany; when it stays false, onPackageClicked ignores taps.
     */
    private var canTerminatePackage = false

    private lateinit var packageController: PackageController

    /**
     * Holds -1 when the intent lacks "extra-company-id"; the same value goes to loading, deleting
     * and both form intents.
     */
    var companyId = -1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(packageEvent: PackageEvent) {
        autoRefresh = packageEvent.autoRefresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)

        // With no logged user or no role, the add button keeps its layout state and
        // canTerminatePackage stays false.
        preferenceProvider.loggedUser?.role?.let {
            if (it.manageCompany) {
                binding.addPackage.show()
            } else {
                binding.addPackage.hide()
            }
            canTerminatePackage = it.manageCompany
        }

        companyId = intent.getIntExtra("extra-company-id", -1)
        packageController = PackageController(this, this)
        binding.packageRecyclerView.setController(packageController)
        binding.packageRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.packageRecyclerView.setItemSpacingDp(1)
        fetchPackageData()

        // Held in compositeDisposable so the click subscription is disposed in onDestroy.
        compositeDisposable.add(
            binding.addPackage.clicks().subscribe {
                startActivity(
                    intentFactory.intentPackageForm(this, companyId)
                )
            }
        )
    }

    /**
     * After a success with a non-null body, shows the server message and reloads the list;
     * failures only hide the spinner and show the error.
     */
    fun deletePackage(companyId: Int, packageId: Int) {
        companyViewModel.deletePackage(companyId, packageId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    it.data?.let { baseResponse ->
                        Util.showMessage(this, baseResponse.msg)
                        fetchPackageData()
                    }
                }
                else -> {
                    hideProgress()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * The list is replaced on success and emptied on failure, so rows from an earlier load are not
     * kept after an error.
     */
    private fun fetchPackageData() {
        companyViewModel.getPackage(companyId).observe(this) {
            when (it.status) {
                // autoRefresh is read when the LOADING state arrives, not when the fetch starts.
                ResourceState.LOADING -> if (!autoRefresh) showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    it.data?.let { packageResponse ->
                        packageController.setData(packageResponse.data)
                    }
                }
                else -> {
                    hideProgress()
                    it.errorMessage?.show(this)
                    packageController.setData(listOf())
                }
            }
        }
    }

    private fun hideProgress() {
        binding.packageProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.packageProgressBar.visibility = View.VISIBLE
    }

    /**
     * Releases what onCreate set up before the base class tears down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Option code 1 opens the form with this package for editing; any other code, here only 2,
     * asks for confirmation and then deletes it.
     */
    override fun onPackageClicked(packageObj: Package) {
        if (canTerminatePackage) {
            val packageOptions = mutableListOf<PackageMenu>()
            packageOptions.add(PackageMenu(1, getString(R.string.text_update_pakej)))
            packageOptions.add(PackageMenu(2, getString(R.string.text_hapus_pakej), R.color.validation_color))
            val bottomSheetFrag = ListBottomSheet.newInstance(
                packageOptions,
                getString(R.string.text_select))
            bottomSheetFrag.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<PackageMenu> {
                override fun onBottomSheetItemClicked(data: PackageMenu) {
                    if (data.code == 1) {
                        startActivity(
                            intentFactory.createIntentPackageFormActivity(this@PackageListActivity, companyId, packageObj)
                        )
                    } else {
                        DialogUtil.showConfirmationDialog(this@PackageListActivity, getString(R.string.text_package_delete_confirmation)) {
                            deletePackage(companyId, packageObj.packageId)
                        }
                    }
                }
            })
            bottomSheetFrag.show(supportFragmentManager, "bottom-sheet-state")
        }
    }

    /**
     * Uses the flag once: after one reload it is cleared, so later resumes don't fetch again until
     * another PackageEvent arrives.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            fetchPackageData()
            autoRefresh = false
        }
    }
}
