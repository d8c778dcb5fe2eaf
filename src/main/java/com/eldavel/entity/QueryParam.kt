/*
 * Value object for a search request: two QueryParam are equal when query, type and page all match,
 * a null page matching only another null page. hashCode mixes the same three fields, so equal
 * objects hash alike as map or set keys.
 */
package com.eldavel.entity

class QueryParam(val query: String, val type: String, val page: Int?) {
    override fun equals(other: Any?) = when {
        this === other -> {
            true
        }
        other is QueryParam -> {
            when {
                this.query != other.query -> {
                    false
                }
                this.type != other.type -> {
                    false
                }
                else -> this.page == other.page
            }
        }
        else -> {
            false
        }
    }

    override fun hashCode(): Int {
        var result = this.query.hashCode()
        result = 31 * result + this.type.hashCode()
        return 31 * result + (this.page?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "QueryParam(query=${this.query}, type=${this.type}, page=${this.page})"
    }
}
