/*
 * Response whose inherited data list holds Branch entries plus the base status fields.
 */
package com.eldavel.rest.response

import com.eldavel.entity.Branch

open class BranchDataResponse : BaseDataResponse<Branch>()
