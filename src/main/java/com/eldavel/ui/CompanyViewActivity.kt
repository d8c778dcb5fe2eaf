/*
 * Shows one company's header and a paged, pull-to-refresh list of its experts, with a bottom-sheet
 * menu of company actions gated by role. onCreate wires the list and starts getInfo and
 * fetchExpert together. A successful getInfo fills companyInfo and, through bindHeader, the
 * permission flags that showCompanyEditChoice reads later. fetchExpert shares the page counter
 * with onLoadMore, onRefresh, deleteUser and onResume; each either resets it to 1 or relies on its
 * current value before the next request. EventBus links this screen to others: a CompanyEvent only
 * sets autoRefresh, and onResume consumes that flag to reload both header and list.
 */
package com.eldavel.ui

import android.os.Bundle
import app.intent.intentWeb
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.DeleteConfirmationBottomSheet
import com.eldavel.bottomsheet.ExpertDetailBottomSheet
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityCompanyViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.FetchCompanyExpertUseCase
import com.eldavel.entity.BaseBottomSheetData
import com.eldavel.entity.CompanyInfo
import com.eldavel.entity.Expert
import com.eldavel.epoxy.controller.ExpertController
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.util.DialogUtil
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.eldavel.util.Util
import com.eldavel.util.applyUnderline
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import kotlin.math.abs

class CompanyViewActivity : BaseBackActivity<ActivityCompanyViewBinding>(), LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var expertController: ExpertController
    private val compositeDisposable = CompositeDisposable()
    /**
     * Next page to request. fetchExpert advances it only after a successful page that reports
     * another page, and every full reload sets it back to 1 first.
     */
    private var page = 1
    private val loadMoreListener = EndlessRecyclerViewScrollListener(this)
    /**
     * Copied from the last successful page. onLoadMore fetches only while it is true, and the
     * error path of fetchExpert leaves it unchanged.
     */
    private var hasNextPage = false
    /**
     * Guards onRefresh against a second pull while one is in flight. It is cleared when
     * fetchExpert gets either a success or an error.
     */
    private var isRefreshing = false
    /**
     * Set by a CompanyEvent from the bus and consumed once by onResume.
     */
    private var autoRefresh = false
    /**
     * These permission flags are all false until bindHeader copies them from the company role.
     * showCompanyEditChoice reads them to choose which menu items appear.
     */
    private var canAddUser = false
    private var canAddPackage = false
    private var canUpdateBankAccount = false
    private var updateScopeOfWork = false
    private var takingGoods = false
    private var canDeleteCompany = false
    private var canEditUser = false
    private var canTerminateUser = false
    private var canDeleteVehicle = false
    /**
     * Both are set only after getInfo succeeds, so code reading them must run after that. The menu
     * items that use them are gated by flags set at the same moment.
     */
    private lateinit var companyName: String
    private lateinit var companyInfo: CompanyInfo

    override val bindingInflater: (LayoutInflater) -> ActivityCompanyViewBinding = {
        ActivityCompanyViewBinding.inflate(it)
    }

    /**
     * Sets the title and copies the role permissions. When role is null the run block is skipped,
     * so the flags keep whatever an earlier load gave them, which is false on the first load.
     * takingGoods depends only on whether the web address is present, not on the role.
     */
    private fun bindHeader(companyInfo: CompanyInfo) {
        supportActionBar?.setTitle(companyInfo.companyName)
        companyName = companyInfo.companyName
        companyInfo.role?.run {
            canDeleteCompany = this.deleteCompany
            canAddUser = this.addAccount
            canTerminateUser = this.terminateAccount
            canEditUser = this.editAccount
            canDeleteVehicle = this.addDeleteVehicle
            updateScopeOfWork = this.updateScopeWork
            canAddPackage = this.addPackage
            canUpdateBankAccount = this.bankAccount
        }
        takingGoods = !companyInfo.takingGoodsWebview.isNullOrEmpty()
    }

    /**
     * Injected. In this class it is read only to decide whether the search action is shown.
     */
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    /**
     * Get company id from previous Activity
     *
     * @return company id
     */
    private val companyId: Int
        get() = intent.getIntExtra(EXTRA_COMPANY, 0)

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    /**
     * The default argument hides the bar, so every call without arguments means loading is done.
     */
    fun showProgress(show: Boolean = false) {
        binding.companyViewProgressbar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun getInfo() {
        // LOADING shows the bar. SUCCESS stores companyInfo before bindHeader runs, so the
        // lateinit is set before any flag turns true. Any other status shows the error message, if
        // there is one, and hides the bar.
        companyViewModel.getInfo(companyId).observe(this, Observer {
            when (it.status) {
                ResourceState.LOADING-> showProgress(true)
                ResourceState.SUCCESS ->   {
                    showProgress()
                    it.data?.also {
                        this.companyInfo = it.companyInfo
                        bindHeader(companyInfo)
                    }
                }
                else -> {
                    it.errorMessage?.show(this)
                    showProgress()
                }
            }
        })
    }

    /**
     * Fetch the current page of company experts and observe the result
     */
    private fun fetchExpert() {
        val param = FetchCompanyExpertUseCase.ExpertQueryParam(
            companyId = companyId,
            page = page
        )
        // The LOADING case is empty, so list loads never show the progress bar; only getInfo and
        // the delete calls show it.
        companyViewModel.fetchCompanyExpert(param).observe(this, Observer { result ->
            when (result.status) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS    -> {
                    showProgress()
                    result.data?.also { data ->
                        loadMoreListener.setLoading(false)
                        hasNextPage = data.haveNextPage
                        // only reset the list if it is first page
                        expertController.setData(data.data, hasNextPage, page == 1)
                        // Example: page 1 returns haveNextPage true, so page becomes 2 and the
                        // next onLoadMore asks for page 2. When the last page reports false, page
                        // stays where it is and onLoadMore stops fetching.
                        if (hasNextPage)
                            page++
                        binding.swipeRefreshLayout.isRefreshing = false
                        // reset refreshing flag
                        isRefreshing = false
                        // Shows the total from the response, formatted into the underlined count
                        // label.
                        binding.numberOfUserTextView.applyUnderline(getString(R.string.text_expert_format_1).format(data.total))
                    }
                }
                else  -> {
                    showProgress()
                    result.errorMessage?.show(this)
                    // On failure the controller gets an empty list, no next page and the reset
                    // flag false; hasNextPage itself is not touched.
                    expertController.setData(emptyList(), false, false)
                    binding.swipeRefreshLayout.isRefreshing = false
                    isRefreshing = false
                }
            }
        })
    }

    /**
     * Builds the menu in a fixed order of ids: 6, 1, 2, 7, 3, 9, 8, 5. Only item 2 is added
     * unconditionally; the rest depend on flags from bindHeader or on cidbWebview. Before getInfo
     * succeeds, the sheet therefore holds just item 2.
     */
    private fun showCompanyEditChoice() {
        val choices = ArrayList<EditMenu>()
        if (canAddUser)
            choices.add(
                    EditMenu(
                            menuId = 6,
                            menuName = getString(R.string.text_daftar_pengguna),
                            menuIcon = R.drawable.ic_company_add_user
                    )
            )
        if (updateScopeOfWork)
            choices.add(
                    EditMenu(
                            menuId = 1,
                            menuName = getString(R.string.text_maklumat_syarikat),
                            menuIcon = R.drawable.ic_company_info
                    )
            )
        choices.add(
                EditMenu(
                        menuId = 2,
                        menuName = getString(R.string.text_senarai_alamat),
                        menuIcon = R.drawable.ic_company_stamp
                )
        )
        if (canUpdateBankAccount) {
            choices.add(
                    EditMenu(
                            menuId = 7,
                            menuName = getString(R.string.text_bank_account),
                            menuIcon = R.drawable.ic_bank_account
                    )
            )
        }
        if (canAddPackage)
            choices.add(
                EditMenu(
                    menuId = 3,
                    menuName = getString(R.string.text_senarai_pakej),
                    menuIcon = R.drawable.ic_company_package
                )
            )
        if (takingGoods) {
            choices.add(
                    EditMenu(
                            menuId = 9,
                            menuName = getString(R.string.text_pengambilan_barang),
                            menuIcon = R.drawable.ic_company_kendaraan
                    )
            )
        }
        // The isInitialized check is needed because this menu can open before getInfo succeeds.
        // Items 3, 7 and 9 need no such check, since their flags can only become true inside
        // bindHeader, after companyInfo is set.
        if (::companyInfo.isInitialized && companyInfo.cidbWebview  != null) {
            choices.add(
                    EditMenu(
                            menuId = 8,
                            menuName = getString(R.string.text_pengesahan_cidb),
                            menuIcon = R.drawable.ic_user_cidb
                    )
            )
        }
        if (canDeleteCompany)
            choices.add(
                EditMenu(
                    menuId = 5,
                    menuName = getString(R.string.text_delete_company),
                    itemColor = R.color.validation_color,
                    menuIcon = R.drawable.ic_company_delete
                )
            )

        val builder = ListBottomSheet.newInstance(choices, getString(R.string.text_kemaskini))
        builder.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<EditMenu> {
            override fun onBottomSheetItemClicked(data: EditMenu) {
                // Id 5 is the only added item with no branch of its own, so it reaches else and
                // opens the delete dialog. Any other unmatched id would reach it too.
                when (data.menuId) {
                    6 -> startActivity(
                        intentFactory.createIntentCreateExpertActivity(
                            this@CompanyViewActivity, companyId, null
                        )
                    )
                    1 -> startActivity(
                        intentFactory.createIntentCreateCompanyActivity(
                            this@CompanyViewActivity, companyId
                        )
                    )
                    2 -> startActivity(
                        intentFactory.createIntentAddressFormActivity(
                            this@CompanyViewActivity, companyId
                        )
                    )
                    3    -> startActivity(intentFactory.intentWeb(this@CompanyViewActivity, WebActivity.WebViewParam(getString(R.string.text_senarai_pakej), companyInfo.packageWebview )))
                    7 -> startActivity(
                            intentFactory.createIntentAddBankAccountActivity(
                                    this@CompanyViewActivity,
                                    AddBankAccountActivity.BankAccountParam(
                                            companyId = companyId,
                                            bankId = companyInfo.bankId,
                                            bankName = companyInfo.bankName,
                                            accountNumber = companyInfo.bankAccountNumber,
                                            bankList = companyInfo.bankList
                                    )
                            )
                    )
                    8 -> startActivity(intentFactory.intentWeb(this@CompanyViewActivity, WebActivity.WebViewParam(getString(R.string.text_pengesahan_cidb), companyInfo.cidbWebview)))
                    9 -> startActivity(intentFactory.intentWeb(this@CompanyViewActivity, WebActivity.WebViewParam(getString(R.string.text_pengambilan_barang), companyInfo.takingGoodsWebview)))
                    else -> showDeleteCompanyDialog()
                }
            }
        })
        builder.show(supportFragmentManager, "bottom-sheet-edit")
    }

    private fun showDeleteCompanyDialog() {
        // companyName is already initialized here, because item 5 appears only when
        // canDeleteCompany is true, and bindHeader sets that flag after companyName.
        val billMetadata =  getString(R.string.text_delete_company_confimation).format(companyName)
        DialogUtil.showConfirmationDialog(this, billMetadata, R.string.button_yes, R.string.button_cancel) {
            companyViewModel.deleteCompany(companyId).observe(this, Observer {
                when(it.status) {
                    ResourceState.LOADING -> { showProgress(true) }
                    ResourceState.SUCCESS -> {
                        showProgress()
                        it.data?.run {
                            // Other screens are told to refresh before this one closes. This
                            // happens only when the success carries non-null data; otherwise the
                            // screen stays open.
                            EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                            finish()
                        }
                    }
                    else -> {
                        showProgress()
                        it.errorMessage?.show(this)
                    }
                }
            })
        }
    }

    /**
     * Show delete confirmation dialog
     *
     * @param expertId user Id
     * @param userName user's fullname
     */
    internal fun deleteUserConfirmation(expertId: Int, userName: String) {
        val billMetadata = getString(R.string.text_delete_user_confimation).format(userName)
        // The sheet's button action runs deleteUser with this id; nothing is deleted until that
        // button is pressed.
        val deleteDialog = DeleteConfirmationBottomSheet.newInstance(billMetadata, fromHtml = true)
        deleteDialog.setButtonAction { deleteUser(expertId) }
        deleteDialog.show(supportFragmentManager, "delete-confirmation")
    }

    /**
     * Delete specific company user
     *
     * @param userId company user Id
     */
    private fun deleteUser(userId: Int) {
        companyViewModel.deleteExpert(userId).observe(this, Observer {
            when(it.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.run {
                        // After a deletion the list reloads from page 1 so the removed user
                        // disappears. The CompanyEvent posted next also reaches this activity's
                        // own handleUpdateData and sets autoRefresh, so the next onResume reloads
                        // the header and list again. The message shown comes from the returned
                        // data.
                        page = 1
                        fetchExpert()
                        EventBus.getDefault().post(CompanyListActivity.CompanyEvent(true))
                        Util.showMessage(this@CompanyViewActivity, msg)
                    }
                }
                else -> {
                    showProgress()
                    it.errorMessage?.show(this)
                }
            }
        })
    }

    /**
     * Class to hold edit index and id
     *
     */
    @Parcelize
    data class EditMenu(
        val menuId: Int,
        val menuName: String,
        val itemColor: Int = R.color.black,
        val menuIcon: Int
    ) : BaseBottomSheetData, Parcelable {

        /**
         * Each BaseBottomSheetData member forwards to a constructor field, which lets
         * ListBottomSheet render these items. Parcelize generates the Parcelable code from the
         * constructor fields.
         */
        override val icon: Int get() {
            return menuIcon
        }

        override val color: Int get() {
            return itemColor
        }

        override val title: String get() {
            return menuName
        }

        override val id: Int get() {
            return menuId
        }

        /**
         * Returns false only for an icon of 0; every item built in showCompanyEditChoice passes a
         * drawable.
         */
        override fun hasIcon(): Boolean {
            return menuIcon != 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Registering here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // The click handler casts the item to Expert and opens a detail sheet with the edit and
        // terminate permissions as they stand at click time. Button id 0 asks to delete that user;
        // any other id opens the edit screen for that user.
        expertController = ExpertController(this, 0) {
            val user = it as Expert
            val userDetail = ExpertDetailBottomSheet.newInstance(user, user.companyName, canEditUser, canTerminateUser)
            userDetail.setButtonAction { id, user ->
                if (id == 0)
                    deleteUserConfirmation(user.userId, "${user.firstName} ${user.lastName}")
                else
                    startActivity(intentFactory.createIntentCreateExpertActivity(this@CompanyViewActivity, companyId, user))
            }
            userDetail.show(supportFragmentManager, "expert-dialog")
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.companyViewRecyclerView.apply {
            setController(expertController)
            setItemSpacingDp(2)
            layoutManager = LinearLayoutManager(this@CompanyViewActivity)
            addOnScrollListener(RecycleSwipeRefreshListener(binding.swipeRefreshLayout))
            // This endless-scroll listener was built with this activity as its LoadMoreCallback,
            // so onLoadMore is where it hands control back.
            addOnScrollListener(loadMoreListener)
        }
        // The header and the first list page are requested together, and their results can arrive
        // in either order.
        getInfo()
        fetchExpert()
        // The subscription is kept in compositeDisposable so onDestroy can dispose it.
        val editButtonActionSubscription = binding.editButton.clicks().subscribe { showCompanyEditChoice() }
        compositeDisposable.add(editButtonActionSubscription)

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange)
                binding.editButton.shrink()
            else
                binding.editButton.extend()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_common_search, menu)
        menu.findItem(R.id.actionSearch)?.let {
            // Search shows only when the logged user's role allows it; a missing user or role
            // gives false.
            it.isVisible = this.preferenceProvider.loggedUser?.role?.companySearch ?: false
        }

        return true
    }

    override fun onDestroy() {
        // Disposes the click subscription and leaves the bus before super runs.
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Without another page this does nothing, so scrolling to the end never requests the last page
     * again.
     */
    override fun onLoadMore() {
        if (hasNextPage)
            fetchExpert()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSearch -> {
                startActivity(intentFactory.createIntentSearchableCompanyActivity(this, 2))
                true
            }
            else              -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A pull while a refresh is still running fetches nothing; it only clears the flag and stops
     * the spinner. The next pull then starts a fresh load from page 1.
     */
    override fun onRefresh() {
        if (!isRefreshing) {
            page = 1
            fetchExpert()
            isRefreshing = true
        } else {
            // force to reset refreshing flag
            isRefreshing = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the deferred reload at most once per pending CompanyEvent(true): the header, then
        // the list from page 1, then the flag is cleared.
        if (autoRefresh) {
            getInfo()
            page = 1
            fetchExpert()
            autoRefresh = false
        }
    }

    /**
     * Posted on the bus to open the edit menu; an event with showMenu false is ignored.
     */
    data class MenuEvent(val showMenu: Boolean)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMenuVisibility(event: MenuEvent) {
        if (event.showMenu)
            showCompanyEditChoice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: CompanyListActivity.CompanyEvent) {
        // The flag is overwritten rather than combined, so a later event with false cancels an
        // earlier pending true.
        autoRefresh = event.autoRefresh
    }

    companion object {
        /**
         * The key the companyId getter reads from the launching intent.
         */
        const val EXTRA_COMPANY = "extra-company"
        const val EXTRA_COMPANY_ID = "extra-company-id"
    }
}
