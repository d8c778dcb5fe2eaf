/*
 * Supplies a per-status selector that returns null for every status.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterStatus

private object StatusItemsNoKey : (FilterStatus) -> Any? {
    override fun invoke(status: FilterStatus) = null
}
