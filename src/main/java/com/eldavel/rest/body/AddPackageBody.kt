/*
 * JSON request body for adding a package; Gson writes each private field under its SerializedName
 * key, such as packageName as package_name.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class AddPackageBody(
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("category_id") private val categoryId: Int,
    @SerializedName("package_name") private val packageName: String,
    @SerializedName("contract_number") private val contractNumber: String,
    @SerializedName("branch_id") private val branchId: Int
)
