/*
 * Declares one callback receiving a Tools item plus an isSelected flag.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Tools

interface ToolsListener {
    fun onToolsClicked(tools: Tools, isSelected: Boolean)
}
