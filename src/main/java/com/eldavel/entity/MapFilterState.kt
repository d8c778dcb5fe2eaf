/*
 * Represents a state option in the map filter together with the districts that belong to it,
 * loaded by Gson and passed through Parcels. Besides id and title, it sets the divider and color
 * properties of BaseBottomSheetData to fixed values.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.rutin.ypm.R
import com.google.gson.annotations.SerializedName

data class MapFilterState(
    @SerializedName("state_name")
    val stateName:String,
    @SerializedName("state_id")
    val stateId:Int,
    @SerializedName("district")
    val district: MutableList<MapFilterDistrict>,
) : BaseBottomSheetData,Parcelable{
    /**
     * The layout is name, id, district count, then each district. The count must be read before
     * the districts, matching writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<MapFilterDistrict>().apply {
            repeat(parcel.readInt()){
                add(MapFilterDistrict.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override val id: Int get() {
        return  stateId
    }

    override val title: String get() {
        return stateName
    }

    /**
     * This always returns true, so every state row reports its divider as hidden.
     */
    override val isHideDivider: Boolean get() {
        return true
    }

    /**
     * This returns a color resource id, not a resolved color value, so it must be resolved against
     * resources before use.
     */
    override val color: Int
        get() = R.color.colorPrimary


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateName)
        parcel.writeInt(stateId)
        parcel.writeInt(district.size)
        district.forEach{
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilterState> {
        override fun createFromParcel(parcel: Parcel): MapFilterState {
            return MapFilterState(parcel)
        }

        override fun newArray(size: Int): Array<MapFilterState?> {
            return arrayOfNulls(size)
        }
    }
}
