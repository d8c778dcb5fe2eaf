/*
 * Declares three callbacks: one takes an Int view id, two take a nullable phone string.
 */
package com.eldavel.epoxy.listener

interface ActionListener {
    fun onViewClicked(viewId: Int)
    fun onDialClicked(phone: String?)
    fun onMessageClicked(phone: String?)
}
