/*
 * Request body holding an id, message text and type as private fields.
 */
package com.eldavel.rest.body

data class AddAmaranBody(
        private var id: Int,
        private var message: String,
        private var type: String
)
