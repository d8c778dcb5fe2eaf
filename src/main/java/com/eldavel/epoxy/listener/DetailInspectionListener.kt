/*
 * Combines image, error-page and action callbacks with two inspection-specific ones, where the
 * inspection id may be null.
 */
package com.eldavel.epoxy.listener

interface DetailInspectionListener : ViewImageListener, ErrorPageListener, ActionListener {
    fun onInspectionClicked(inspectionId: Int?)
    fun onViewDefectClicked()
}
