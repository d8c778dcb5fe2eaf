/*
 * Common status fields every response inherits, defaulting to code 200 and success.
 */
package com.eldavel.rest.response

open class BaseResponse {
    val url: String = ""
    var code: Int = 200
    var status: Boolean = true
    var msg: String = ""
}
