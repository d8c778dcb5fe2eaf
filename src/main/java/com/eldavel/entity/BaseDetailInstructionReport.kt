/*
 * Extends the detail-report contract with program start and end values, each returned as a long.
 */
package com.eldavel.entity

interface BaseDetailInstructionReport : BaseDetailReport {
    fun getProgramStart(): Long
    fun getProgramEnd(): Long
}
