/*
 * Shows a screen where the user picks tools for a report from checkable chips and, outside edit
 * mode, can also add free-text "other tools" as removable chips. onCreate reads either an
 * EditMetaData (edit mode) or a Report from the intent, fills toolsList, builds the chips and
 * wires the save and add buttons. Outside edit mode, each chip change writes the report straight
 * back through reportViewModel.updateUserReport. In edit mode, the save button gathers the checked
 * tool ids and sends them through editTools, which posts an AmaranEvent and closes the screen on
 * success. Names typed in the input dialog come back as a ToolsEvent over EventBus, so the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityReportToolsBinding
import com.eldavel.entity.AmaranEvent
import com.eldavel.entity.EditMetaData
import com.eldavel.entity.Report
import com.eldavel.entity.Tools
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditReportBody
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ReportToolsActivity : BaseBackActivity<ActivityReportToolsBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityReportToolsBinding =
        ActivityReportToolsBinding::inflate

    /**
     * Carries the text typed in the input dialog to handleUpdateData, which runs on the main
     * thread.
     */
    data class ToolsEvent(val text: String)

    @Inject
    lateinit var reportViewModel: ReportViewModel

    private val compositeDisposable = CompositeDisposable()
    private val toolsList = ArrayList<Tools>()
    /**
     * Ids of the checked tools, rebuilt from toolsList on each save in edit mode and passed into
     * EditReportBody.
     */
    private val selectedTools = ArrayList<Int>()
    /**
     * Assigned only outside edit mode, from the "extra-report" extra. The chip handlers and the
     * add button use it only in that mode.
     */
    private lateinit var report: Report
    private var isEditToolsMode = false
    /**
     * Set only in edit mode. It supplies the starting tools and the report id for the edit
     * request.
     */
    private var editMetaData: EditMetaData? = null

    /**
     * Builds an entry chip for one other tool. The text parameter shadows the chip's own text
     * property, which is why the next lines use this.text for the chip. Tapping the close icon
     * removes the chip, removes the first equal string from report.otherTools and saves the
     * report.
     */
    private fun createNewChip(text: String) = Chip(this).apply {
        setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Entry))
        this.text = text
        setTextColor(ContextCompat.getColorStateList(this@ReportToolsActivity, R.color.white))
        isCheckable = false
        isClickable = true
        isCloseIconVisible = true
        closeIconTint = ContextCompat.getColorStateList(
            this@ReportToolsActivity,
            R.color.white
        )
        chipBackgroundColor = ContextCompat.getColorStateList(this@ReportToolsActivity, R.color.black)
        chipStrokeColor = ContextCompat.getColorStateList(this@ReportToolsActivity, R.color.black)
        chipStrokeWidth = resources.getDimension(R.dimen.margin_2px)
        setOnCloseIconClickListener {
            binding.otherToolsChips.removeView(this)
            report.run {
                otherTools.remove(text)
            }
            reportViewModel.updateUserReport(report)
        }
    }

    /**
     * Builds an edit of type "tools" with the report id and the checked ids, passing null for
     * every other field. The result LiveData is observed with this activity as lifecycle owner, so
     * updates stop once it is destroyed.
     */
    private fun editTools() {
        EditReportBody(
            "tools",
            editMetaData?.reportId,
            null, null, null, null, null, null, null,
            selectedTools
        ).let {
            reportViewModel.editReport(it).observe(this) { result ->
                when(result.status) {
                    ResourceState.LOADING -> {
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        // Tells subscribers the edit for this report id succeeded before the
                        // screen closes.
                        EventBus.getDefault().post(AmaranEvent(true, editMetaData?.reportId))
                        finish()
                    }
                    else -> {
                        // Any status other than loading or success counts as failure. The error
                        // message is shown only when one is present.
                        showProgress(false)
                        result.errorMessage?.show(this@ReportToolsActivity)
                    }
                }
            }
        }
    }

    /**
     * Save is usable only while at least one tool is checked; the tint switches to the disabled
     * colour to match.
     */
    private fun enableSaveButton(isEnable: Boolean) {
        binding.saveButton.isEnabled = isEnable
        val colorStateList = if (isEnable) ContextCompat.getColorStateList(this, R.color.black)
        else ContextCompat.getColorStateList(this, R.color.disable_button)
        binding.saveButton.backgroundTintList = colorStateList
    }

    /**
     * Adds one filter chip per entry in toolsList. Each chip's listener writes isChecked back into
     * its own Tools object, so toolsList always holds the current selection.
     */
    private fun initChipsGroup() {
        for (tools in toolsList) {
            val chip = Chip(this).apply {
                setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Filter))
                text = tools.toolName
                setTextColor(ContextCompat.getColorStateList(this@ReportToolsActivity, R.color.selector_chip_text))
                checkedIcon = ContextCompat.getDrawable(this@ReportToolsActivity, R.drawable.ic_check_blue)
                isCheckable = true
                isClickable = true
                isChecked = tools.selected
                chipBackgroundColor = ContextCompat.getColorStateList(
                    this@ReportToolsActivity,
                    R.color.selector_chip_background
                )
                chipStrokeColor = ContextCompat.getColorStateList(this@ReportToolsActivity, R.color.black)
                chipStrokeWidth = resources.getDimension(R.dimen.margin_2px)
                setOnCheckedChangeListener { _, isChecked ->
                    Timber.i("change the state : $isChecked")
                    tools.selected = isChecked
                    // Outside edit mode, toolsList holds the same Tools objects as
                    // report.category.tools, so saving the report persists the toggle at once. In
                    // edit mode, changes wait for the save button.
                    if (!isEditToolsMode) {
                        reportViewModel.updateUserReport(report)
                    }
                    enableSaveButton(selectedToolsFilter(toolsList).isNotEmpty())
                }
            }
            binding.toolsChips.addView(chip)
        }
    }

    private fun selectedToolsFilter(tools: List<Tools>) = tools.filter { it.selected }

    @SuppressLint("CheckResult")
    private fun showInputDialog() {
        MaterialDialog(this).show {
            // Input capitalises each word. The entered text is posted as a ToolsEvent rather than
            // handled here.
            input(hintRes = R.string.hint_name, inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS) {
                                _, text ->
                EventBus.getDefault().post(ToolsEvent(text.toString()))
            }
            positiveButton(R.string.button_save)
            negativeButton(R.string.button_batal)
        }
    }

    private fun showProgress(show: Boolean = false) {
        binding.toolsProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: ToolsEvent) {
        createNewChip(event.text).let {
            binding.otherToolsChips.addView(it)
        }
        report.run {
            otherTools.add(event.text)
        }
        reportViewModel.updateUserReport(report)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)

        intent.apply {
            isEditToolsMode = getBooleanExtra("extra-edit-mode", false)
            if (isEditToolsMode) {
                // On API 33 and above the typed getParcelableExtra is used. Older versions use the
                // untyped form with a safe cast, which gives null if the extra has another type.
                editMetaData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra("extra-edit-meta-data", EditMetaData::class.java)
                } else {
                    getParcelableExtra<Parcelable>("extra-edit-meta-data") as? EditMetaData
                }

                editMetaData?.run {
                    toolsList.addAll(this.tools)
                }
            } else {
                val extraReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra("extra-report", Report::class.java)
                } else {
                    getParcelableExtra<Parcelable>("extra-report") as? Report
                }
                extraReport?.let { report = it }
                toolsList.addAll(report.category.tools)
            }
        }

        enableSaveButton(selectedToolsFilter(toolsList).isNotEmpty())
        initChipsGroup()
        // In edit mode, selectedTools is cleared first so repeated taps do not duplicate ids.
        // Otherwise the screen just closes, since every change was already saved.
        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            if (isEditToolsMode) {
                selectedTools.clear()
                toolsList.forEach {
                    if (it.selected) selectedTools.add(it.toolId)
                }
                editTools()
            } else {
                finish()
            }
        })

        // Recreates chips for other tools already stored on the report.
        if (!isEditToolsMode) {
            report.run {
                if (otherTools.isNotEmpty()) {
                    for (tool in otherTools) {
                        createNewChip(tool).let {
                            binding.otherToolsChips.addView(it)
                        }
                    }
                }
            }
        }

        // The add chip and its title are hidden in edit mode, so the click handler below reads
        // report only when it is set.
        binding.addToolsChip.visibility = if (isEditToolsMode) View.GONE else View.VISIBLE
        binding.otherTitle.visibility = if (isEditToolsMode) View.GONE else View.VISIBLE
        compositeDisposable.add(binding.addToolsChip.clicks().subscribe {
            // Allows at most 10 other tools. At size 9 the dialog still opens and can add the
            // tenth; at size 10 the message is shown instead.
            if (report.otherTools.size <= 9) {
                showInputDialog()
            } else {
                Util.showMessage(this, "Maximum 10")
            }
        })
    }

    override fun onDestroy() {
        // Unregistering stops EventBus from delivering ToolsEvent to a destroyed activity.
        // Clearing the disposables drops the button click subscriptions.
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
        super.onDestroy()
    }
}
