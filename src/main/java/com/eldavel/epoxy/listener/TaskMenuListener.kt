/*
 * Declares a menu callback taking a GroupTaskMenu, plus five parameterless callbacks for map,
 * back, copy, remove and tips.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.GroupTaskMenu

interface TaskMenuListener {
    fun onMenuClicked(menu: GroupTaskMenu)
    fun onMapClicked()
    fun onBackClicked()
    fun onCopyClicked()
    fun onRemoveClicked()
    fun onTipsClicked()
}
