/*
 * Groups six required, non-null package fields, all private and mutable, with no defaults.
 */
package com.eldavel.rest.body

data class EditPackageBody(
    private var company_id: Int,
    private var package_id: Int,
    private var category_id: Int,
    private var package_name: String,
    private var contract_number: String,
    private var branch_id: Int
)
