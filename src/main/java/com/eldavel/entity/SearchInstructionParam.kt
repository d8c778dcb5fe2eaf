/*
 * Holds search criteria where only the query is required, with value equality over all six fields
 * so that equal criteria compare and hash alike. Every field is private, so callers can only
 * build, compare and print instances.
 */
package com.eldavel.entity

class SearchInstructionParam(
    private var query: String,
    private var type: String? = null,
    private var page: Int? = null,
    private var categoryId: Int? = null,
    private var month: String? = null,
    private var year: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchInstructionParam) return false
        if (query != other.query) return false
        if (type != other.type) return false
        if (page != other.page) return false
        if (categoryId != other.categoryId) return false
        if (month != other.month) return false
        if (year != other.year) return false
        return true
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31, and each null field adds
     * 0. For example, query "a" with every other field null gives "a".hashCode() multiplied by 31
     * five times, with Int overflow.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchInstructionParam(query=$query, type=$type, page=$page, categoryId=$categoryId, month=$month, year=$year)"
    }


}
