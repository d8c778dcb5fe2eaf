/*
 * Declares edit and delete callbacks, both receiving the affected RemoteQuantity.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.RemoteQuantity

interface QuantityItemListener {
    fun onEditClicked(quantity: RemoteQuantity)
    fun onDeleteClicked(quantity: RemoteQuantity)
}
