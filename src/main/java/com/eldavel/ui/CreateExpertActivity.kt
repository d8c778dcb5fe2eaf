/*
 * Lets the user create a new expert for a company or edit an existing one, then sends the form to
 * CompanyViewModel.addExpert. onCreate reads the company id and an optional Expert from the
 * intent, and the presence of that Expert turns on edit mode. initForm builds the screen and wires
 * every input to validateForm, which keeps the save button in step with the fields. fetchUserRole
 * then loads the roles, and in edit mode refills the form from the Expert. On save, a successful
 * result posts a refresh event and closes the screen; a failure re-enables the form so the user
 * can try again.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.base.BaseActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.ActivityCreateExpertBinding
import com.eldavel.entity.Expert
import com.eldavel.entity.UserRole
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddExpertBody
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.apache.commons.validator.routines.EmailValidator
import org.greenrobot.eventbus.EventBus

class CreateExpertActivity : BaseActivity<ActivityCreateExpertBinding>() {
    companion object {
        /**
         * Intent keys read in onCreate; a missing company id falls back to 0, and a missing expert
         * means create mode.
         */
        const val EXTRA_COMPANY_ID = "extra-company-id"
        const val EXTRA_EXPERT = "extra-expert"
        /**
         * These values are sent as login_type in AddExpertBody and decide which field validateForm
         * checks in edit mode.
         */
        const val LOGIN_TYPE_PHONE = "phone"
        const val LOGIN_TYPE_EMAIL = "email"
    }

    private var companyId = 0
    /**
     * Non-null only in edit mode; its userId and roleId are read once roles arrive and again on
     * save.
     */
    private var expert: Expert? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled from the role fetch and passed as-is to the role bottom sheet, so the sheet can only
     * offer roles already loaded.
     */
    private val userRole = arrayListOf<UserRole>()
    /**
     * Must be non-null for the save button to enable; set from the expert's roleId in edit mode or
     * by a pick in the sheet.
     */
    private var selectedRole: UserRole? = null
    private var editMode = false
    private val prefix by lazy { getString(R.string.text_prefix_phone_number) }
    /**
     * Changed by bindLastExpertData in edit mode, and in create mode only at save time from the
     * login type chooser.
     */
    private var loginType = LOGIN_TYPE_PHONE

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityCreateExpertBinding =
        { ActivityCreateExpertBinding.inflate(it) }

    private fun bindLastExpertData(
        it: Expert,
        role: UserRole? = null,
    ) {
        selectedRole = role
        // An expert with a null or empty phone number is treated as an email login, so edit-mode
        // validation checks the email field instead.
        loginType = if (it.phoneNumber.isNullOrEmpty()) LOGIN_TYPE_EMAIL else LOGIN_TYPE_PHONE

        binding.run {
            phoneLayout.setLastFilledText(it.phoneNumber)
            emailLayout.setLastFilledText(it.email)
            firstNameLayout.setLastFilledText(it.firstName)
            lastNameLayout.setLastFilledText(it.lastName)
            // When no role matches, the role row falls back to the same prompt text that initForm
            // sets.
            roleLayout.setSubTitle(
                role?.roleName
                    ?: getString(R.string.text_pilih_format).format(getString(R.string.title_role)),
            )
        }
    }

    /**
     * The tint changes together with isEnabled, so a disabled button also looks disabled.
     */
    private fun enableButton(value: Boolean) {
        binding.saveButton.run {
            isEnabled = value
            backgroundTintList =
                if (isEnabled) {
                    ContextCompat.getColorStateList(this@CreateExpertActivity, R.color.black)
                } else {
                    ContextCompat.getColorStateList(this@CreateExpertActivity, R.color.disable_button)
                }
        }
    }

    private fun enableForm(value: Boolean) {
        binding.run {
            // Inside binding.run this loginType is the binding's chooser view, not the activity's
            // string field of the same name.
            loginType.editText.isEnabled = value
            phoneLayout.editText.isEnabled = value
            emailLayout.editText.isEnabled = value
            firstNameLayout.editText.isEnabled = value
            lastNameLayout.editText.isEnabled = value
            roleLayout.isEnabled = value
        }
    }

    private fun fetchUserRole() {
        // The form stays disabled while loading, so no input can change before the roles are in
        // place.
        companyViewModel.fetchUserRole().observe(this@CreateExpertActivity) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showProgress(isLoading = true)
                    enableForm(false)
                }

                ResourceState.SUCCESS -> {
                    showProgress(isLoading = false)
                    enableForm(true)

                    // The list is cleared before filling, so a repeated SUCCESS emission does not
                    // add the same roles twice.
                    userRole.clear()
                    resource.data?.let { response ->
                        userRole.addAll(response.data)

                        // Expert data is bound only after the roles arrive, because the role is
                        // matched by roleId against this list; no match leaves selectedRole null
                        // and the save button disabled.
                        expert?.let {
                            bindLastExpertData(
                                it,
                                role =
                                    userRole
                                        .firstOrNull { role ->
                                            role.roleId == it.roleId
                                        },
                            )

                            // validateForm runs here because filling the fields and the role may
                            // now make the form valid.
                            validateForm()
                        }
                    }
                }

                else -> {
                    enableForm(true)
                    resource.errorMessage?.show(this@CreateExpertActivity)
                    showProgress(isLoading = false)
                }
            }
        }
    }

    /**
     * Removes spaces and plus signs from the masked input, e.g. "+60 12 345 6789" becomes
     * "60123456789".
     */
    private fun formatFilledPhoneNumber(phoneNumber: String): String {
        return phoneNumber
            .replace(" ", "")
            .replace("+", "")
    }

    private fun initForm() {
        binding.titleTextView.text =
            if (editMode) {
                getString(R.string.text_update_ahli)
            } else {
                getString(R.string.text_daftar_ahli)
            }

        binding.saveButton.text =
            if (editMode) {
                getString(R.string.button_update)
            } else {
                getString(R.string.button_save)
            }

        // In create mode a single login type input gathers either a phone or an email; in edit
        // mode it is hidden and the separate phone and email fields are shown instead.
        if (editMode) {
            binding.loginType.hide()
        } else {
            binding.loginType.show()
        }

        if (editMode) {
            binding.phoneLayout.show()
            binding.emailLayout.show()
        } else {
            binding.phoneLayout.hide()
            binding.emailLayout.hide()
        }

        // Each subscription is kept in compositeDisposable so onDestroy can dispose them all
        // together.
        compositeDisposable.add(
            binding.backFab.clicks().subscribe {
                finish()
            },
        )

        compositeDisposable.add(
            binding.saveButton.clicks().subscribe {
                onSaveClicked()
            },
        )

        compositeDisposable.add(
            binding.roleLayout.clicks().subscribe {
                openRoleSelection()
            },
        )

        // Every editable input re-runs validateForm on each text change, so the button state
        // always follows the current text.
        compositeDisposable.add(
            binding.phoneLayout.editText.textChanges().subscribe {
                validateForm()
            },
        )

        compositeDisposable.add(
            binding.emailLayout.editText.textChanges().subscribe {
                validateForm()
            },
        )

        compositeDisposable.add(
            binding.firstNameLayout.editText.textChanges().subscribe {
                validateForm()
            },
        )

        compositeDisposable.add(
            binding.lastNameLayout.editText.textChanges().subscribe {
                validateForm()
            },
        )

        compositeDisposable.add(
            binding.loginType.editText.textChanges().subscribe {
                validateForm()
            },
        )

        binding.phoneLayout.run {
            enableMask = true
            // Each # is one digit, so the field shows the +60 prefix followed by grouped digits.
            textMask = "+60 ## ### #### ####"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            hint = getString(R.string.text_prefix_phone_number)
        }

        binding.emailLayout.run {
            hint =
                getString(R.string.hint_fill_in_format)
                    .format(getString(R.string.title_setting_email))
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        binding.firstNameLayout.run {
            hint =
                getString(R.string.hint_fill_in_format)
                    .format(getString(R.string.text_first_name))
        }

        binding.lastNameLayout.run {
            hint =
                getString(R.string.hint_fill_in_format)
                    .format(getString(R.string.text_last_name))
        }

        binding.roleLayout.run {
            setSubTitle(
                getString(R.string.text_pilih_format)
                    .format(getString(R.string.title_role)),
            )
        }
    }

    private fun onSaveClicked() {
        // The form and button are disabled first so the request cannot be sent twice; only the
        // error branch below turns them back on.
        enableForm(false)
        enableButton(false)

        // In edit mode the phone comes from the phone field; in create mode it comes from the
        // login type input only when phone login is chosen, and is otherwise an empty string.
        val phoneNumber =
            when {
                editMode -> formatFilledPhoneNumber(binding.phoneLayout.editTextValue)
                binding.loginType.isLoginTypePhone ->
                    formatFilledPhoneNumber(
                        binding.loginType.editTextValue,
                    )

                else -> ""
            }

        // Outside edit mode the email is always read from the login type input, whichever login
        // type is chosen.
        val email =
            when {
                editMode -> binding.emailLayout.editTextValue
                else -> binding.loginType.editTextValue
            }

        if (!editMode) {
            loginType = if (binding.loginType.isLoginTypePhone) LOGIN_TYPE_PHONE else LOGIN_TYPE_EMAIL
        }

        val addExpertBody =
            AddExpertBody(
                firstname = binding.firstNameLayout.editTextValue,
                lastname = binding.lastNameLayout.editTextValue,
                phone = phoneNumber,
                email = email,
                company_id = companyId,
                role_id = selectedRole?.roleId,
                login_type = loginType,
            ).apply {
                // user_id is set only when editing; without it the body describes a new expert.
                if (editMode) {
                    user_id = expert?.userId
                }
            }

        // The editMode flag is passed along with the body, so the same call handles both creating
        // and updating.
        companyViewModel.addExpert(addExpertBody, editMode).observe(this@CreateExpertActivity) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress(isLoading = true)

                ResourceState.SUCCESS -> {
                    showProgress(isLoading = false)

                    // The event is posted before finish so that listeners can refresh their list
                    // of companies.
                    EventBus.getDefault().post(CompanyListActivity.CompanyEvent(autoRefresh = true))

                    finish()
                }

                else -> {
                    enableForm(true)
                    // validateForm is run again to restore the button, which was disabled at the
                    // start of the save.
                    validateForm()
                    resource.errorMessage?.show(this@CreateExpertActivity)
                    showProgress(isLoading = false)
                }
            }
        }
    }

    private fun openRoleSelection() {
        val sheet =
            ListBottomSheet.newInstance<UserRole>(
                states = userRole,
                title = getString(R.string.text_pilih_jawatan),
            )

        sheet.setBottomSheetListener(
            object : ListBottomSheet.BottomSheetListener<UserRole> {
                // Picking a role updates both selectedRole and the subtitle, then re-runs
                // validation, since the role is one of the required fields.
                override fun onBottomSheetItemClicked(data: UserRole) {
                    selectedRole = data

                    binding.roleLayout.run {
                        setSubTitle(data.roleName)
                    }

                    validateForm()
                }
            },
        )

        sheet.show(supportFragmentManager, "bottom-sheet-state")
    }

    private fun showProgress(isLoading: Boolean = false) {
        binding.progressBarCreateExpert.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun validEmail(content: String): Boolean {
        return EmailValidator.getInstance().isValid(content)
    }

    private fun validPhoneNumber(content: String): Boolean {
        // Checks only the length of the text, which must be 11 to 20 characters: a 12-character
        // value passes, while a 10-character value fails.
        return content.isNotEmpty() && content.length > 10 && content.length <= 20
    }

    private fun validateForm() {
        val isFirstNameFilled = binding.firstNameLayout.editTextValue.isNotEmpty()

        val isLastNameFilled = binding.lastNameLayout.editTextValue.isNotEmpty()

        // Despite its name, this flag holds whichever login field is in use: the phone check for a
        // phone login, or the email check for an email login.
        val isPhoneNumberValid =
            when {
                editMode ->
                    when (loginType) {
                        LOGIN_TYPE_PHONE -> {
                            validPhoneNumber(binding.phoneLayout.editTextValue)
                        }

                        else -> {
                            val email = binding.emailLayout.editTextValue
                            email.isNotEmpty() && validEmail(email)
                        }
                    }

                binding.loginType.isLoginTypePhone -> {
                    validPhoneNumber(binding.loginType.editTextValue)
                }

                else -> {
                    val email = binding.loginType.editTextValue
                    email.isNotEmpty() && validEmail(email)
                }
            }

        // All four conditions must hold together; a valid contact with no role chosen still leaves
        // the button disabled.
        enableButton(
            value = isFirstNameFilled && isLastNameFilled && isPhoneNumberValid && selectedRole != null,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        companyId = intent.getIntExtra(EXTRA_COMPANY_ID, 0)
        // From Android 13 the typed getParcelableExtra overload is used; older versions use the
        // untyped call and a safe cast, which gives null if the extra is not an Expert.
        expert =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_EXPERT, Expert::class.java)
            } else {
                intent.getParcelableExtra(EXTRA_EXPERT) as? Expert
            }

        editMode = expert != null

        // initForm must run after editMode is set, because it picks the titles and which fields
        // are visible from that flag.
        initForm()

        fetchUserRole()
    }

    override fun onDestroy() {
        // The subscriptions are cleared before super.onDestroy, so no click or text callback can
        // reach the binding after this point.
        compositeDisposable.clear()

        super.onDestroy()
    }
}
