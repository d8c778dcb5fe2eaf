/*
 * Response whose inherited data list holds Comment entries plus the base status fields.
 */
package com.eldavel.rest.response

import com.eldavel.entity.Comment

open class AmaranResponse : BaseDataResponse<Comment>()
