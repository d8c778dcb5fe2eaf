/*
 * Bundles the parameters for creating or editing a program so they can be passed as a Parcelable:
 * an edit flag, optional instruction, category and company ids, an optional route and a list of
 * quantities. The parcel carries no field names, so writeToParcel and the Parcel constructor must
 * mirror each other field by field, and adding a field means changing both in the same position.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class CreateProgramParam(
    val editMode: Boolean = false,
    private val instructionId: Int? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val companyId: Int? = null,
    private var programRoute: ProgramRoute? = null,
    private val programQuantity: List<ProgramQuantity> = ArrayList(),
) : Parcelable {
    /**
     * Each nullable Int is stored as a marker int, 0 for null and 1 for present, followed by the
     * value only when present; for example, categoryId 7 writes 1 then 7, while null writes just
     * 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcelableCreator<ProgramRoute>().createFromParcel(parcel) else null,
        ArrayList<ProgramQuantity>().apply {
            // The list is written as its size followed by each item, so this count tells how many
            // ProgramQuantity entries to read.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ProgramQuantity.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (editMode) 1 else 0)
        instructionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        categoryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(categoryName)
        companyId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        programRoute?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(programQuantity.size)
        programQuantity.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateProgramParam> {
            override fun createFromParcel(source: Parcel): CreateProgramParam =
                CreateProgramParam(source)

            override fun newArray(size: Int): Array<CreateProgramParam?> = arrayOfNulls(size)
        }
    }
}
