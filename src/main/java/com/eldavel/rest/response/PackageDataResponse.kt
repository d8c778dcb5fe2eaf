/*
 * Typed BaseDataResponse for Package items that adds no fields of its own.
 */
package com.eldavel.rest.response

import com.eldavel.entity.Package

open class PackageDataResponse : BaseDataResponse<Package>() {
}
