/*
 * Declares one callback receiving an R02QuantityItem and an Int position.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.R02QuantityItem

interface R02QuantityListener {
    fun onQuantityClicked(quantity: R02QuantityItem, position: Int)
}
