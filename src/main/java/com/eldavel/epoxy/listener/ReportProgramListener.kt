/*
 * Declares one callback that receives the whole list of RelatedReport items at once.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.RelatedReport

interface ReportProgramListener {
    fun onReportProgramClicked(relatedReports: List<RelatedReport>)
}
