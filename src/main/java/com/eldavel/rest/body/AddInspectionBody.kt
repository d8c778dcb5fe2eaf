/*
 * Parcelable request body for an inspection keyed by a local id, with optional coordinates,
 * timestamps, section range, route and category ids, plus quantity entries.
 */
package com.eldavel.rest.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only company_id and quantity are public; company_id defaults to 0, and each instance gets its
 * own new empty list.
 */
@Parcelize
data class AddInspectionBody(private val local_id: String,
                             private val latitude: Double? = null,
                             private val longitude: Double? = null,
                             private val createdAt: Long? = null,
                             private val updatedAt: Long? = null,
                             private val section: Double? = null,
                             private val section_end: Double? = null,
                             private val route_id: Int? = null,
                             private val category_id: Int? = null,
                             var company_id: Int? = 0,
                             val quantity: MutableList<InspectionQuantityBody> = mutableListOf()) : Parcelable
