/*
 * Builds a task screen for a report: a navigation bar, a title block, then one row per menu group.
 * report.type and report.automation() decide which bar buttons appear and whether uploading is
 * allowed. Every tap is forwarded to the TaskMenuListener.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.BaseReport
import com.eldavel.entity.GroupTaskMenu
import com.eldavel.epoxy.listener.TaskMenuListener
import com.eldavel.epoxy.model.GroupTaskMenuView_
import com.eldavel.epoxy.model.InstructionTaskTitleView_
import com.eldavel.epoxy.model.ReportTaskNavigationView_
import java.util.UUID

class GroupTaskMenuController(
    private val taskMenuListener: TaskMenuListener) :
    Typed2EpoxyController<BaseReport, List<GroupTaskMenu>>() {

    override fun buildModels(report: BaseReport, groupTaskMenus: List<GroupTaskMenu>) {
        // With type 6 and automation, the bar gets tips and no copy. With type 6 and no
        // automation, it gets copy and no tips. Type 0 gets tips only, and other types get
        // neither.
        val hasTips = (report.type == 6 && report.automation())
                || report.type == 0
        val hasCopy = (report.type == 6 && !report.automation())
        ReportTaskNavigationView_()
            .id("navigation")
            .hasTips(hasTips)
            .hasCopy(hasCopy)
            .onBackAction { taskMenuListener.onBackClicked() }
            .onTipsAction { taskMenuListener.onTipsClicked() }
            .onCopyAction { taskMenuListener.onCopyClicked() }
            .onRemoveAction { taskMenuListener.onRemoveClicked() }
            .addTo(this)
        // This is true for types 1, 3 and 5 and for type 6 without automation. It is false for
        // type 0 and for automated type 6.
        val allowUpload = report.type == 1 ||
                report.type == 3 ||
                report.type == 5 ||
                (report.type == 6 && !report.automation())
        // A fresh random id on every build makes the title row a new model each time, so it is
        // never diffed as unchanged.
        InstructionTaskTitleView_(allowUpload)
            .id(UUID.randomUUID().toString())
            .report(report)
            .mapAction { taskMenuListener.onMapClicked() }
                .addTo(this)
        // Each row also receives the report type, so rows can vary by report.
        groupTaskMenus.forEach{menuTask ->
            GroupTaskMenuView_()
                .id(menuTask.id)
                .groupTaskMenu(menuTask)
                .reportType(report.type)
                .itemListener { taskMenuListener.onMenuClicked(menuTask) }
                .addTo(this)

        }
    }
}
