/*
 * Declares one callback that identifies the clicked map report by its Int id.
 */
package com.eldavel.epoxy.listener

interface MapReportListener {
    fun onMapReportClicked(reportId: Int)
}
