/*
 * Shows a form that edits one company's bank account, with a bank picker and an account-number
 * field. Launch data arrives as a parcelable BankAccountParam in the intent. initData copies it
 * into the activity fields and seeds the view model's addBankState, which the Compose content
 * reads back. Picking a bank or typing a number writes to the view model and re-runs validateForm,
 * which gates the update button. Saving sends companyId, bankId and the typed number through the
 * view model, then on success posts refresh events and closes the screen.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseCommonFormActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.entity.Bank
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddBankBody
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.compose.TextInputFormItem
import com.eldavel.ui.fragment.ProfileFragment
import com.eldavel.util.Util
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddBankAccountActivity : BaseCommonFormActivity() {
    companion object {
        const val EXTRA_BANK_ACCOUNT_PARAM = "extra-bank-account-param"
    }

    /**
     * Launch values for the form; bankList becomes the set of choices in the bank picker, and
     * bankId 0 stands for no bank chosen yet.
     */
    data class BankAccountParam(
        val companyId: Int,
        val bankId: Int = 0,
        val bankName: String? = "",
        val accountNumber: String? = "",
        val bankList: List<Bank>
    ) : Parcelable {
        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<BankAccountParam> = object :
                Parcelable.Creator<BankAccountParam> {
                override fun createFromParcel(inParcel: Parcel): BankAccountParam {
                    // Fields are read in exactly the order writeToParcel writes them: two ints,
                    // two strings, a count, then that many Bank entries; reordering one side
                    // without the other misreads every later field.
                    return BankAccountParam(inParcel.readInt(), inParcel.readInt(), inParcel.readString(), inParcel.readString(),
                        mutableListOf<Bank>().apply {
                            // The count is read once to bound the range, so a written size of 0
                            // gives an empty list.
                            for (index in 0 until inParcel.readInt()) {
                                add(Bank.createFromParcel(inParcel))
                            }
                        })
                }

                override fun newArray(size: Int): Array<BankAccountParam?> {
                    return arrayOfNulls(size)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(outParcel: Parcel, flags: Int) {
            outParcel.writeInt(companyId)
            outParcel.writeInt(bankId)
            outParcel.writeString(bankName)
            outParcel.writeString(accountNumber)
            outParcel.writeInt(bankList.size)
            // Each Bank writes itself with its own writeToParcel, the counterpart of
            // Bank.createFromParcel on the read side.
            bankList.forEach { it.writeToParcel(outParcel, flags) }
        }
    }

    /**
     * Choices offered by openBankSelection; filled only from the launch parameter in initData.
     */
    private val banks = mutableListOf<Bank>()

    @Inject
    lateinit var companyViewModel: CompanyViewModel
    private var accountParam: BankAccountParam? = null
    /**
     * bankId 0 and companyId -1 are the unset markers that validateForm rejects.
     */
    private var bankId = 0
    private var companyId = -1

    @Composable
    override fun FormContent() {
        val state by companyViewModel.addBankState.collectAsState()

        FormFieldItem(
            icon = Icons.Default.AccountBalanceWallet,
            title = stringResource(id = R.string.text_bank),
            subtitle = state.bankName ?: stringResource(id = R.string.text_pilih_bank),
            onClick = ::openBankSelection,
            textColor = if (state.bankName == null) colorResource(id = R.color.validation_color) else colorResource(
                id = R.color.black
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        TextInputFormItem(
            title = stringResource(id = R.string.text_account_number),
            defaultValue = state.bankAccount,
            keyboardType = KeyboardType.Decimal,
            placeHolder = { Text(text = stringResource(id = R.string.text_account_number)) },
        ) {
            // The button state is not derived from the state flow, so each keystroke must re-run
            // validation after the update.
            companyViewModel.updateBankNumber(it)
            validateForm()
        }
    }

    @Composable
    override fun HeaderAction() {
    }

    @Composable
    override fun BottomActionContent() {
    }

    override fun formTitle(): String {
        return getString(R.string.text_bank_account)
    }

    override fun formSubtitle(): String {
        return getString(R.string.text_edit_bank_account_desc)
    }

    override fun initData() {
        // From API 33 the typed getParcelableExtra is used; older versions use the deprecated call
        // with a safe cast, so an extra of another type yields null.
        accountParam = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_BANK_ACCOUNT_PARAM, BankAccountParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_BANK_ACCOUNT_PARAM) as? BankAccountParam
        }
        // With no parameter, the fields keep their unset markers and validation is not run here.
        accountParam?.let {
            companyId = it.companyId
            bankId = it.bankId
            banks.addAll(it.bankList)
            // Both name and number must be non-null to seed the view model; otherwise its state is
            // left unchanged.
            if (it.bankName != null && it.accountNumber != null) {
                companyViewModel.setSelectedBank(
                    bankName = it.bankName,
                    accountNumber = it.accountNumber
                )
            }
            validateForm()
        }
    }

    override fun onSaveClicked() {
        updateBankAccount()
    }

    override fun onSubtitleClicked() {}

    override fun hasActionOnSubtitle(): Boolean = false

    override fun hasBottomAction(): Boolean = false

    override fun showButton(): Boolean = true

    override fun textButton(): String {
        return getString(R.string.button_update)
    }

    private fun openBankSelection() {
        val bottomSheet =
            ListBottomSheet.newInstance(
                states = banks,
                title = getString(R.string.text_pilih_bank)
            )
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Bank> {
            override fun onBottomSheetItemClicked(data: Bank) {
                bankId = data.bankId
                // Choosing a bank clears the account number, so validateForm disables the button
                // until a number is typed again.
                companyViewModel.setSelectedBank(bankName = data.bankName, accountNumber = "")
                validateForm()
            }
        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-bank")
    }

    private fun validateForm() {
        val state = companyViewModel.addBankState.value
        // Example: companyId 5, bankId 3 and account "123" enables the button; bankId 0 or an
        // empty account disables it.
        enableButton(companyId != -1 && bankId != 0 && !state.bankAccount.isNullOrEmpty())
    }

    private fun updateBankAccount() {
        val state = companyViewModel.addBankState.value
        val body = AddBankBody(
            companyId = companyId,
            bankId = bankId,
            bankAccountNumber = state.bankAccount
        )
        // Results are observed with the activity as lifecycle owner, so updates stop once it is
        // destroyed.
        companyViewModel.updateCompanyBankAccount(body).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    enableButton(false)
                }

                ResourceState.SUCCESS -> {
                    // Two events ask the company list and the profile screen to refresh before
                    // this screen closes.
                    EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                    EventBus.getDefault().post(ProfileFragment.ProfileEvent(true))
                    Util.showMessage(this, it.data?.msg)
                    finish()
                }

                else -> {
                    // Any status other than LOADING or SUCCESS counts as failure: the button is
                    // re-enabled so the user can retry, and the spinner is hidden.
                    enableButton(true)
                    it.errorMessage?.show(this)
                    showProgress(false)
                }
            }
        }
    }

    private fun showProgress(boolean: Boolean) {
        // Writes the progress flag that the base form observes; this private method shares its
        // name with that flag.
        showProgress.value = boolean
    }

    private fun enableButton(boolean: Boolean) {
        enableButton.value = boolean
    }
}
