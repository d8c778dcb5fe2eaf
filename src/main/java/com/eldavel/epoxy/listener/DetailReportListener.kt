/*
 * Aggregates image, rating, error-page and action callbacks with five report-detail ones, so an
 * implementer must also supply every inherited method.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Docket

interface DetailReportListener : ViewImageListener, RatingSectionListener, ErrorPageListener,
    ActionListener {
    fun onRelatedReportClicked(reportId: Int)
    fun onSummaryClicked(summary: String?)
    fun onHistoryClicked(historyId: Int)
    fun onEditClicked()
    fun onDocketClicked(docket: Docket?)
}
