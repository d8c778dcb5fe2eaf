package com.eldavel.entity

/**
 * Parameters used to
 * request warning statistics
 */
data class WarningStatisticParam (
    /**
     * State ID
     */
    val stateId: String? = null,
    /**
     * Month
     */
    val month: String? = null,
    /**
     * Year
     */
    val year: String? = null,
    /**
     * Type
     */
    val type: String? = null
)
