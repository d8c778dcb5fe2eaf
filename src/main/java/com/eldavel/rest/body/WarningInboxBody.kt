/*
 * Request body with a page number, optional status and private page type.
 */
package com.eldavel.rest.body

data class WarningInboxBody(
    val page: Int,

    private val warningPageType: Int = 200,

    val status: Int? = null
)
