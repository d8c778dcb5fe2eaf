/*
 * Shows a web page in a WebView, built from a URL and title passed in a parcelable intent extra,
 * and lets the user narrow it with date, category, status or road-type filters that are added to
 * the URL as query parameters. onCreate reads every extra into fields, sets up the filter button,
 * the export button and the WebView clients, then calls loadUrl unless auto-refresh is on, in
 * which case onResume does the loading. The filter dialogs write their choices back into the
 * shared selection fields and call loadUrl again, which rebuilds the URL from stripeUrl each time.
 * The export button prints the loaded page to a PDF and opens it in an outside viewer, while links
 * tapped in the page are never followed in place but handed to handleRequest.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.print.PrintAttributes
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.datepicker.CalendarConstraints
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseBackActivity
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.ActivityWebBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.CommonFilterItem
import com.eldavel.entity.MonthlyReport
import com.eldavel.entity.News
import com.eldavel.entity.ReportList
import com.eldavel.ui.dialog.InspectionViewerFilterFragment
import com.eldavel.ui.dialog.JKRFilterFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import app.intent.intentDetailInstruction
import app.intent.intentDetailReport
import app.intent.intentDetailWarningSite
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.print.PdfPrinter
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class WebActivity : BaseBackActivity<ActivityWebBinding>() {
  override val bindingInflater: (LayoutInflater) -> ActivityWebBinding = ActivityWebBinding::inflate
  /**
   * Read from the intent on each access rather than cached; when true, loading moves from onCreate
   * to onResume, so the page reloads every time the screen comes back to the foreground.
   */
  private val autoRefresh: Boolean get() = intent.getBooleanExtra(EXTRA_AUTO_REFRESH, false)
  /**
   * Defaults to PAGE_MODE_STRIPE when the extra is absent; only the monthly report mode, the
   * receipt mode and the news mode with exportPdf set reveal the export button.
   */
  private val pageMode: Int get() = intent.getIntExtra(EXTRA_PAGE_MODE, PAGE_MODE_STRIPE)
  /**
   * Starts from EXTRA_INCLUDE_HEADER and is overwritten by the News extra's own flag when one is
   * present; headers go out only when this is true and a user is logged in.
   */
  private var authHeader = false
  private var pageTitle: String? = null
  /**
   * month and year come from the ReportList and are only passed on to the filter dialogs.
   */
  private var month: Int = 0
  private var year: Int = 0
  /**
   * Epoch milliseconds; 0 means no range is chosen, and both bounds must be non-zero before
   * from/to are added to the URL.
   */
  private var selectedStartDate: Long = 0
  private var selectedEndDate: Long = 0
  /**
   * Base URL from WebViewParam.path; every load starts again from this value, so new filter values
   * replace old ones instead of piling up.
   */
  private var stripeUrl: String? = null

  @Inject
  lateinit var preferences: PreferenceProvider

  private var dateFilter = false
  private var exportPdf = false

  private val compositeDisposable = CompositeDisposable()
  private var report: MonthlyReport? = null
  private var news: News? = null

  /**
   * "0" means nothing is selected for each of these three; loadUrl leaves out the matching
   * parameter while the value is "0".
   */
  private var selectedScope = "0"
  private var selectedStatus = "0"
  private var selectedRoadType = "0"

  /**
   * Category options for InspectionViewerFilterFragment, taken from the report extra; together
   * with roadTypeFilter and dateFilter it decides whether the filter button is visible.
   */
  private var webViewFilter = mutableListOf<CommonFilterItem>()
  private var statusFilter = mutableListOf<CommonFilterItem>()
  private var roadTypeFilter = mutableListOf<CommonFilterItem>()
  private var validDate = mutableListOf<Long>()

  /**
   * Renders the WebView's current content through its print adapter into an A4, 600 dpi PDF with
   * no margins, placed under the app-specific external Documents directory. The export button is
   * disabled while the job runs and re-enabled on either outcome.
   */
  private fun createWebPrintJob() {
    val jobName = "${getString(R.string.app_name)} Document"

    val printAttributes = PrintAttributes.Builder()
      .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
      .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
      .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
      .build()

    val fileName = "report-pdf"
    val pdfExportPath = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)

    val printAdapter = binding.webView.createPrintDocumentAdapter(jobName)
    PdfPrinter(printAttributes)
      .print(
        printAdapter,
        pdfExportPath,
        "GENERATED_PDF_${(System.currentTimeMillis() / 1000)}.pdf",
        object : PdfPrinter.Callback {
          // Restores the button, logs the analytics event (only when a report extra was given),
          // then opens the written file.
          override fun success(path: String) {
            binding.exportFab.isEnabled = true
            showProgressBarInFab()
            sendEvent()
            showPdfViewer(path)
          }

          // Re-enables the button and brings back the download icon so the user can try again.
          override fun onFailure() {
            Util.showMessage(this@WebActivity, "failure")
            binding.exportFab.isEnabled = true
            showProgressBarInFab()
          }

          // Disables the button while printing, so repeated taps cannot start a second job.
          override fun onProcess() {
            binding.exportFab.isEnabled = false
            showProgressBarInFab(showLoader = true)
          }
        }
      )
  }

  private fun handleRequest(uri: Uri) {
    uri.getQueryParameter("link")
      .let {
        val apn = uri.getQueryParameter("apn")
        if (apn == packageName) {
          if (it != null) {
            Uri.parse(it).let { uri ->
              if (uri != null) {
                Timber.i("deep link : $uri")
                // The last segment has already parsed as an Int here, so the toInt calls below
                // cannot throw.
                if (uri.authority != null && uri.pathSegments.size > 1 &&
                  uri.lastPathSegment?.toIntOrNull() != null
                ) {
                  if (uri.pathSegments[0] == "link" || uri.pathSegments[0] == "api") {
                    val path = uri.pathSegments[1]
                    Timber.i("path : $path")
                    Timber.i("last path : ${uri.lastPathSegment?.toInt()}")
                    // program and instruction open the same detail screen, with viewMode 3 and 1
                    // respectively.
                    when (path) {
                      "program" -> startActivity(
                        intentFactory.intentDetailInstruction(
                          this, uri.lastPathSegment?.toInt(),
                          viewMode = 3
                        )
                      )

                      "instruction" -> startActivity(
                        intentFactory.intentDetailInstruction(
                          this,
                          uri.lastPathSegment?.toInt(), viewMode = 1
                        )
                      )

                      "report" -> startActivity(
                        intentFactory.intentDetailReport(
                          this,
                          uri.lastPathSegment?.toInt()
                        )
                      )

                      "inspection" -> startActivity(
                        intentFactory.createIntentDetailInspectionActivity(
                          this, uri.lastPathSegment?.toInt()
                        )
                      )

                      else -> startActivity(
                        intentFactory.intentDetailWarningSite(
                          this,
                          idReport = uri.lastPathSegment?.toInt()
                        )
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
  }


  @SuppressLint("SetJavaScriptEnabled")
  private fun loadUrl() {
    if (hasConnection) {
      binding.webView.visibility = VISIBLE
      binding.errorPageContainer.visibility = GONE

      binding.exportFab.hide()

      // handle authorization
      val headers = mutableMapOf<String, String>()
      // Headers are filled only for a logged-in user; with an empty map the page loads without
      // them even if authHeader is true.
      preferences.loggedUser?.let { user ->
        headers["Authorization"] = "Bearer ${user.accessToken}"
        headers["X-App-Version"] = "3.2.2"
      }

      var newUrl: String? = stripeUrl
      // Parameters are joined with "&", so stripeUrl must already hold a query string. Example:
      // base ".../page?x=1" with range 1000..2000 and scope "5" gives
      // ".../page?x=1&from=1000&to=2000&category_id=5".
      if (selectedStartDate != 0L && selectedEndDate != 0L) {
        newUrl = stripeUrl?.plus("&from=$selectedStartDate&to=$selectedEndDate")
      }
      if (selectedScope != "0") {
        newUrl = newUrl?.plus("&category_id=$selectedScope")
      }
      if (selectedStatus != "0") {
        newUrl = newUrl?.plus("&tindakan=$selectedStatus")
      }
      if (selectedRoadType != "0") {
        newUrl = newUrl?.plus("&road_category=$selectedRoadType")
      }

      Timber.i("new url $newUrl")
      // A null base URL leaves the WebView as it is and loads nothing.
      newUrl?.let { url ->
        // if available, pass headers to load request
        if (headers.isNotEmpty() && authHeader) {
          binding.webView.loadUrl(url, headers)
        } else {
          binding.webView.loadUrl(url)
        }
      }
    } else {
      // The WebView's visibility is not changed here, so whatever it showed before stays under the
      // error container.
      Util.showMessage(this, getString(R.string.text_tiada_internet))
      binding.errorPageContainer.visibility = VISIBLE
    }
  }

  private fun openMarketPlace() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("market://details?id=com.google.android.apps.pdfviewer")
    startActivity(intent)
  }

  /**
   * Logs download_pdf_monthly with company, scope and month from the report extra; pages opened
   * without a report log nothing.
   */
  private fun sendEvent() {
    if (report != null) {
      val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
      val bundle = Bundle()
      bundle.putString("company_name", report!!.company)
      bundle.putString("scope_of_work", report!!.category)
      bundle.putString("month", report!!.month)
      firebaseAnalytics.logEvent("download_pdf_monthly", bundle)
    }
  }


  /**
   * Opens the category/status sheet seeded with the current selections and range, so it reopens in
   * the state last chosen.
   */
  private fun showCategorySelection() {
    val filterDialog = InspectionViewerFilterFragment
      .create(
        webViewFilter, statusFilter, month, year,
        selectedStartDate, selectedEndDate, selectedScope, selectedStatus
      )
    filterDialog.filterListener = (object : InspectionViewerFilterFragment.FilterListener {
      override fun onFilterSelected(
        startDate: Calendar?,
        endDate: Calendar?,
        categoryId: String,
        status: String
      ) {
        selectedScope = categoryId
        selectedStatus = status
        // Category and status are stored even when no dates come back, but only a full date range
        // relabels the button and reloads; otherwise the new choice waits for the next load.
        if (startDate != null && endDate != null) {
          selectedStartDate = startDate.timeInMillis
          selectedEndDate = endDate.timeInMillis

          binding.filterButton.text = "${Util.simpleFormattedDate(startDate.time)} - " +
              Util.simpleFormattedDate(endDate.time)

          loadUrl()
        }
      }

      override fun onResetClicked() {

      }

    })
    filterDialog.show(supportFragmentManager, "category-bottom-sheet")
  }

  /**
   * Date and road-type dialog, used instead of the category sheet when the ReportList turned
   * dateFilter on.
   */
  private fun showCommonFilter() {
    val filterDialog = JKRFilterFragment.create(
      roadTypeFilter, month, year, selectedStartDate, selectedEndDate, selectedRoadType
    )
    filterDialog.listener = object : JKRFilterFragment.JKRFilterListener {
      override fun onResetClicked() {

      }

      override fun onFilterSelected(startDate: Calendar?, endDate: Calendar?, roadType: String) {
        // Unlike the category sheet, the road type is stored only together with a complete date
        // range.
        if (startDate != null && endDate != null) {
          selectedStartDate = startDate.timeInMillis
          selectedEndDate = endDate.timeInMillis
          selectedRoadType = roadType

          binding.filterButton.text = "${Util.simpleFormattedDate(startDate.time)} - " +
              Util.simpleFormattedDate(endDate.time)

          loadUrl()
        }
      }
    }

    filterDialog.show(supportFragmentManager, "jkr-filter-dialog")
  }

  /**
   * Wraps the file in a content URI from the app's FileProvider authority and grants read access,
   * so an outside viewer can open the app-private PDF. If no app handles application/pdf, a
   * confirmation dialog offers to open the store page instead.
   */
  private fun showPdfViewer(fileName: String) {
    val pdfFile = File(fileName)
    val path = FileProvider.getUriForFile(this, "com.rutin.ypm.provider", pdfFile);
    val pdfIntent = Intent(Intent.ACTION_VIEW)
    pdfIntent.setDataAndType(path, "application/pdf")
    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
    pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val share = Intent.createChooser(pdfIntent, getString(R.string.text_open_with))
    // The check runs on the plain intent, because a chooser intent itself resolves to the system
    // chooser.
    if (pdfIntent.resolveActivity(packageManager) != null) {
      startActivity(share)
    } else {
      DialogUtil.showConfirmationDialog(
        this,
        getString(R.string.text_install_pdf_app),
        R.string.button_install,
        R.string.button_batal, R.color.colorPrimary
      ) {
        openMarketPlace()
      }
    }
  }

  private fun showProgressBar(showLoader: Boolean = false) {
    binding.progressBar.visibility = if (showLoader) VISIBLE else GONE
  }

  /**
   * Switches the export button between a centred white spinner with no icon and the download icon
   * with its label, which hideProgress puts back.
   */
  private fun showProgressBarInFab(showLoader: Boolean = false) {
    if (showLoader) {
      binding.exportFab.shrink()
      binding.exportFab.icon = null
      binding.exportFab.showProgress {
        gravity = DrawableButton.GRAVITY_CENTER
        progressColor = ContextCompat.getColor(this@WebActivity, R.color.white)
      }
    } else {
      binding.exportFab.shrink()
      binding.exportFab.icon = ContextCompat.getDrawable(this, R.drawable.ic_file_download)
      binding.exportFab.hideProgress(getString(R.string.text_download))
    }
  }

  /**
   * Extras are read before the listeners are set up, since the filter button and onProgressChanged
   * read dateFilter, exportPdf and the filter lists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.toolbar)

    binding.exportFab.shrink()
    bindProgressButton(binding.exportFab)

    // From API 33 the typed getParcelableExtra is used; older versions use the untyped call with a
    // safe cast, so a wrong type gives null instead of an exception.
    val webViewParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(
        EXTRA_WEBVIEW_PARAM,
        WebViewParam::class.java
      )
    } else {
      (intent.getParcelableExtra(EXTRA_WEBVIEW_PARAM)) as? WebViewParam
    }
    val reportList = webViewParam?.reportList
    report = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(EXTRA_REPORT, MonthlyReport::class.java)
    } else {
      (intent.getParcelableExtra(EXTRA_REPORT)) as? MonthlyReport
    }

    news = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(EXTRA_NEWS, News::class.java)
    } else {
      (intent.getParcelableExtra(EXTRA_NEWS)) as? News
    }

    authHeader = intent.getBooleanExtra(EXTRA_INCLUDE_HEADER, false)

    stripeUrl = webViewParam?.path
    pageTitle = webViewParam?.name

    // Flags from a News extra take precedence over EXTRA_INCLUDE_HEADER.
    news?.let { data ->
      exportPdf = data.exportPdf
      authHeader = data.authHeader
    }

    reportList?.let { monthlyList ->
      dateFilter = monthlyList.showDateFilter
      monthlyList.dateList?.let { validDate.addAll(it) }
      monthlyList.filterRoadType?.let { roadTypeFilter.addAll(it) }
      month = monthlyList.month
      year = monthlyList.year
    }

    webViewFilter.clear()
    report?.webviewFilter?.let { webViewFilter.addAll(it) }
    report?.webViewActionFilter?.let { statusFilter.addAll(it) }
    binding.exportFab.hide()

    compositeDisposable.add(
      binding.filterButton.clicks()
        .subscribe {
          // dateFilter from the ReportList picks the date and road-type dialog; otherwise the
          // category/status sheet opens.
          if (!dateFilter) showCategorySelection() else showCommonFilter()
        }
    )

    supportActionBar?.let {
      it.setTitle(null)
      it.setTitle(pageTitle)
    }

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }

    binding.webView.settings.apply {
      javaScriptEnabled = true
      useWideViewPort = true
      loadWithOverviewMode = true
      builtInZoomControls = true
      displayZoomControls = false
    }

    binding.webView.webChromeClient = object : WebChromeClient() {
      override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress 100 means the load is finished; below that the top progress bar is shown.
        val isLoading = newProgress != 100
        showProgressBar(isLoading)
        if (newProgress == 100) {
          if (pageMode == PAGE_MODE_MONTHLY_REPORT ||
            (pageMode == PAGE_MODE_NEWS && exportPdf) ||
            pageMode == PAGE_MODE_RECEIPT) {
            binding.exportFab.extend()
            binding.exportFab.show()
          }

          // The filter button is hidden when there is nothing to filter: no road types, no
          // categories and no date filter.
          if (roadTypeFilter.isEmpty() && webViewFilter.isEmpty() &&
            !dateFilter
          ) {
            binding.filterButton.hide()
          } else {
            binding.filterButton.show()
          }
        }
      }
    }

    binding.webView.webViewClient = object : WebViewClient() {
      // Returns true for every navigation, so the WebView never follows links itself;
      // handleRequest decides whether a native screen opens.
      override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest
      ): Boolean {
        super.shouldOverrideUrlLoading(view, request)
        handleRequest(request.url)
        return true
      }
    }

    // With autoRefresh set, onResume does the first load right after onCreate, so loading here as
    // well would fetch the page twice.
    if (!autoRefresh) {
      // check connection
      loadUrl()
    }

    // If the click stream reports an error, a download-problem message is shown instead of
    // starting a print job.
    compositeDisposable.add(
      binding.exportFab.clicks()
        .subscribe(
          { createWebPrintJob() },
          {
            Util.showMessage(
              this,
              getString(R.string.text_downloading_issue_desc)
            )
          }
        )
    )
  }

  override fun onDestroy() {
    // Disposing ends both click subscriptions, so they stop calling into this activity once it is
    // destroyed.
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    if (autoRefresh) {
      loadUrl()
    }
  }

  /**
   * Carries the title, URL and optional ReportList between screens. A 0/1 flag is written before
   * the list, so createFromParcel must read the fields in exactly the same order.
   */
  data class WebViewParam(
    val name: String?,
    val path: String?,
    val reportList: ReportList? = null
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeString(path)
      if (reportList == null) parcel.writeInt(0)
      else {
        parcel.writeInt(1)
        reportList.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<WebViewParam> {
        override fun createFromParcel(parcel: Parcel): WebViewParam =
          WebViewParam(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReportList.CREATOR.createFromParcel(parcel)
          )

        override fun newArray(i: Int): Array<WebViewParam?> {
          return arrayOfNulls(i)
        }
      }
    }
  }

  /**
   * Date-picker validator that accepts a date when Util.fullFormattedMonth gives the same string
   * for it as for day, both in epoch milliseconds. Only day is written to the parcel and read back
   * by CREATOR, which lets the picker's constraints be saved and restored.
   */
  class ReportDateValidator(val day: Long) : CalendarConstraints.DateValidator {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(day)
    }

    override fun describeContents(): Int = 0

    override fun isValid(date: Long): Boolean {
      val originDate = Util.fullFormattedMonth(Date(day))
      val testDate = Util.fullFormattedMonth(Date(date))
      return originDate == testDate
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ReportDateValidator> {
        override fun createFromParcel(parcel: Parcel): ReportDateValidator {
          return ReportDateValidator(parcel.readLong())
        }

        override fun newArray(size: Int): Array<ReportDateValidator?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Page modes come from EXTRA_PAGE_MODE; stripe and notification modes never show the export
   * button. The EXTRA_ keys name the intent extras read in onCreate and by the autoRefresh and
   * pageMode getters.
   */
  companion object {
    const val PAGE_MODE_STRIPE = 0
    const val PAGE_MODE_MONTHLY_REPORT = 1
    const val PAGE_MODE_NOTIFICATION = 2
    const val PAGE_MODE_NEWS = 3
    const val PAGE_MODE_RECEIPT = 4
    const val EXTRA_WEBVIEW_PARAM = "extra-web-param"
    const val EXTRA_AUTO_REFRESH = "extra-auto-refresh"
    const val EXTRA_INCLUDE_HEADER = "extra-include-header"
    const val EXTRA_REPORT = "extra-report"
    const val EXTRA_NEWS = "extra-news"
    const val EXTRA_PAGE_MODE = "extra-page-mode"
  }
}
