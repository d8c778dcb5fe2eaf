/*
 * Pairs a type code with an optional route or district, with value equality over all three fields.
 */
package com.eldavel.entity

class CompanyRouteWrapper(
    val type: Int,
    val route: CompanyRoute? = null,
    val district: CompanyDistrict? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyRouteWrapper) return false

        return type == other.type && route == other.route && district == other.district
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Each step multiplies by 31 before adding, so field order matters; a null part adds 0,
        // which matches equals treating two nulls as equal.
        result = 31 * result + (route?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CompanyRouteWrapper(type=$type, route=$route, district=$district)"
}
