/*
 * Holds one route filter option that Gson fills from JSON keys such as route_name and route_id,
 * exposes as BaseBottomSheetData through title and id, and passes as a Parcelable. Parcel order is
 * routeName, key, routeId, then selected as an int, and the parcel constructor must mirror that
 * order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FilterRoute(
    @SerializedName(value = "route_name")
    val routeName: String,
    @SerializedName(value = "key")
    private val key: String,
    @SerializedName(value = "route_id")
    val routeId: Int,
    @SerializedName(value = "selected")
    var selected: Boolean
) : BaseBottomSheetData, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * Bottom sheet data sees the route name as its title and the route id as its id, so both
     * always match the constructor values.
     */
    override val title: String
        get() = routeName

    override val id: Int
        get() = routeId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(key)
        parcel.writeInt(routeId)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterRoute) return false

        if (routeName != other.routeName) return false
        if (key != other.key) return false
        if (routeId != other.routeId) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = routeName.hashCode()
        result = 31 * result + key.hashCode()
        // routeId is already an Int, so it is folded in directly. For example, routeId 7 adds 7
        // after the previous result is multiplied by 31, and overflow wraps.
        result = 31 * result + routeId
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterRoute(routeName=$routeName, key=$key, routeId=$routeId, selected=$selected)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterRoute> {
            override fun createFromParcel(parcel: Parcel): FilterRoute {
                return FilterRoute(parcel)
            }

            override fun newArray(size: Int): Array<FilterRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
