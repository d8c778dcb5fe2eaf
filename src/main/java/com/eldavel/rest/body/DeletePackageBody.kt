/*
 * Request body deleting one package_id within the given company_id.
 */
package com.eldavel.rest.body

import com.google.gson.annotations.SerializedName

data class DeletePackageBody(
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("package_id") private val packageId: Int
)
