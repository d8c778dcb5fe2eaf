/*
 * Declares one callback that receives the clicked PeriodicMap entity.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.PeriodicMap

interface PeriodicMapListener {
    fun onMapPeriodicClicked(periodicMap: PeriodicMap)
}
