/*
 * Uses each order's hashCode as its lazy list item key.
 */
package com.eldavel.ui

import com.eldavel.entity.MaterialOrder

internal object MaterialOrderKey: (MaterialOrder) -> Any {
    override fun invoke(order: MaterialOrder): Any = order.hashCode()
}
