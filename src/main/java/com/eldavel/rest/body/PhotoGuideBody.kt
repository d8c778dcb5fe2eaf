package com.eldavel.rest.body

/**
 * Pairs a category id with a section name, both read-only.
 */
data class PhotoGuideBody(val categoryId: Int, val section: String)
