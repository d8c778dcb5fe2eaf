/*
 * Shows an instruction passed in the intent and lets the user either leave with the review button
 * or accept it through ProgramViewModel. Button clicks arrive as RxBinding streams held in a
 * CompositeDisposable that is cleared on destroy. The accept call returns LiveData whose LOADING
 * and SUCCESS states drive the upload button's progress display; any other state counts as an
 * error. On success it shows the returned message and restarts the main screen as a fresh task.
 */
package com.eldavel.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityAcceptInstructionBinding
import com.eldavel.entity.DetailInstruction
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.Util
import com.rutin.ypm.R
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

class AcceptInstructionActivity : BaseActivity<ActivityAcceptInstructionBinding>() {

  @Inject
  lateinit var programViewModel: ProgramViewModel
  private val compositeDisposable = CompositeDisposable()

  override val bindingInflater: (LayoutInflater) -> ActivityAcceptInstructionBinding =
    { ActivityAcceptInstructionBinding.inflate(it) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // API 33 and later use the typed lookup, while older versions use a safe cast. A missing or
    // wrongly typed extra gives null either way, and instructionId is then null too.
    val detailInstruction = if (Build.VERSION.SDK_INT >= 33) {
      intent.getParcelableExtra(EXTRA_INSTRUCTION, DetailInstruction::class.java)
    } else {
      intent.getParcelableExtra<Parcelable>(EXTRA_INSTRUCTION) as? DetailInstruction
    }
    val instructionId = detailInstruction?.instructionId
    // Prepares the upload button for the showProgress and hideProgress calls made later on it.
    bindProgressButton(binding.uploadButton)

    compositeDisposable.add(binding.reviewButton
      .clicks()
      .subscribe {
        finish()
      })

    compositeDisposable.add(binding.uploadButton
      .clicks()
      .subscribe {
        acceptInstruction(instructionId)
      })
  }

  /**
   * Observes the LiveData returned for this request, tied to this activity's lifecycle.
   */
  private fun acceptInstruction(instructionId: Int?) {
    programViewModel
      .acceptInstruction(instructionId)
      .observe(this@AcceptInstructionActivity, Observer { resource ->
        when (resource.status) {
          ResourceState.LOADING -> {
            showProgress()
          }
          ResourceState.SUCCESS -> {
            hideProgress()

            // A SUCCESS with no data only hides the progress and leaves the screen as it is.
            resource.data?.let {
              Util.showMessage(this@AcceptInstructionActivity, it.msg)

              intentFactory.createIntentMainActivity(this@AcceptInstructionActivity)
                .apply {
                  // These flags clear the existing task, so the main screen becomes the only
                  // activity and back cannot return here.
                  flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                .also {
                  startActivity(it)
                  finish()
                }
            }
          }
          else -> {
            // Every status other than LOADING and SUCCESS lands here; an error message is shown
            // only if one is present.
            hideProgress()
            resource.errorMessage?.show(this)
          }
        }
      })
  }

  private fun showProgress() {
    binding.uploadButton.showProgress {
      buttonText = getString(R.string.text_loading)
      progressColor = ContextCompat.getColor(this@AcceptInstructionActivity, R.color.colorPrimary)
    }
  }

  private fun hideProgress() {
    // Restores the button's label to its accept text.
    binding.uploadButton.hideProgress(R.string.button_terima_arahan)
  }

  override fun onDestroy() {
    // Disposes the click subscriptions so they do not outlive the activity.
    compositeDisposable.clear()
    super.onDestroy()
  }

  companion object {
    const val EXTRA_INSTRUCTION = "extra-instruction"
  }
}
