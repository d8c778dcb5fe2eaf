/*
 * Holds the full detail of one material order as Gson decodes it from a JSON object, each property
 * bound to the JSON key named in its SerializedName annotation. It implements Parcelable so the
 * whole record can be flattened into an Android Parcel and rebuilt, for example when passed
 * through a Bundle. writeToParcel and the CREATOR companion must handle the fields in exactly the
 * same order and encoding, because the Parcel holds no field names. Nested MofEditMenu and
 * CommonIdNameItem values are written and read through their own writeToParcel and CREATOR.
 * equals, hashCode and toString are written out by hand over all 28 properties.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only reasonReject, shareSink, bottomAction and receiptUrl are declared nullable, and only those
 * four are read back from a Parcel without a non-null assertion.
 */
class DetailMaterialOrder(
    @SerializedName(value = "mof_id")
    val mofId: Int,

    @SerializedName(value = "vehicle")
    val vehicle: String,

    @SerializedName(value = "date_application")
    val dateApplication: Long,

    @SerializedName(value = "date_mili")
    val milliDate: Long,

    @SerializedName(value = "approve_date")
    val approveDate: Long,

    @SerializedName(value = "tarikh_cipta")
    val createdDate: Long,

    @SerializedName(value = "reject_date")
    val rejectedDate: Long,

    @SerializedName(value = "order_number")
    val orderNumber: String,

    @SerializedName(value = "status_name")
    val statusName:String,

    @SerializedName(value = "quantity")
    val quantity: String,

    @SerializedName(value = "reason_reject")
    val reasonReject: String?,

    @SerializedName(value = "company_name")
    val companyName: String,

    @SerializedName(value = "user")
    val user:String,

    @SerializedName(value = "apply_by")
    val applyBy:String,

    @SerializedName(value = "branch_name")
    val branchName: String,

    @SerializedName(value = "material_name")
    val materialName: String,

    @SerializedName(value = "quarry")
    val quarry: String,

    @SerializedName(value = "status_color")
    val statusColor:String,

    @SerializedName(value = "share_link")
    val shareSink: String?,


    @SerializedName(value = "remove_button")
    val removeButton: Boolean,

    @SerializedName(value = "bottom_button")
    val bottomAction: String?,


    @SerializedName(value = "receipt_url")
    val receiptUrl: String?,

    @SerializedName(value = "show_button_update")
    val showButtonUpdate: Boolean,

    @SerializedName(value = "menu_edit")
    val editMenu: MofEditMenu,

    @SerializedName(value = "material_list")
    val materialList:List<CommonIdNameItem>,

    @SerializedName(value = "quarry_list")
    val quarryList:List<CommonIdNameItem>,

    @SerializedName(value = "branch_list")
    val branchList:List<CommonIdNameItem>,

    @SerializedName(value = "users_list")
    val usersList: List<CommonIdNameItem>,
):Parcelable{

    // The companion is named CREATOR so that a static field of that name exists on the class,
    // which is where the Parcelable machinery looks for the factory.
    companion object CREATOR : Parcelable.Creator<DetailMaterialOrder> {

        /**
         * Reads values back in the order writeToParcel wrote them. A non-null String property
         * whose slot held null makes its !! throw a NullPointerException. Booleans come back as
         * true for any non-zero int.
         */
        override fun createFromParcel(parcel: Parcel): DetailMaterialOrder {
            return DetailMaterialOrder(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
               MofEditMenu.CREATOR.createFromParcel(parcel),
                let {
                    // Each list was written as an int count followed by that many items, so the
                    // count is read first and sizes the ArrayList. For example, a count of 2 leads
                    // to exactly two CommonIdNameItem reads, and a count of 0 yields an empty
                    // list. The let runs with the CREATOR as its receiver and serves only to turn
                    // this block into a constructor argument.
                    val materialListSize=parcel.readInt()
                    val materialList = ArrayList<CommonIdNameItem>(materialListSize)
                    repeat(materialListSize){
                        materialList.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                    }
                    materialList
                },
                let {
                    // Reads the quarry list in the same count-then-items form, directly after the
                    // material list's last item.
                    val quarryListSize=parcel.readInt()
                    val quarryList = ArrayList<CommonIdNameItem>(quarryListSize)
                    repeat(quarryListSize){
                        quarryList.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                    }
                    quarryList
                },
                let {
                    // Reads the branch list, which must come third among the four lists to match
                    // the write order.
                    val branchListSize=parcel.readInt()
                    val branchList = ArrayList<CommonIdNameItem>(branchListSize)
                    repeat(branchListSize){
                        branchList.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                    }
                    branchList
                },
                let {
                    // Reads the users list last, matching the final block in writeToParcel.
                    val userListSize=parcel.readInt()
                    val usersList = ArrayList<CommonIdNameItem>(userListSize)
                    repeat(userListSize){
                        usersList.add(CommonIdNameItem.CREATOR.createFromParcel(parcel))
                    }
                    usersList
                }


            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<DetailMaterialOrder?> {
            return arrayOfNulls(size)
        }

    }

    // Order of writes is the wire format. Adding, removing or reordering a property needs the same
    // change at the same position in createFromParcel, or every later read gets the wrong bytes.
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(mofId)
        dest.writeString(vehicle)
        dest.writeLong(dateApplication)
        dest.writeLong(milliDate)
        dest.writeLong(approveDate)
        dest.writeLong(createdDate)
        dest.writeLong(rejectedDate)
        dest.writeString(orderNumber)
        dest.writeString(statusName)
        dest.writeString(quantity)
        // reasonReject may be null. writeString stores the null and readString returns it as null.
        dest.writeString(reasonReject)
        dest.writeString(companyName)
        dest.writeString(user)
        dest.writeString(applyBy)
        dest.writeString(branchName)
        dest.writeString(materialName)
        dest.writeString(quarry)
        dest.writeString(statusColor)
        dest.writeString(shareSink)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and decoded on read
        // with != 0.
        dest.writeInt(if (removeButton) 1 else 0)
        dest.writeString(bottomAction)
        dest.writeString(receiptUrl)
        dest.writeInt(if(showButtonUpdate) 1 else 0)
        // The menu is written inline without a class name, so the reader calls MofEditMenu.CREATOR
        // directly instead of resolving the class through a ClassLoader.
        editMenu.writeToParcel(dest,flag)
        // Count prefix lets the reader know how many material items follow before the quarry list
        // starts.
        dest.writeInt(materialList.size)
        materialList.forEach { material ->
            material.writeToParcel(dest,flag)
        }
        dest.writeInt(quarryList.size)
        quarryList.forEach {
            it.writeToParcel(dest,flag)
        }
        dest.writeInt(branchList.size)
        branchList.forEach {
            it.writeToParcel(dest,flag)
        }

        dest.writeInt(usersList.size)
        usersList.forEach {
            it.writeToParcel(dest,flag)
        }
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Two orders are equal only when every property matches. The lists are compared with
    // List.equals, so they must hold equal items in the same order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailMaterialOrder) return false

        if (mofId != other.mofId) return false
        if (vehicle != other.vehicle) return false
        if (dateApplication != other.dateApplication) return false
        if (milliDate != other.milliDate) return false
        if (approveDate != other.approveDate) return false
        if (createdDate != other.createdDate) return false
        if (rejectedDate != other.rejectedDate) return false
        if (orderNumber != other.orderNumber) return false
        if (statusName != other.statusName) return false
        if (quantity != other.quantity) return false
        if (reasonReject != other.reasonReject) return false
        if (companyName != other.companyName) return false
        if (user != other.user) return false
        if (applyBy != other.applyBy) return false
        if (branchName != other.branchName) return false
        if (materialName != other.materialName) return false
        if (quarry != other.quarry) return false
        if (statusColor != other.statusColor) return false
        if (shareSink != other.shareSink) return false
        if (removeButton != other.removeButton) return false
        if (bottomAction != other.bottomAction) return false
        if (receiptUrl != other.receiptUrl) return false
        if (showButtonUpdate != other.showButtonUpdate) return false
        if (editMenu != other.editMenu) return false
        if (materialList != other.materialList) return false
        if (quarryList != other.quarryList) return false
        if (branchList != other.branchList) return false
        if (usersList != other.usersList) return false

        return true
    }

    // Folds each property into the running result by multiplying by 31 and adding its hash. Nulls
    // contribute 0 and booleans contribute 1 or 0. For example, mofId 5 starts the result at 5,
    // and the next step gives 155 plus vehicle's hash. Int overflow simply wraps around.
    // Properties that equals compares are the same ones hashed here, which keeps equal orders
    // giving equal hashes.
    override fun hashCode(): Int {
        var result = mofId
        result = 31 * result + vehicle.hashCode()
        result = 31 * result + dateApplication.hashCode()
        result = 31 * result + milliDate.hashCode()
        result = 31 * result + approveDate.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + rejectedDate.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + statusName.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (reasonReject?.hashCode() ?: 0)
        result = 31 * result + companyName.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + applyBy.hashCode()
        result = 31 * result + branchName.hashCode()
        result = 31 * result + materialName.hashCode()
        result = 31 * result + quarry.hashCode()
        result = 31 * result + statusColor.hashCode()
        result = 31 * result + (shareSink?.hashCode() ?: 0)
        result = 31 * result + (if (removeButton) 1 else 0)
        result = 31 * result + (bottomAction?.hashCode() ?: 0)
        result = 31 * result + (receiptUrl?.hashCode() ?: 0)
        result = 31 * result + (if (showButtonUpdate) 1 else 0)
        result = 31 * result + editMenu.hashCode()
        result = 31 * result + materialList.hashCode()
        result = 31 * result + quarryList.hashCode()
        result = 31 * result + branchList.hashCode()
        result = 31 * result + usersList.hashCode()
        return result
    }

    // Prints every property, including the full contents of all four lists through their own
    // toString.
    override fun toString(): String {
        return "DetailMaterialOrder(mofId=$mofId, vehicle=$vehicle, dateApplication=$dateApplication, milliDate=$milliDate, approveDate=$approveDate, createdDate=$createdDate, rejectedDate=$rejectedDate, orderNumber=$orderNumber, statusName=$statusName, quantity=$quantity, reasonReject=$reasonReject, companyName=$companyName, user=$user, applyBy=$applyBy, branchName=$branchName, materialName=$materialName, quarry=$quarry, statusColor=$statusColor, shareSink=$shareSink, removeButton=$removeButton, bottomAction=$bottomAction, receiptUrl=$receiptUrl, showButtonUpdate=$showButtonUpdate, editMenu=$editMenu, materialList=$materialList, quarryList=$quarryList, branchList=$branchList, usersList=$usersList)"
    }


}
