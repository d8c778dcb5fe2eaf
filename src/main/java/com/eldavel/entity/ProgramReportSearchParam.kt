/*
 * Holds optional filters for a paged report search, starting at page 1 with every filter unset. It
 * compares and hashes by all six values, and it is not Parcelable.
 */
package com.eldavel.entity

class ProgramReportSearchParam(
    val page: Int? = 1,
    val companyId: Int? = null,
    val month: Int? = null,
    val year: Int? = null,
    val categoryId: Int? = null,
    val type: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramReportSearchParam) return false
        if (page != other.page) return false
        if (companyId != other.companyId) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (categoryId != other.categoryId) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for null, so each unset filter adds 0.
     * With the defaults the running hash goes 1, 31, 961, 29791, 923521 and ends at 28629151.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + (companyId.hashCode() ?: 0)
        result = 31 * result + (month.hashCode() ?: 0)
        result = 31 * result + (year.hashCode() ?: 0)
        result = 31 * result + (categoryId.hashCode() ?: 0)
        result = 31 * result + (type.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramReportSearchParam(page=$page, companyId=$companyId, month=$month, year=$year, categoryId=$categoryId, type=$type)"
    }

}
