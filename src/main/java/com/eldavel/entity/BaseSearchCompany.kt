/*
 * Parcelable search result exposing company and item ids with a title and optional subtitle.
 */
package com.eldavel.entity

import android.os.Parcelable

interface BaseSearchCompany : Parcelable {
    fun companyId(): Int

    fun itemId(): Int
    fun title(): String
    fun subtitle(): String?
}
