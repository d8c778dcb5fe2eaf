/*
 * Requests camera and location permissions, plus storage on older Android versions, before opening
 * the report flow. A button click starts the request, and the callbacks implemented here receive
 * the outcome. When every permission is granted, the activity opens the tips screen on the very
 * first run or the report screen otherwise, passes along the mode read from the intent and then
 * finishes. Any denial sends the user to settings with an explanation.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityPermissionBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.util.PermissionManager
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.intent.intentCreateReport

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(), PermissionManager.PermissionCallback {

    // Holds the click subscriptions until the activity is destroyed
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    private var companyId = 0
    private var viewAllCompany = false
    private var reportMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to ACTIVITY_MODE_CREATE_REPORT (0) when the extra is missing; the value is
        // forwarded unchanged to whichever screen onAllGranted opens.
        reportMode = intent.getIntExtra("extra-create-report", ACTIVITY_MODE_CREATE_REPORT)
        preferenceProvider.loggedUser?.let {
            companyId = it.companyId
            viewAllCompany = it.viewAllCompany
        }

        // Clicks on the button ask for the permissions
        val giveAccess = binding.giveAccessButton.clicks()
            .subscribe {
                permissionManager.request()
            }
        compositeDisposable.add(giveAccess)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPermissionBinding =
        ActivityPermissionBinding::inflate

    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun permissionList(): Array<String> {
        val permissions = mutableListOf(
            cameraPermission, fineLocationPermission, locationPermission
        )
        // Storage is requested only below Android 11 (API 30); from API 30 on, the array holds
        // just the camera and location entries.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(storagePermission)
        }
        return permissions.toTypedArray()
    }

    /**
     * firstTime is cleared before the tips intent is built, so the tips screen is chosen only once
     * and later grants go straight to the report. finish() removes this screen from the back
     * stack.
     */
    override fun onAllGranted() {
        startActivity(
            if (preferenceProvider.firstTime) {
                preferenceProvider.firstTime = false
                intentFactory.createIntentCreateReportTipsActivity(this, reportMode)
            } else {
                intentFactory.intentCreateReport(this, reportMode)
            }
        )
        finish()
    }

    /**
     * A denial and a not-granted result both lead to settings with the same explanation text.
     */
    override fun onAnyDeny() {
        val message = getString(R.string.text_permission_description)
        openSetting(message)
    }

    override fun onAnyNotGranted() {
        val message = getString(R.string.text_permission_description)
        openSetting(message)
    }

    companion object {
        const val EXTRA_ACTIVITY_MODE = "extra-activity-mode"
        const val ACTIVITY_MODE_CREATE_REPORT = 0
        const val ACTIVITY_MODE_CREATE_COMPANY = 1
    }
}
