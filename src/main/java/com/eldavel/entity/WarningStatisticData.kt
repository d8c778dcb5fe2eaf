package com.eldavel.entity

import com.google.gson.annotations.SerializedName

/**
 * Warning statistics data
 */
open class WarningStatisticData {

    /**
     * Statistics by district
     */
    @SerializedName ("district")
    /**
     * Defaults to an empty list, so a response without this key leaves it empty rather than null.
     */
    val districtsProgress: MutableList<WarningStatisticProgress> = mutableListOf ()

    /**
     * Statistics by route / company
     */
    @SerializedName (
        value = "company",
        alternate = ["route"]
    )
    /**
     * Gson fills this from "company", or from "route" when the response uses that key instead.
     */
    val companiesProgress: MutableList<WarningStatisticProgress> = mutableListOf ()

    /**
     * Statistics by user
     */
    @SerializedName ("user")
    val usersProgress: MutableList<WarningStatisticProgress> = mutableListOf ()

    /**
     * Statistics by scope of work
     */
    @SerializedName (
        value = "scope",
        alternate = ["quarry"]
    )
    val scopeOfWorkProgress: MutableList<WarningStatisticProgress> = mutableListOf ()
}
