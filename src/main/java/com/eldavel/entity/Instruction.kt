/*
 * Gson fills two report lists from the JSON keys "new" and "accept". The class parcels them as two
 * count-prefixed sequences, "new" first.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Instruction(
    @field:SerializedName("new") private val newInstruction: MutableList<RemoteReport>,
    @field:SerializedName("accept") val acceptInstruction: MutableList<DetailInstruction>
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<Instruction> {

        override fun createFromParcel(source: Parcel): Instruction = Instruction(source)

        override fun newArray(size: Int): Array<Instruction?> = arrayOfNulls(size)

    }

    /**
     * This reads the new list and then the accept list, mirroring `writeToParcel`. Swapping the
     * two would hand items to the wrong creator.
     */
    constructor(source: Parcel) : this(
        mutableListOf<RemoteReport>().apply {
            repeat(source.readInt()) {
                add(RemoteReport.CREATOR.createFromParcel(source))
            }
        },
        mutableListOf<DetailInstruction>().apply {
            repeat(source.readInt()) {
                add(DetailInstruction.CREATOR.createFromParcel(source))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(newInstruction.size)
            newInstruction.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(acceptInstruction.size)
            acceptInstruction.forEach {
                it.writeToParcel(this, flags)
            }
        }

    }
}
