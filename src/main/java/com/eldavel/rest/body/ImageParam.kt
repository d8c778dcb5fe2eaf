package com.eldavel.rest.body

/**
 * Use-case argument, not a request body: id of the report or photo, and reportType, which picks the
 * endpoint (110 warning-site response, 120 rating, otherwise inspection).
 */
data class ImageParam(val id: Int, val reportType: Int)
