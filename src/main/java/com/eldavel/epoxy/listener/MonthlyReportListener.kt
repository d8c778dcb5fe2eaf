/*
 * Declares one callback that passes the clicked MonthlyReport object.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.MonthlyReport

interface MonthlyReportListener {
    fun onMonthlyReportClicked(monthlyReport: MonthlyReport)
}
