/*
 * Holds one user's profile, company, position, bank and session data, filled by Gson from the JSON
 * keys in SerializedName (company_id or companyId both fill companyId) and passed between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same sequence. Nested Role,
 * CidbInfo and CompanySetup values are each preceded by a 0 or 1 presence flag, and the bank list
 * is preceded by its size. equals and hashCode are written by hand over every constructor
 * property, including the private ones.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable user record, also mapped from JSON by the SerializedName field names. The Parcel constructor and
 * writeToParcel must list fields in the same order. Reordering or adding a field on one side only
 * shifts every later read.
 */
class User(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName(value = "company_id", alternate = ["companyId"])
    val companyId: Int,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone_number")
    private var phoneNumber: String,
    @SerializedName("phone_number_full")
    val phoneNumberFull: String?,
    @SerializedName("personal_type")
    private var personalType: String?,
    @SerializedName("personal_no")
    val personalNo: String?,
    @SerializedName("construction_no")
    val constructionNo: String?,
    @SerializedName("expired_date")
    val expiredDate: String?,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("permission")
    val role: Role?,
    @SerializedName("view_all_company")
    val viewAllCompany: Boolean,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("branch_id")
    private var branchId: Int,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("position_id")
    private var positionId: Int,
    @SerializedName("position_name")
    val positionName: String?,
    @SerializedName("total_report")
    private var totalReport: Int,
    @SerializedName("total_users")
    private var totalUsers: Int,
    @SerializedName("cidb_info")
    val cidbInfo: CidbInfo?,
    @SerializedName("company_setup")
    val companySetup: CompanySetup?,
    @SerializedName("bank_account_number")
    private var bankAccountNumber: String?,
    @SerializedName("bank_id")
    val bankId: Int,
    @SerializedName("bank_list")
    val bankList: List<Bank>,
) : Parcelable {

    // A Parcel has no field names, only a read position, so this must consume values in exactly
    // the sequence writeToParcel produced. The !! on the non-null strings holds for parcels
    // written by this class, because those properties cannot hold null; a parcel with null in one
    // of those places throws NullPointerException here.
    constructor(parcel: Parcel) : this(
        userId = parcel.readString()!!,
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        companyId = parcel.readInt(),
        companyName = parcel.readString(),
        email = parcel.readString(),
        phoneNumber = parcel.readString()!!,
        phoneNumberFull = parcel.readString(),
        personalType = parcel.readString(),
        personalNo = parcel.readString(),
        constructionNo = parcel.readString(),
        expiredDate = parcel.readString(),
        accessToken = parcel.readString()!!,
        role = parcel.run {
            // A flag of 0 means nothing follows and role is null. Any other value means
            // Role.CREATOR reads Role's fields inline from this same parcel. Every later field
            // depends on this flag being consumed.
            when (readInt()) {
                0 -> null
                else -> Role.CREATOR.createFromParcel(this)
            }
        },
        viewAllCompany = parcel.run { readInt() != 0 },
        signature = parcel.readString(),
        branchId = parcel.readInt(),
        branchName = parcel.readString(),
        positionId = parcel.readInt(),
        positionName = parcel.readString(),
        totalReport = parcel.readInt(),
        totalUsers = parcel.readInt(),
        cidbInfo = parcel.run {
            // cidbInfo uses the same presence-flag scheme as role.
            when (readInt()) {
                0 -> null
                else -> CidbInfo.CREATOR.createFromParcel(this)
            }
        },
        companySetup = parcel.run {
            // companySetup uses the same flag scheme, and it must be read before bankAccountNumber
            // because it is written before it.
            when (readInt()) {
                0 -> null
                else -> CompanySetup.CREATOR.createFromParcel(this)
            }
        }, bankAccountNumber = parcel.readString(),
        bankId = parcel.readInt(),
        bankList = parcel.readInt().run {
            // The int just read is the bank count. For example, a count of 2 reads two Bank
            // records inline, and a count of 0 yields an empty list.
            val outList = mutableListOf<Bank>()
            for (i in 0 until this) {
                val item = Bank.CREATOR.createFromParcel(parcel)
                outList.add(item)
            }
            outList
        }
    )

    // Returns 0 because no special contents such as file descriptors are written.
    override fun describeContents() = 0
    // Returns false at the first property that differs. Nested objects use their own equals, and
    // bankList must match item by item in the same order.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is User)
            return false
        if (userId != other.userId)
            return false
        if (firstName != other.firstName)
            return false
        if (lastName != other.lastName)
            return false
        if (companyId != other.companyId)
            return false
        if (companyName != other.companyName)
            return false
        if (email != other.email)
            return false
        if (phoneNumber != other.phoneNumber)
            return false
        if (phoneNumberFull != other.phoneNumberFull)
            return false
        if (personalType != other.personalType)
            return false
        if (personalNo != other.personalNo)
            return false
        if (constructionNo != other.constructionNo)
            return false
        if (expiredDate != other.expiredDate)
            return false
        if (accessToken != other.accessToken)
            return false
        if (role != other.role)
            return false
        if (viewAllCompany != other.viewAllCompany)
            return false
        if (signature != other.signature)
            return false
        if (branchId != other.branchId)
            return false
        if (branchName != other.branchName)
            return false
        if (positionId != other.positionId)
            return false
        if (positionName != other.positionName)
            return false
        if (totalReport != other.totalReport)
            return false
        if (totalUsers != other.totalUsers)
            return false
        if (cidbInfo != other.cidbInfo)
            return false
        if (companySetup != other.companySetup)
            return false
        if (bankAccountNumber != other.bankAccountNumber)
            return false
        if (bankId != other.bankId)
            return false
        if (bankList != other.bankList)
            return false
        return true
    }

    // Folds in the same properties equals checks: each step multiplies the running value by 31 and
    // adds the next hash. Int fields add their value, and null values add 0, including
    // bankAccountNumber through Kotlin's nullable hashCode. For example, a userId hash h followed
    // by a firstName hash f gives 31*h + f. Overflow wraps silently.
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + companyId
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (phoneNumberFull?.hashCode() ?: 0)
        result = 31 * result + (personalType?.hashCode() ?: 0)
        result = 31 * result + (personalNo?.hashCode() ?: 0)
        result = 31 * result + (constructionNo?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (if (viewAllCompany) 1 else 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + branchId
        result = 31 * result + (branchName?.hashCode() ?: 0)
        result = 31 * result + positionId
        result = 31 * result + (positionName?.hashCode() ?: 0)
        result = 31 * result + totalReport
        result = 31 * result + totalUsers
        result = 31 * result + (cidbInfo?.hashCode() ?: 0)
        result = 31 * result + (companySetup?.hashCode() ?: 0)
        result = 31 * result + (bankAccountNumber.hashCode())
        result = 31 * result + (bankId.hashCode())
        result = 31 * result + (bankList.hashCode())
        return result
    }

    // Prints every property by name in declaration order; nested values use their own toString.
    override fun toString() =
        "User(userId=$userId, firstName=$firstName, lastName=$lastName, companyId=$companyId, companyName=$companyName, email=$email, phoneNumber=$phoneNumber, phoneNumberFull=$phoneNumberFull, personalType=$personalType, personalNo=$personalNo, constructionNo=$constructionNo, expiredDate=$expiredDate, accessToken=$accessToken, role=$role, viewAllCompany=$viewAllCompany, signature=$signature, branchId=$branchId, branchName=$branchName, positionId=$positionId, positionName=$positionName, totalReport=$totalReport, totalUsers=$totalUsers, cidbInfo=$cidbInfo, companySetup=$companySetup, bankAccountNumber=$bankAccountNumber, bankId=$bankId, bankList=$bankList)"

    // Writes the fields in declaration order, which is the order the Parcel constructor reads
    // them. writeString accepts null for the nullable strings.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeInt(companyId)
        out.writeString(companyName)
        out.writeString(email)
        out.writeString(phoneNumber)
        out.writeString(phoneNumberFull)
        out.writeString(personalType)
        out.writeString(personalNo)
        out.writeString(constructionNo)
        out.writeString(expiredDate)
        out.writeString(accessToken)
        // role is a val, so the else branch sees it as non-null. Role then writes its own fields
        // directly into this parcel, right after the flag of 1.
        out.run {
            when (role) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    role.writeToParcel(this, flags)
                }
            }
        }
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        out.writeInt(if (viewAllCompany) 1 else 0)
        out.writeString(signature)
        out.writeInt(branchId)
        out.writeString(branchName)
        out.writeInt(positionId)
        out.writeString(positionName)
        out.writeInt(totalReport)
        out.writeInt(totalUsers)
        // cidbInfo, and companySetup after it, use the same flag-then-inline scheme as role.
        out.run {
            when (cidbInfo) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    cidbInfo.writeToParcel(this, flags)
                }
            }
        }
        out.run {
            when (companySetup) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    companySetup.writeToParcel(this, flags)
                }
            }
        }
        out.writeString(bankAccountNumber)
        out.writeInt(bankId)
        // The size and the Bank records both come from one copied list, so the count always
        // matches the number of records written. An empty list writes only 0.
        out.run {
            val list = bankList.toMutableList()
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(this, flags)
            }
        }

    }

    // Android rebuilds a Parcelable through its public static CREATOR field, which this named
    // companion provides. newArray returns an array of the requested size filled with nulls.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) = User(parcel)
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
