/*
 * Holds a company profile that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * every constructor property in declaration order, and createFromParcel reads them back in that
 * same order, so adding, removing or reordering a field means changing both sides together. Int
 * lists and nested object lists go out as a count followed by their elements, and the nullable
 * role goes out behind a 0 or 1 flag. Branch, CompanyPosition, Bank and Role items are written and
 * read by their own parcel methods.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyInfo (
    @SerializedName("company_id") private val companyId: Int,
    @SerializedName("company_name") val companyName: String,
    @SerializedName("owner_name") val ownerName: String,
    @SerializedName("registration_number") val registrationNumber: String,
    @SerializedName("kontrak_no") private val kontrakNo: String,
    @SerializedName("pakej_no") private val pakejNo: List<String>,
    @SerializedName("address") val address: String,
    @SerializedName("postcode") private val postCode: String,
    @SerializedName("branch_id") private val branchId: List<Int>,
    @SerializedName("districts_id") val districtsId: List<Int>,
    @SerializedName("routes_id") val routeId: List<Int>,
    @SerializedName("branch_name") val branchName: String,
    @SerializedName("phone") private val phoneNumber: String,
    @SerializedName("only_phone") val onlyPhoneNumber: String,
    @SerializedName("director_name") private val directorName: String,
    @SerializedName("state_id") val stateId: Int,
    @SerializedName("state_name") private val stateName: String,
    @SerializedName("bank_id") val bankId: Int,
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("bank_account_number") val bankAccountNumber: String?,
    @SerializedName("permission") val role: Role?,
    @SerializedName("category") val category: List<Int>,
    @SerializedName("office_branch_list") private val officeBranchList: List<Branch>,
    @SerializedName("user_position_list") private val userPositionList: List<CompanyPosition>,
    @SerializedName("bank_list") val bankList: List<Bank>,
    @SerializedName("package_webview") val packageWebview: String?,
    @SerializedName("cidb_webview") val cidbWebview: String?,
    @SerializedName("taking_goods_webview") val takingGoodsWebview: String?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CompanyInfo> {
        /**
         * Reads values by position, mirroring writeToParcel, so one mismatch shifts every later
         * field. The !! on strings throws if the parcel holds null there, so only the bank name,
         * the account number and the three webview strings may be null. Each int list is rebuilt
         * from its count: a count of 2 followed by 5 and 9 yields [5, 9], and a count of 0 yields
         * an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = CompanyInfo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            buildList { repeat(parcel.readInt()) { _ -> add(parcel.readInt()) } },
            buildList { repeat(parcel.readInt()) { _ -> add(parcel.readInt()) } },
            buildList { repeat(parcel.readInt()) { _ -> add(parcel.readInt()) } },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Role.createFromParcel(parcel),
            buildList { repeat(parcel.readInt()) { _ -> add(parcel.readInt()) } },
            buildList { repeat(parcel.readInt()) { _ -> add(Branch.createFromParcel(parcel)) } },
            buildList { repeat(parcel.readInt()) { _ -> add(CompanyPosition.createFromParcel(parcel)) } },
            buildList {  repeat(parcel.readInt()) { _ -> add(Bank.createFromParcel(parcel)) } },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int) = Array<CompanyInfo?>(size) { null }
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents() = 0

    // auto generated equals, hashCode, and toString are enough

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(companyId)
        out.writeString(companyName)
        out.writeString(ownerName)
        out.writeString(registrationNumber)
        out.writeString(kontrakNo)
        // Paired with createStringArrayList on the read side, which rebuilds the list from this
        // encoding.
        out.writeStringList(pakejNo)
        out.writeString(address)
        out.writeString(postCode)

        // The count tells the reader how many ints follow; an empty list writes just the 0 and
        // nothing else.
        out.writeInt(branchId.count())
        branchId.forEach { out.writeInt(it) }

        out.writeInt(districtsId.count())
        districtsId.forEach { out.writeInt(it) }

        out.writeInt(routeId.count())
        routeId.forEach { out.writeInt(it) }

        out.writeString(branchName)
        out.writeString(phoneNumber)
        out.writeString(onlyPhoneNumber)
        out.writeString(directorName)
        out.writeInt(stateId)
        out.writeString(stateName)
        out.writeInt(bankId)
        out.writeString(bankName)
        out.writeString(bankAccountNumber)

        // The flag lets the reader tell an absent role from a present one; createFromParcel calls
        // Role.createFromParcel only after reading a nonzero value, so both sides must keep this
        // order.
        if (role == null) out.writeInt(0)
        else {
            out.writeInt(1)
            role.writeToParcel(out, flags)
        }

        out.writeInt(this@CompanyInfo.category.count())
        this@CompanyInfo.category.forEach { out.writeInt(it) }

        // After the count, each element writes its own fields, and the reader rebuilds it through
        // Branch.createFromParcel, so Branch's write and read order must agree as well.
        out.writeInt(officeBranchList.count())
        officeBranchList.forEach { it.writeToParcel(out, flags) }

        out.writeInt(userPositionList.count())
        userPositionList.forEach { it.writeToParcel(out, flags) }

        out.writeInt(bankList.count())
        bankList.forEach { it.writeToParcel(out, flags) }

        // These may be null; writeString accepts null and readString returns null for it, so no
        // presence flag is needed.
        out.writeString(packageWebview)
        out.writeString(cidbWebview)
        out.writeString(takingGoodsWebview)
    }
}
