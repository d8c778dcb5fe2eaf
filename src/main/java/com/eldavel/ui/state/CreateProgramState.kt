/*
 * Holds the form state for creating or editing a program and carries it across Android parcels by
 * hand. writeToParcel writes every field in declaration order, and Creator.createFromParcel reads
 * them back in exactly that order. Any field that is added, removed or reordered must change in
 * both places together.
 */
package com.eldavel.ui.state

import android.os.Parcel
import android.os.Parcelable
import com.eldavel.entity.Contractor
import com.eldavel.entity.ProgramRoute
import kotlinx.parcelize.parcelableCreator

data class CreateProgramState(
    var categoryId: Int = 0,
    val contractor: Contractor? = null,
    val categoryName: String? = null,
    val programRoute: List<ProgramRoute> = emptyList(),
    val editMode: Boolean = false,
    val instructionId: Int = 0,
    var interval: Int = 0,
    var maxLengthR07: Long? = 0,
    val drainType: List<String> = mutableListOf()
) : Parcelable {

    class Creator : Parcelable.Creator<CreateProgramState> {
        override fun createFromParcel(parcel: Parcel): CreateProgramState {
            val categoryId = parcel.readInt()
            // A leading int marks presence: 0 means no contractor follows, and any other value
            // means the contractor's own parcel data comes next.
            val contractor = if(parcel.readInt() == 0) {
                null
            } else {
                Contractor.CREATOR.createFromParcel(parcel)
            }
            val categoryName = parcel.readString()
            val programRouteSize = parcel.readInt()
            val programRoute = mutableListOf<ProgramRoute>()

            // Reads exactly as many routes as the count written before them, because each route
            // consumes its own bytes from the parcel.
            for(i in 0 until programRouteSize) {
                programRoute.add(parcelableCreator<ProgramRoute>().createFromParcel(parcel))
            }

            val editMode = parcel.readInt() != 0
            val instructionId = parcel.readInt()
            val interval = parcel.readInt()
            // Uses the same presence flag as contractor, so a null maxLengthR07 comes back as null
            // and not as 0.
            val maxLengthR07 = if(parcel.readInt() == 0) null else parcel.readLong()
            val drainType = parcel.createStringArrayList()!!

            return CreateProgramState(
                categoryId,
                contractor,
                categoryName,
                programRoute,
                editMode,
                instructionId,
                interval,
                maxLengthR07,
                drainType
            )
        }

        override fun newArray(size: Int): Array<CreateProgramState?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateProgramState> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(categoryId)
        if(contractor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contractor.writeToParcel(out, flags)
        }
        out.writeString(categoryName)
        out.writeInt(programRoute.size)
        programRoute.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if(editMode) 1 else 0)
        out.writeInt(instructionId)
        out.writeInt(interval)
        // Copies the property into a local so the null check can smart-cast it, since a var
        // property cannot be smart-cast.
        val maxLengthR07 = this.maxLengthR07
        if(maxLengthR07 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(maxLengthR07)
        }
        out.writeStringList(drainType)
    }

}
