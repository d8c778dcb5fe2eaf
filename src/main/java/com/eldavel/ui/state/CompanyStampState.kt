/*
 * Holds optional company details for a stamp, each null until set.
 */
package com.eldavel.ui.state

data class CompanyStampState(
    val companyName: String? = null,
    val registerNo: String? = null,
    val fullAddress: String? = null,
    val companyOwner: String? = null,
    val phoneNumber: String? = null
)
