/*
 * Shows a company stamp form with five fields: company name, registration number, phone number,
 * owner and full address. The form is prefilled from the server and submitted as an AddressBody.
 * initData reads the company id from the intent, and getInfo loads the stored details into
 * companyViewModel's companyStampState. Each field edit writes back through the view model and
 * reruns validateForm, which sets the shared enableButton. onSaveClicked builds the body from that
 * same state. On success it opens the returned preview URL in a web screen, posts a profile event
 * and finishes.
 */
package com.eldavel.ui

import app.intent.intentWeb
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddressBody
import com.eldavel.ui.compose.TextInputFormItem
import com.eldavel.ui.fragment.ProfileFragment
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddressFormActivity : BaseCommonFormActivity() {

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    /**
     * Stays -1 when the intent carries no id, and that -1 is still passed to getInfo and into the
     * AddressBody.
     */
    private var companyId = -1
    /**
     * Lazy so getString runs only once the activity has a context, not at construction. The prefix
     * is shown beside the phone field and prepended only on save, so the state holds the number
     * without it.
     */
    private val prefix by lazy {
        getString(R.string.text_prefix_phone_number)
    }

    @Composable
    override fun FormContent() {
        // Collecting the state recomposes the form when getInfo fills it, which is how the loaded
        // values reach each field's defaultValue.
        val companyStampState by companyViewModel.companyStampState.collectAsState()
        // Every field follows the same pattern: write the text into the view model first, then
        // validate, so validateForm reads the value just typed.
        TextInputFormItem(
            title = stringResource(R.string.hint_nama_syarikat),
            defaultValue = companyStampState.companyName,
            keyboardType = KeyboardType.Text,
            onTextFilled = {
                companyViewModel.updateCompanyName(it)
                validateForm()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextInputFormItem(
            title = stringResource(R.string.text_nombor_pendaftaran),
            defaultValue = companyStampState.registerNo,
            keyboardType = KeyboardType.Text,
            onTextFilled = {
                companyViewModel.updateRegNumber(it)
                validateForm()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        TextInputFormItem(
            title = stringResource(R.string.hint_nombor_telefon_syarikat),
            defaultValue = companyStampState.phoneNumber,
            keyboardType = KeyboardType.Phone,
            leadingIcon = {
                Text(
                    text = prefix,
                    modifier = Modifier.padding(PaddingValues(start = 0.dp)),
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            },
            onTextFilled = {
                companyViewModel.updatePhoneNumber(it)
                validateForm()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        TextInputFormItem(
            title = stringResource(R.string.hint_owner_name),
            defaultValue = companyStampState.companyOwner,
            keyboardType = KeyboardType.Text,
            onTextFilled = {
                companyViewModel.updateOwnerName(it)
                validateForm()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        TextInputFormItem(
            title = stringResource(R.string.hint_alamat_penuh),
            defaultValue = companyStampState.fullAddress,
            keyboardType = KeyboardType.Text,
            onTextFilled = {
                companyViewModel.updateAddress(it)
                validateForm()
            }
        )
    }

    @Composable
    override fun HeaderAction() {
    }

    @Composable
    override fun BottomActionContent() {
    }

    override fun hasBottomAction(): Boolean {
        return false
    }

    override fun textButton() = getString(R.string.button_update)

    override fun showButton() = true

    override fun formTitle() = getString(R.string.text_company_stamp)

    override fun formSubtitle() =
        getString(R.string.text_sila_isi_maklumat_yang_tertera_dibawah)


    override fun initData() {
        // Reads the id before getInfo, because getInfo uses companyId.
        intent.getIntExtra("extra-company-id", -1).also {
            companyId = it
        }
        getInfo()
    }

    override fun onSaveClicked() {
        // Missing text fields are sent as empty strings. The phone is sent as prefix plus the
        // typed digits.
        addAddress(
            AddressBody(
                companyId,
                companyViewModel.companyStampState.value.fullAddress
                    ?: "",
                companyViewModel.companyStampState.value.companyOwner
                    ?: "",
                prefix + companyViewModel.companyStampState.value.phoneNumber,
                companyViewModel.companyStampState.value.registerNo
                    ?: "",
                companyViewModel.companyStampState.value.companyName
                    ?: ""
            )
        )
    }

    private fun addAddress(body: AddressBody) {
        // Observing with this activity as owner stops updates once the activity is destroyed.
        companyViewModel.addAddress(body).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    // Disabling the button while loading blocks a second submit; only the error
                    // branch turns it back on.
                    enableButton.value = false
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    // With null data nothing further runs: the progress is hidden and the button
                    // stays disabled.
                    it.data?.run {
                        startActivity(
                            intentFactory.intentWeb(
                                this@AddressFormActivity,
                                WebActivity.WebViewParam(
                                    getString(R.string.text_company_stamp),
                                    previewUrl
                                )
                            )
                        )
                        // Lets subscribers of ProfileEvent react to the update before this screen
                        // closes.
                        EventBus.getDefault().post(ProfileFragment.ProfileEvent(true))
                        finish()
                    }
                }

                else -> {
                    showProgress()
                    enableButton.value = true
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    private fun getInfo() {
        companyViewModel.getInfo(companyId).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                }

                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.run {
                        // Validating right after loading lets a complete stored record enable the
                        // button without any edit.
                        companyViewModel.updateCompanyStampInfo(this.companyInfo)
                        validateForm()
                    }
                }

                else -> {
                    // On failure the fields keep whatever state they had and the button state is
                    // unchanged.
                    it.errorMessage?.show(this)
                    showProgress()
                }
            }
        }
    }

    override fun hasActionOnSubtitle() = false
    override fun onSubtitleClicked() = Unit


    private fun validateForm() {
        companyViewModel.companyStampState.value.apply {
            // All four text fields must be non-empty and the phone must pass isValidInput. For
            // example, a phone of "12345678" keeps the button off even with every other field
            // filled.
            enableButton.value = !fullAddress.isNullOrEmpty() &&
                    !companyOwner.isNullOrEmpty() &&
                    !companyName.isNullOrEmpty() &&
                    !registerNo.isNullOrEmpty() &&
                    isValidInput(this.phoneNumber)
        }
    }

    // Phone number without the prefix must be 9 to 13 digits
    private fun isValidInput(input: String?): Boolean {
        // matches() checks the whole string, so "123456789" passes, while "12345678" and
        // "+60123456789" fail.
        val regex = "\\d{9,13}?$"
        val matcher = Regex(regex)
        return input?.let {
            return matcher.matches(it)
        } ?: run {
            // A null phone number counts as invalid.
            return@run false
        }
    }

    /**
     * The default false means a bare showProgress() hides the indicator.
     */
    private fun showProgress(flag: Boolean = false) {
        showProgress.value = flag
    }
}
