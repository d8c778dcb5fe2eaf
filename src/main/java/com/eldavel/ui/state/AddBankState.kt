/*
 * Holds a bank's name and account number, both null until set.
 */
package com.eldavel.ui.state

data class AddBankState(
	val bankName : String? = null,
	val bankAccount: String? = null
)
