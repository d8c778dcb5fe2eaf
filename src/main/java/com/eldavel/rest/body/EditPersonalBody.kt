/*
 * Pairs the required personal_type and personal_no strings in one value.
 */
package com.eldavel.rest.body

data class EditPersonalBody(
    private var personal_type: String,
    private var personal_no: String,
)
