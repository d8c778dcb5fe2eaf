/*
 * Describes a task menu entry whose validated flag is copied once from baseReportMenu at
 * construction.
 */
package com.eldavel.entity

import com.eldavel.report.BaserReportMenu

data class GroupTaskMenu(
    val id: Int,
    val icon: Int,
    val title: String,
    val taskStatus: String,
    private val hasTitle: Boolean = false,
    val baseReportMenu: BaserReportMenu
) {
    val validated = baseReportMenu.isValidated
}
