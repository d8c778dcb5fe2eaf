/*
 * Declares one callback receiving the Quantity whose delete was clicked.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Quantity

interface QuantityListener {
    fun onDeleteQuantityClicked(quantity: Quantity)
}
