/*
 * Form state for an inspection quantity entry, where every field starts null.
 */
package com.eldavel.ui.state

import com.eldavel.entity.Defect
import com.eldavel.entity.Weather

data class InspectionQuantityFormState(
    val direction: Weather? = null,
    val defect: Defect? = null,
    val size: String? = null,
    val unit: String? = null,
    val notes: String? = null
)
