/*
 * Lets the user draw a signature and upload it, or first view an existing one passed in through
 * EXTRA_SIGNTURE. With an existing signature the activity starts in edit mode: the image is shown,
 * and the reset button, labelled update, switches to an empty pad. The pad listener enables reset
 * once drawing starts and update once a stroke ends, and clearing the pad disables both. Pressing
 * update saves the pad's bitmap to a file and uploads it. Success notifies ProfileEvent
 * subscribers and closes the activity, while failure re-enables update for another try.
 */
package com.eldavel.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.github.gcacace.signaturepad.views.SignaturePad
import com.jakewharton.rxbinding3.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivitySignatureBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.ui.fragment.ProfileFragment
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SignatureActivity : BaseBackActivity<ActivitySignatureBinding>() {

    //Binding Layout
    override val bindingInflater: (LayoutInflater) -> ActivitySignatureBinding =
        ActivitySignatureBinding::inflate

    //Composite Disposable
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var userViewModel: UserViewModel

    /**
     * True only while an existing signature is displayed. The first reset press turns it off, and
     * after that reset just clears the pad.
     */
    private var editMode: Boolean = false
    private var signature: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // Null when no signature was passed, which leaves the pad visible and skips edit mode.
        this.signature = intent.getStringExtra(EXTRA_SIGNTURE)

        if (this.signature != null) {
            enableResetButton(true)
            binding.resetButton.text = getString(R.string.button_update)

            this.editMode = true

            binding.signatureView.visibility = View.GONE
            binding.signatureImageView.visibility = View.VISIBLE

            // DiskCacheStrategy.RESOURCE caches the decoded image on disk rather than the source
            // data.
            GlideApp
                .with(this@SignatureActivity)
                .asBitmap()
                .load(this@SignatureActivity.signature)
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.signatureImageView)
        }

        compositeDisposable.add(
            binding.resetButton
                .clicks()
                .subscribe {
                    if (this.editMode) {
                        binding.signatureImageView.visibility = View.GONE
                        binding.signatureView.visibility = View.VISIBLE

                        // Reset is disabled again because the new pad is empty; onStartSigning
                        // turns it back on.
                        enableResetButton(false)

                        binding.resetButton.text = getString(R.string.button_reset)

                        this.editMode = false
                    } else binding.signatureView.clear()
                }
        )

        binding.signatureView.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                enableResetButton(true)
            }

            // Update becomes available only after a stroke is finished.
            override fun onSigned() {
                enableUpdateButton(true)
            }

            override fun onClear() {
                enableResetButton(false)
                enableUpdateButton(false)
            }
        })

        compositeDisposable.add(
            binding.updateButton
                .clicks()
                .subscribe {
                    // Disabled before uploading so repeated taps don't start a second upload; the
                    // error branch turns it back on.
                    enableUpdateButton(false)

                    uploadSignature()
                }
        )
    }

    /**
     * Enabled buttons get the primary colour tint and disabled ones the disable_button tint, so
     * the state shows as well as blocking taps.
     */
    private fun enableResetButton(enabled: Boolean) {
        binding.resetButton.isEnabled = enabled

        if (enabled) binding.resetButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        else binding.resetButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.disable_button))
    }

    private fun enableUpdateButton(enabled: Boolean) {
        binding.updateButton.isEnabled = enabled

        if (enabled) binding.updateButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        else binding.updateButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.disable_button))
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun uploadSignature() {
        val loggedUser = this.preferenceProvider.loggedUser

        // The transparent variant keeps only the strokes, without the pad's background.
        val signatureBitmap = binding.signatureView.transparentSignatureBitmap

        // The logged user's id is passed as jobId and is null when no user is stored.
        val file = Util.saveBitmap(
            context = this,
            jobId = loggedUser?.userId,
            src = signatureBitmap
        )

        this.userViewModel.uploadSignature(file)
            .observe(this) {
                when (it.status) {
                    ResourceState.LOADING -> showProgress()
                    ResourceState.SUCCESS -> {
                        hideProgress()

                        it.data?.let { response ->
                            Util.showMessage(this, response.msg)
                        }

                        // Posted before finish so ProfileFragment.ProfileEvent subscribers learn
                        // that the signature changed.
                        EventBus.getDefault().post(ProfileFragment.ProfileEvent(true))
                        finish()
                    }
                    else -> {
                        enableUpdateButton(true)

                        it.errorMessage?.show(this)

                        hideProgress()
                    }
                }
            }
    }

    companion object {
        const val EXTRA_SIGNTURE = "extra-signature"
    }
}
