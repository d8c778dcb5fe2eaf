/*
 * Shows the current user's validated reports through the yearly report list base class, and adds
 * vertical padding to the report list when certain other packages are installed on the device. The
 * isAppInstalled extension checks this by asking PackageManager for the package and treating
 * NameNotFoundException as not installed.
 */
package com.eldavel.ui.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.eldavel.databinding.FragmentHomeBinding

const val DAL_PACKAGE = "com.lapor.dal"

const val PUNCAK_PACKAGE = "com.lapor.puncak"

const val CMI_PACKAGE = "com.lapor.temara"

const val SAFWA_PACKAGE = "com.lapor.sgv"

class HomeFragment :
    AbstractYearlyReportListFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    /**
     * A getter, so each read asks the current viewModel for its LiveData rather than keeping a
     * copy.
     */
    override val selectedFilterYearLiveData
        get() = viewModel.mAllCurrentUserValidatedReports

    override fun createFragmentViewModel(): HomeFragmentViewModel {
        val viewModel: HomeFragmentViewModel by viewModels()
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SAFWA is checked first, so when it and any of the other three are installed, DP_30 wins.
        if (context!!.isAppInstalled(SAFWA_PACKAGE)){
            binding.reportRecyclerView.setPadding(10, DP_30, 10, DP_30)
        }else if( context!!.isAppInstalled(CMI_PACKAGE) ||
            context!!.isAppInstalled(PUNCAK_PACKAGE) ||
            context!!.isAppInstalled(DAL_PACKAGE)){

            binding.reportRecyclerView.setPadding(10, DP_50, 10, DP_50)

        }

    }
}

// Check if app was installed
fun Context.isAppInstalled(packageName: String): Boolean {
    val pm = packageManager
    return try {
        // The returned PackageInfo is discarded; only whether the lookup throws matters.
        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
