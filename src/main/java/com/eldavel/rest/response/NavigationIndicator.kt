/*
 * Carries the navigation state that NavigationIndicatorResponse wraps: boolean flags, counters,
 * button switches, the pushyTopics list with a version number, header texts and a news list. It
 * extends no base class. company, report, programCount, amaran and amaranCount are private, so
 * outside code cannot read them, but they still take part in toString, equals and hashCode. All
 * nineteen constructor properties are printed, compared and hashed, in the same order in each of
 * those three methods.
 */
package com.eldavel.rest.response

import com.google.gson.annotations.SerializedName
import com.eldavel.entity.News

/**
 * Five flags (company, profile, report, program, amaran) have no default, so any direct
 * constructor call must pass them. The rest fall back to the values shown, for example
 * pushyTopicsVersion 1, createReportButton true and empty lists.
 */
class NavigationIndicator(
        @SerializedName("company") private val company: Boolean,
        @SerializedName("profile") val profile: Boolean,
        @SerializedName("report") private val report: Boolean,
        @SerializedName("program") val program: Boolean,
        @SerializedName("program_count") private val programCount: Int = 0,
        @SerializedName("amaran") private val amaran: Boolean,
        @SerializedName("amaran_count") private val amaranCount: Int = 0,
        @SerializedName("amaran_tapak") val warningSite: Int = 0,
        @SerializedName("amaran_laporan") val warningReport: Int = 0,

        @SerializedName("arahan_tapak_button") val arahanTapakButton: Boolean = false,
        @SerializedName("arahan_program_button") val arahanProgramButton: Boolean = false,
        @SerializedName("amaran_tapak_button") val amaranTapakButton: Boolean = false,
        @SerializedName("amaran_filter_button") val amaranFilterButton: Boolean = false,
        @SerializedName("pushy_topics") val pushyTopics: List<String> = arrayListOf(),
        @SerializedName("pushy_topics_version") val pushyTopicsVersion: Int = 1,
        @SerializedName("create_report_button") val createReportButton: Boolean = true,
        @SerializedName("header_title") val headerTitle: String? = null,
        @SerializedName("header_subtitle") val headerSubtitle: String? = null,
        @SerializedName("news") val news: List<News> = arrayListOf()
) {
    /**
     * Includes the private properties, so log output shows values that no accessor exposes.
     */
    override fun toString(): String {
        return "NavigationIndicator(company=$company, profile=$profile, report=$report, program=$program, programCount=$programCount, amaran=$amaran, amaranCount=$amaranCount, warningSite=$warningSite, warningReport=$warningReport, arahanTapakButton=$arahanTapakButton, arahanProgramButton=$arahanProgramButton, amaranTapakButton=$amaranTapakButton, amaranFilterButton=$amaranFilterButton, pushyTopics=$pushyTopics, pushyTopicsVersion=$pushyTopicsVersion, createReportButton=$createReportButton, headerTitle=$headerTitle, headerSubtitle=$headerSubtitle, news=$news)"
    }

    /**
     * Checks every property in declaration order and returns false at the first difference;
     * pushyTopics and news compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationIndicator) return false

        if (company != other.company) return false
        if (profile != other.profile) return false
        if (report != other.report) return false
        if (program != other.program) return false
        if (programCount != other.programCount) return false
        if (amaran != other.amaran) return false
        if (amaranCount != other.amaranCount) return false
        if (warningSite != other.warningSite) return false
        if (warningReport != other.warningReport) return false
        if (arahanTapakButton != other.arahanTapakButton) return false
        if (arahanProgramButton != other.arahanProgramButton) return false
        if (amaranTapakButton != other.amaranTapakButton) return false
        if (amaranFilterButton != other.amaranFilterButton) return false
        if (pushyTopics != other.pushyTopics) return false
        if (pushyTopicsVersion != other.pushyTopicsVersion) return false
        if (createReportButton != other.createReportButton) return false
        if (headerTitle != other.headerTitle) return false
        if (headerSubtitle != other.headerSubtitle) return false
        if (news != other.news) return false

        return true
    }

    /**
     * Folds the properties with the usual multiplier of 31, with booleans as 1 or 0 and Int
     * counters added as they are. For example, company true, profile false and report true give 1,
     * then 31*1+0 = 31, then 31*31+1 = 962 before program is folded in; later overflow wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = if (company) 1 else 0
        result = 31 * result + (if (profile) 1 else 0)
        result = 31 * result + (if (report) 1 else 0)
        result = 31 * result + (if (program) 1 else 0)
        result = 31 * result + programCount
        result = 31 * result + (if (amaran) 1 else 0)
        result = 31 * result + amaranCount
        result = 31 * result + warningSite
        result = 31 * result + warningReport
        result = 31 * result + (if (arahanTapakButton) 1 else 0)
        result = 31 * result + (if (arahanProgramButton) 1 else 0)
        result = 31 * result + (if (amaranTapakButton) 1 else 0)
        result = 31 * result + (if (amaranFilterButton) 1 else 0)
        result = 31 * result + pushyTopics.hashCode()
        result = 31 * result + pushyTopicsVersion
        result = 31 * result + (if (createReportButton) 1 else 0)
        // Null header texts contribute 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + (headerSubtitle?.hashCode() ?: 0)
        result = 31 * result + news.hashCode()
        return result
    }
}
