/*
 * Declares two parameterless add actions, click callbacks for a route or a quantity, and a
 * note-change callback whose note may be null.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.ProgramQuantity
import com.eldavel.entity.ProgramRoute

interface ProgramRouteListener {
    fun onAddRouteClicked()
    fun onAddQuantityClicked()
    fun onRouteClicked(route: ProgramRoute)
    fun onQuantityClicked(quantity: ProgramQuantity)
    fun onNoteChange(note: String?)
}
