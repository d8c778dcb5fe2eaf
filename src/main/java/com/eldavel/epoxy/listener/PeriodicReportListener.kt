/*
 * Declares one callback that receives the clicked Periodic entity.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Periodic

interface PeriodicReportListener {
    fun onPeriodicReportClicked(periodic: Periodic)
}
