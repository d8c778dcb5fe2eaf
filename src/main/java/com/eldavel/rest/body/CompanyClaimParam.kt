package com.eldavel.rest.body

/**
 * Query values of company/receipts, not a JSON body.
 */
data class CompanyClaimParam(val companyId: Int, val month: Int, val year: Int)
