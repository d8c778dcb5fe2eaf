/*
 * Room stores each inspection report as one row, with its state, district, route, category and
 * category item embedded and its photo, contractor and quantity lists held as fields. The
 * BaseReport getters map these fields onto the shared report view, and `draftProgress` scores how
 * complete a draft is. Parcelling is written by hand, so the Parcel constructor must read exactly
 * what `writeToParcel` writes and in the same order. That order is the uuid, then each embedded
 * record, then the section strings, coordinates and timestamps, then each list as a count followed
 * by its items, and last the inspection mode.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InspectionReport(
    @PrimaryKey val reportUuid: String,
    @Embedded val state: State,
    @Embedded val district: District,
    @Embedded val route: Route,
    @Embedded val category: InspectionCategory,
    @Embedded val categoryItem: InspectionCategoryItem,
    val startSection: String,
    val endSection: String,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val photos: MutableList<Photo> = mutableListOf(),
    val contractors: MutableList<Contractor> = mutableListOf(),
    val quantityList: MutableList<InspectionQuantity> = mutableListOf(),
    val inspectionMode: Int = 1
) : Parcelable, BaseReport {

    override val categoryName: String
        get() = categoryItem.categoryName

    override val locationName: String
        get() = district.districtName

    override val reportUniqueId: String get() {
        return reportUuid
    }

    override val timeCreateAt: Long
        get() = createdAt

    override val type: Int
        get() = 6

    // Completion weights: photos 50, contractors 15 (only when required), quantities 25
    override fun draftProgress(): Int {
        // The scores add up to at most 90. When the category item does not require a company,
        // contractors never count, so the top score is 75. For example, with photos taken, one
        // contractor on a required-company item and no quantities, the score is 50 + 15 = 65.
        var progress = if (photos.isNotEmpty()) 50 else 0
        if (categoryItem.requiredCompany && contractors.isNotEmpty()) {
            progress += 15
        }
        return if (quantityList.isNotEmpty()) progress + 25 else progress
    }

    override fun numberOfTakenPhoto(): Int {
        return photos.size
    }

    override val lat: Double get() {
        return latitude
    }

    override val lng: Double get() {
        return longitude
    }

    override val routeName: String get() {
        // A route numbered "12" and named "North" gives "12 - North". An empty route number gives
        // just "North".
        return if (route.routeNumber.isNotEmpty()) {
            "${route.routeNumber} - ${route.routeName}"
        } else {
            route.routeName
        }
    }

    override val sectionStart: String get() {
        return startSection
    }

    override val sectionEnd: String get() {
        return endSection
    }

    /**
     * This is true only for mode 2, so the default mode of 1, and any other value, reads as
     * manual.
     */
    override fun automation(): Boolean = inspectionMode == 2

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InspectionReport> =
            object : Parcelable.Creator<InspectionReport> {
            override fun createFromParcel(parcel: Parcel) = InspectionReport(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InspectionReport?>(size)
        }
    }

    /**
     * This must consume fields in the same order `writeToParcel` emits them. Each `readString()!!`
     * throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        State.CREATOR.createFromParcel(parcel),
        District.CREATOR.createFromParcel(parcel),
        Route.CREATOR.createFromParcel(parcel),
        InspectionCategory.CREATOR.createFromParcel(parcel),
        InspectionCategoryItem.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong(),
        mutableListOf<Photo>().apply {
            // The count written before the list sets how many photos are read, so a count of zero
            // leaves the list empty. The contractor and quantity lists below follow the same
            // count-then-items layout.
            repeat(parcel.readInt()) {
                add(Photo.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Contractor>().apply {
            repeat(parcel.readInt()) {
                add(Contractor.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<InspectionQuantity>().apply {
            repeat(parcel.readInt()) {
                add(InspectionQuantity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(reportUuid)
            // Each nested record writes its own fields inline into this parcel, which is why the
            // constructor can read them back with that type's CREATOR.
            state.writeToParcel(this, flags)
            district.writeToParcel(this, flags)
            route.writeToParcel(this, flags)
            category.writeToParcel(this, flags)
            categoryItem.writeToParcel(this, flags)
            writeString(startSection)
            writeString(endSection)
            writeDouble(latitude)
            writeDouble(longitude)
            writeLong(createdAt)
            writeLong(updatedAt)
            writeInt(photos.size)
            photos.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(contractors.size)
            contractors.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(quantityList.size)
            quantityList.forEach {
                it.writeToParcel(this, flags)
            }
            // The mode is written last and read back as the final constructor argument.
            writeInt(inspectionMode)
        }
    }

    override fun describeContents() = 0

}
