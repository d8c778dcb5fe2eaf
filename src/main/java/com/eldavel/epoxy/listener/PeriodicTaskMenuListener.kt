/*
 * Declares a menu callback taking a PeriodicTaskMenu and a parameterless map callback.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.PeriodicTaskMenu

interface PeriodicTaskMenuListener {
    fun onMenuClicked(menu: PeriodicTaskMenu)
    fun onMapClicked()
}
