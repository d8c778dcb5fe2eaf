/*
 * Main report list response: a page of RemoteReport entries with paging info, and booleans that
 * each map one JSON key to a menu or button the screen may show. It also bundles two optional
 * filters, program entries, statistic menus, warning sites and an optional instruction. All flags
 * default to false and all lists to empty.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.Filter
import com.eldavel.entity.Instruction
import com.eldavel.entity.RemoteReport
import com.eldavel.entity.StatisticMenu
import com.eldavel.entity.WarningSite

open class DailyReportDataResponse : BaseDataResponse<RemoteReport>() {
    @SerializedName("have_next_page")
    val haveNextPage: Boolean = false

    @SerializedName("total")
    val total: Long = 0

    @SerializedName("show_button_map")
    val mapReport: Boolean = false

    @SerializedName("shortcut_menu")
    val showShortcutMenu: Boolean = false

    /**
     * Declared var, like the monthly report, JKR and instruction fields, so these can be
     * reassigned after decoding; the other flags are read-only.
     */
    @SerializedName("inspection")
    var showInspectionMenu: Boolean = false

    @SerializedName("periodic")
    val showPeriodicMenu: Boolean = false

    @SerializedName("monthly_report")
    var showMonthlyReportMenu: Boolean = false

    @SerializedName("mof")
    val showMofMenu: Boolean = false

    @SerializedName("jkr")
    var showJKRMenu: Boolean = false

    @SerializedName("toolbox")
    val showToolboxMenu: Boolean = false

    // filters
    @SerializedName("filter")
    val filter: Filter? = null

    /**
     * Kept apart from filter; both stay null when the server omits them.
     */
    @SerializedName("search_filter")
    val searchFilter: Filter? = null

    /**
     * A second RemoteReport list read from "programs", separate from the inherited data list.
     */
    @SerializedName("programs")
    val programs: MutableList<RemoteReport> = mutableListOf()

    @SerializedName("statistics")
    val statisticMenu: MutableList<StatisticMenu> = mutableListOf()

    @SerializedName("warning_site")
    val warningSites: MutableList<WarningSite> = mutableListOf()

    @SerializedName("instruction")
    var instruction: Instruction? = null
}
