// Stand-in for com.ncapdevi.fragnav.FragNavSwitchController (FragNav, not served here): how a tab
// history strategy asks its host to switch tabs.
package com.ncapdevi.fragnav

interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
