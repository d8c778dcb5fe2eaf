/*
 * Extends ErrorPageListener with three parameterless callbacks for map, edit and edit-history
 * actions.
 */
package com.eldavel.epoxy.listener

interface DetailPeriodicListener : ErrorPageListener {
    fun onMapClicked()
    fun onEditClicked()
    fun onEditHistoryClicked()
}
