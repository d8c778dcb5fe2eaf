package com.eldavel.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A local draft report. ReportDao_Impl builds it with all 31 arguments in this order, the four
 * nested objects right after reportUuid; their columns are stored flat in the same row.
 * reportType: 0 daily, 1 instruction, 3 program, 5 warning site.
 */
@Parcelize
@Entity
data class Report(
    @PrimaryKey val reportUuid: String,
    @Embedded val state: State,
    @Embedded val district: District,
    @Embedded val route: Route,
    @Embedded val category: Category,
    val section: String,
    var latitude: Double,
    var longitude: Double,
    val createdAt: Long,
    val updatedAt: Long,
    val photos: MutableList<Photo> = mutableListOf(),
    val quantities: MutableList<Quantity> = mutableListOf(),
    var numberOfWorker: Int = 0,
    var photoMode: String = "sebelum",
    val weather: Int = 0,
    var notes: String? = null,
    val otherTools: MutableList<String> = mutableListOf(),
    var docketNumber: String = "",
    var docketQuantity: String = "",
    var typeId: Int = 0,
    var direction: Int = 0,
    var totalLength: Int = 0,
    val quantityDetail: MutableList<R02QuantityItem> = mutableListOf(),
    val reportType: Int = 0,
    val contractors: MutableList<Contractor> = mutableListOf(),
    val instructionId: Int = 0,
    val companyId: Int = 0,
    var programDateStart: Long = 0,
    var programDateEnd: Long = 0,
    var isTipsShown: Boolean = false,
    var warningNotes: String? = null
) : BaseReport, Editable {

    override val reportUniqueId: String
        get() = reportUuid

    override val timeCreateAt: Long
        get() = createdAt

    override val locationName: String
        get() = district.districtName

    override val lat: Double
        get() = latitude

    override val lng: Double
        get() = longitude

    override val routeName: String
        get() = if (route.routeNumber.isNotEmpty()) "${route.routeNumber} - ${route.routeName}" else route.routeName

    // A range section is stored as "from-to", e.g. "12-15"; a single section has no end.
    override val sectionStart: String
        get() = section.substringBefore("-")

    override val sectionEnd: String
        get() = section.substringAfter("-", "")

    override val type: Int
        get() = reportType

    override val categoryName: String
        get() = category.categoryName

    override fun automation(): Boolean = false

    override fun numberOfTakenPhoto(): Int = photos.size

    // Completion weights: photos 50, quantities 25, workers 25
    override fun draftProgress(): Int {
        var progress = if (photos.isNotEmpty()) 50 else 0
        if (quantities.isNotEmpty() || quantityDetail.isNotEmpty()) progress += 25
        return if (numberOfWorker > 0) progress + 25 else progress
    }
}
