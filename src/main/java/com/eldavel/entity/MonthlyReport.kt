/*
 * Carries one monthly report entry that Gson parses from JSON through the SerializedName keys, and
 * lets it pass through an Android Parcel. The parcel holds the scalar fields in declaration order,
 * then the report list as a count followed by its items. Each of the two optional filter lists
 * follows as a presence flag, a count and the items. writeToParcel produces this layout and
 * CREATOR.createFromParcel reads it back in the same order, handing each nested item to its own
 * type's writer and creator.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonthlyReport(
    @SerializedName("id")
    val monthlyId : Long,

    @SerializedName("category")
    val category : String?,

    @SerializedName( "category_code" )
    val categoryCode : String?,

    @SerializedName( "total_report" )
    val totalReport : Int,

    @SerializedName( "location" )
    val location : String,

    @SerializedName( "month" )
    val month : String,

    @SerializedName("company")
    val company : String?,

    @SerializedName("list")
    val reportList : List<ReportList>,

    @SerializedName("webview_filter")
    val webviewFilter : List<CommonFilterItem>?,

    @SerializedName("webview_tindakan_filter")
    val webViewActionFilter : List<CommonFilterItem>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyReport> = object : Parcelable.Creator<MonthlyReport> {
            override fun createFromParcel(parcel: Parcel): MonthlyReport {
                // location and month are written from non-null properties, so the !! on their
                // reads holds as long as the writer and reader keep the same order.
                return MonthlyReport(
                    monthlyId =  parcel.readLong(),
                    category = parcel.readString(),
                    categoryCode = parcel.readString(),
                    totalReport = parcel.readInt(),
                    location = parcel.readString()!!,
                    month = parcel.readString()!!,
                    company = parcel.readString(),
                    reportList = parcel.readInt().let { count ->
                        ArrayList<ReportList>(count).apply {
                            // The count read just before this sizes the list. Each item takes its
                            // own bytes from the parcel through ReportList's creator, so an item
                            // that reads a different amount than it wrote shifts every field after
                            // it.
                            repeat(count) {
                                add(ReportList.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    webviewFilter = if (parcel.readInt() == 0) null else {
                        // This runs only when the flag is non-zero. For example, a list of two
                        // filters arrives as 1, 2, then the two items.
                        parcel.readInt().let { count ->
                            ArrayList<CommonFilterItem>(count).apply {
                                repeat(count) {
                                    add(CommonFilterItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    webViewActionFilter = if (parcel.readInt() != 0) {
                        // This uses the same flag, count and items layout as webviewFilter, with
                        // the branches of the condition swapped. A flag of 0 gives null and no
                        // count is read.
                        parcel.readInt().let { count ->
                            ArrayList<CommonFilterItem>(count).apply {
                                repeat(count) {
                                    add(CommonFilterItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    } else null

                )
            }

            override fun newArray(size: Int): Array<MonthlyReport?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(monthlyId)
        parcel.writeString(category)
        parcel.writeString(categoryCode)
        parcel.writeInt(totalReport)
        parcel.writeString(location)
        parcel.writeString(month)
        parcel.writeString(company)
        // The report list is not nullable, so it always gets a count (0 for an empty list) and no
        // presence flag.
        parcel.writeInt(reportList.size)
        reportList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null filter list writes only 0, while an empty list writes 1 then 0, so null and empty
        // come back as different values.
        if (webviewFilter != null) {
            parcel.writeInt(1)
            parcel.writeInt(webviewFilter.size)
            webviewFilter.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        if (webViewActionFilter != null) {
            parcel.writeInt(1)
            parcel.writeInt(webViewActionFilter.size)
            webViewActionFilter.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
    }
}
