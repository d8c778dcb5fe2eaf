/*
 * Declares one callback that receives the clicked RelatedReport.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.RelatedReport

interface RelatedReportMapListener {
    fun onReportClicked(relatedReport: RelatedReport)
}
