/*
 * Bundles the filters for a daily-report query into an immutable value that can travel between
 * Android components as a Parcelable. Equality, hashing and toString are written by hand over all
 * thirteen properties, so two instances with the same filters compare equal. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: each field is written and read back in the same
 * sequence, nullable Ints through a presence flag and Strings through Parcel's null-aware string
 * encoding.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Only reportMode is required; page defaults to 1 and every other filter to null when built from
 * code.
 */
class DailyReportSearchParam(
    val reportMode: Int,
    val id: Int?,
    val type: String?,
    val page: Int? = 1,
    val categoryId: Int? = null,
    val day: String? = null,
    val month: String? = null,
    val year: String? = null,
    val section: String? = null,
    val order: String? = null,
    val status: String? = null,
    val companyId: Int? = null,
    val routeId: Int? = null
) : Parcelable {
    /**
     * Compares every constructor property in declaration order, returning false at the first
     * mismatch; a new property must be added here, in hashCode and in both parcel methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyReportSearchParam) return false
        if (reportMode != other.reportMode) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (page != other.page) return false
        if (categoryId != other.categoryId) return false
        if (day != other.day) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (section != other.section) return false
        if (order != other.order) return false
        if (status != other.status) return false
        if (companyId != other.companyId) return false
        if (routeId != other.routeId) return false

        return true
    }

    /**
     * Folds each property into a 31-multiplier hash, using 0 for null, so it agrees with equals;
     * for reportMode 1, id 5 and the rest null, the first two steps give 1 and 36, then each later
     * null multiplies by 31 with silent Int overflow.
     */
    override fun hashCode(): Int {
        var result = reportMode
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (day?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (routeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DailyReportSearchParam(reportMode=$reportMode, id=$id, type=$type, page=$page, categoryId=$categoryId, day=$day, month=$month, year=$year, section=$section, order=$order, status=$status, companyId=$companyId, routeId=$routeId)"
    }

    /**
     * Writes fields in constructor order, and createFromParcel reads them back in that same order,
     * so reordering either side shifts every later field. For id = 7 the stream holds 1 then 7;
     * for id = null it holds just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reportMode)
        // Nullable ints are written as a presence flag (0 = null, 1 = value follows)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(type)
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(day)
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeString(section)
        parcel.writeString(order)
        parcel.writeString(status)
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        if (routeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routeId)
        }
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyReportSearchParam> = object : Parcelable.Creator<DailyReportSearchParam> {
            override fun createFromParcel(parcel: Parcel): DailyReportSearchParam {
                // Kotlin evaluates named arguments in the order written, which here matches the
                // write order; a page read back as null stays null rather than taking the default
                // 1.
                return DailyReportSearchParam(
                    reportMode = parcel.readInt(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString(),
                    page = if (parcel.readInt() == 0) null else parcel.readInt(),
                    categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    day = parcel.readString(),
                    month = parcel.readString(),
                    year = parcel.readString(),
                    section = parcel.readString(),
                    order = parcel.readString(),
                    status = parcel.readString(),
                    companyId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    routeId = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DailyReportSearchParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
