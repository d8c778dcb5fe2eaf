/*
 * Typed BaseDataResponse for DetailInstruction items that adds no fields of its own.
 */
package com.eldavel.rest.response

import com.eldavel.entity.DetailInstruction

open class InstructionReportDataResponse : BaseDataResponse<DetailInstruction>() {
}
