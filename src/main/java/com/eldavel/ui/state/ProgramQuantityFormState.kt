/*
 * Holds the program quantity form's chosen direction, procedure type, length and unit, all
 * optional.
 */
package com.eldavel.ui.state

import com.eldavel.entity.Direction
import com.eldavel.entity.Type

data class ProgramQuantityFormState(
    val direction: Direction? = null,
    val workProcedure: Type? = null,
    val length: String? = null,
    val unit: String? = null
)
