/*
 * Parcelable value type that exposes its private code and name as the BaseBottomSheetData id and
 * title.
 */
package com.eldavel.entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkProcedure(
        private val code: Int,
        private val name: String): BaseBottomSheetData {
    companion object {}

    override val id: Int get() {
        return code
    }

    override val title: String get() {
        return name
    }
}
