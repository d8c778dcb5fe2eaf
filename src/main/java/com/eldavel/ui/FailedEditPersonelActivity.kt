package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityFailedEditPersonelBinding

/**
 * The view-report button only closes this screen and returns to the activity below it.
 */
class FailedEditPersonelActivity : BaseActivity<ActivityFailedEditPersonelBinding>() {


    private val compositeDisposable = pg.a_2()

    private val bindingInflater: (LayoutInflater) -> ActivityFailedEditPersonelBinding =
        ActivityFailedEditPersonelBinding::inflate

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFailedEditPersonelBinding {
        return bindingInflater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable.b(
            ye.a_2.a(binding.viewReportButton).u {
                finish()
            }
        )


    }

    override fun onDestroy() {
        // Runs before super.onDestroy() for the single click subscription.
        compositeDisposable.a()
        super.onDestroy()
    }
}
