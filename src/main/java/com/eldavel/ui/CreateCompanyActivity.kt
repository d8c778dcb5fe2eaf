package com.eldavel.ui

/**
 * The values skip 1, so code that uses these must not assume consecutive indices.
 */
const val INDEX_CREATE_COMPANY = 0
const val INDEX_ROUTE_SELECTION = 2
