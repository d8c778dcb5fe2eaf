/*
 * Photo section whose item count is its total photos; the mode string and per-category total are
 * carried as public fields.
 */
package com.eldavel.report

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportPhoto(
    private val id: Int,
    val totalPhoto:Int = 0,
    val photoMode:String,
    private val validated: Boolean = false,
    val totalCategoryPhoto:Int = 0
): BaserReportMenu{
    override val numberItem: Long
        get() = totalPhoto.toLong()
    /**
     * Set by the caller, and false unless given.
     */
    override val isValidated: Boolean
        get() = validated
}
