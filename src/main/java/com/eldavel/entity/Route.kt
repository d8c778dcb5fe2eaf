/*
 * Describes a route in three ways: Room stores it as a row keyed by routeId, Gson fills it from
 * JSON, and a bottom sheet shows it through id and title. Its parcel form is the id, then four
 * strings, then the userRoute flag as an int, and the private constructor reads them in that
 * order.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Route(
    @SerializedName("route_id")
    @PrimaryKey var routeId: Int,
    @SerializedName("route_number")
    var routeNumber: String,
    @SerializedName("route_name")
    var routeName: String,
    @SerializedName("from_section")
    var fromSection: String,
    @SerializedName("to_section")
    var toSection: String,
    @SerializedName("user_route")
    var userRoute: Boolean,
): BaseBottomSheetData {

    override val id: Int
        get() = routeId

    /**
     * Leaves out the number when it is null or empty. For example, routeNumber "12" with routeName
     * "Harbour" gives "12 Harbour", and an empty number gives just "Harbour".
     */
    override val title: String
        get() = if (routeNumber.isNullOrEmpty()) routeName else  "$routeNumber $routeName"

    companion object CREATOR : Parcelable.Creator<Route> {
        override fun createFromParcel(parcel: Parcel): Route {
            return Route(parcel)
        }

        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every string read is asserted non-null, so a parcel that holds a null string at any of these
     * positions throws here.
     */
    private constructor(parcel: Parcel)
        : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(routeId)
        out.writeString(routeNumber)
        out.writeString(routeName)
        out.writeString(fromSection)
        out.writeString(toSection)
        out.writeInt(if (userRoute) 1 else 0)
    }
}
