/*
 * Declares one callback receiving the InspectionQuantity whose delete was clicked.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.InspectionQuantity

interface InspectionQuantityListener {
    fun onDeleteQuantityClicked(inspectionQuantity: InspectionQuantity)
}
