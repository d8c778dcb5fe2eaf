/*
 * A parcelable language adapted to bottom-sheet data, exposing its name as the title and its id as
 * the id.
 */
package com.eldavel.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    private val languageId: Int,
    private val languageName: String,
    val languageCode: String
) : BaseBottomSheetData, Parcelable {

    override val title: String get() {
        return languageName
    }

    override val id: Int get() {
        return languageId
    }
}
