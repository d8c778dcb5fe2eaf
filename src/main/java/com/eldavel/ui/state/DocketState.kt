/*
 * Form state for a docket, with every field null by default.
 */
package com.eldavel.ui.state

import com.eldavel.entity.CommonIdNameItem

data class DocketState(
    val noDocket: String? = null,
    val quantity: String? = null,
    val quarry: CommonIdNameItem? = null
)
