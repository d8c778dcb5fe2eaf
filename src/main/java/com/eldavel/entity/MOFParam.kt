/*
 * Holds a page plus optional month and year filters, and a status that defaults to 0.
 */
package com.eldavel.entity

data class MOFParam (
    var page: Int,
    var month: Int? = null,
    var year: Int? = null,
    var status: Int? = 0
)
