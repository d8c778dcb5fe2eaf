/*
 * Shows a screen asking the user to turn on location. Tapping the give-access button opens the
 * location settings activity built by intentFactory and then closes this screen. The click
 * subscription lives in compositeDisposable, which is cleared in onDestroy.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityTurnOnGpsBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TurnOnGpsActivity : BaseActivity<ActivityTurnOnGpsBinding>() {

    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityTurnOnGpsBinding =
        ActivityTurnOnGpsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable.add(binding.giveAccessButton.clicks().subscribe{
            startActivity(intentFactory.createIntentLocationSettingActivity())
            // Finishing keeps this prompt out of the back stack, so returning from settings does
            // not show it again.
            finish()
        })
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
