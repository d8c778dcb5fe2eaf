/*
 * Shows a failure screen whose view-report button only closes it, and holds that click
 * subscription until onDestroy disposes it.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityFailedEditPersonelBinding
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FailedEditPersonelActivity : BaseActivity<ActivityFailedEditPersonelBinding>() {


    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityFailedEditPersonelBinding =
        ActivityFailedEditPersonelBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The click subscription is kept in compositeDisposable so that onDestroy can end it.
        compositeDisposable.add(
            binding.viewReportButton.clicks().subscribe {
                finish()
            }
        )


    }

    /**
     * Disposing before super stops the click handler once the screen is being destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
