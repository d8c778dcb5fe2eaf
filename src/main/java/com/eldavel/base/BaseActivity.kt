/*
 * Base for view-binding activities that applies a stored language before creation, inflates and
 * shows the layout, tracks connectivity and routes back presses, results and permission callbacks
 * to overridable hooks. The language comes from preference key_language, with "ms" when the key is
 * absent, and is applied in attachBaseContext so resources already use it by onCreate. onCreate
 * needs intentFactory injected before it runs, because it builds the result launcher from it
 * before inflating the binding. Both permission callbacks forward to a PermissionManager that is
 * built from permissionList() and permissionCallback() on first use.
 */
package com.eldavel.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.eldavel.util.DialogUtil
import com.eldavel.util.IntentFactory
import com.eldavel.util.InternetUtil
import com.eldavel.util.PermissionManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    private lateinit var viewBinding: VB

    /**
     * Reading this before onCreate assigns viewBinding throws, because the backing field is
     * lateinit.
     */
    val binding: VB
        get() = viewBinding

    /**
     * A subclass must set this to false before BaseActivity.onCreate runs to inflate the binding
     * without making it the content view.
     */
    var requireContentView: Boolean = true

    val cameraPermission = Manifest.permission.CAMERA
    val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val locationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
    val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    val activityPermission = Manifest.permission.ACTIVITY_RECOGNITION

    /**
     * Starts from a one-time check in onCreate, then the InternetUtil observer overwrites it with
     * each reported value.
     */
    var hasConnection = false

    /**
     * Lazy, so the subclass overrides of permissionList and permissionCallback are read on first
     * access rather than during construction.
     */
    val permissionManager: PermissionManager by lazy {
        PermissionManager(this, permissionList(), permissionCallback())
    }

    open fun permissionCallback(): PermissionManager.PermissionCallback? = null

    open fun permissionList(): Array<String> = emptyArray()

    /**
     * Camera is always included; storage is added only below API S_V2, so newer devices get a
     * one-element array.
     */
    fun appCameraAndStoragePermission(): Array<String> {
        val permission =
            mutableListOf<String>(cameraPermission)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            permission.add(storagePermission)
        }

        return permission.toTypedArray()
    }

    /**
     * Returns an empty array on API R and later, so callers must handle having nothing to request.
     */
    fun appStoragePermission(): Array<String> {
        val permission = mutableListOf<String>()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permission.add(storagePermission)
        }

        return permission.toTypedArray()
    }

    abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * Besides returning a localized context, this changes the process-wide default Locale and
     * overrides this activity's configuration.
     */
    private fun updateResources(context: Context, language: String): Context {
        val local = Locale(language)
        Locale.setDefault(local)

        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(local)
        applyOverrideConfiguration(configuration)

        return context.createConfigurationContext(configuration)
    }

    override fun androidInjector(): AndroidInjector<Any>? = null

    @Inject
    lateinit var intentFactory: IntentFactory

    var launcher: ActivityResultLauncher<Intent>? = null

    override fun attachBaseContext(newBase: Context) {
        val language = PreferenceManager.getDefaultSharedPreferences(newBase).getString("key_language", "ms")
        super.attachBaseContext(updateResources(newBase, language!!))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        permissionManager.onActivityResult(requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launcher results carry no request code, so -1 is passed to activityResult.
        launcher = intentFactory.createActivityResultLauncher(this) {
            activityResult(it.resultCode, it.data, -1)
        }

        viewBinding = bindingInflater.invoke(layoutInflater)

        if (requireContentView) {
            setContentView(viewBinding.root)
        }

        hasConnection = InternetUtil.isInternetOn()
        InternetUtil.observe(this) { hasConnection = it }

        // The callback is enabled from the start, so every back press reaches handleOnBackPressed,
        // which finishes the activity unless overridden.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BaseActivity.handleOnBackPressed()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher so the registry no longer holds its callback after this
        // activity is destroyed.
        launcher?.unregister()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionManager.onRequestPermissionsResult(requestCode)
    }

    open fun handleOnBackPressed() {
        finish()
    }

    fun openSetting(message: String) {

        DialogUtil.showRequestPermissionDialog(
            this,
            supportFragmentManager,
            message
        )
    }

    /**
     * Empty by default; subclasses override it to handle launcher results.
     */
    open fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {}
}
