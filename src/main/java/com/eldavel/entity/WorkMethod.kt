package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WorkMethod (
    @SerializedName ("method_id")
    val methodId: Int,
    @SerializedName ("method_name")
    val methodName: String,
    @SerializedName ("selected")
    private var selected: Boolean = false,
    val addIcon: Boolean = false
) : BaseCompany {

    /**
     * `selected` is not part of equals or hashCode, so toggling it never changes where the object
     * sits in a hashed collection.
     */
    override var checked: Boolean set(checked) {
        selected = checked
    }

    get() {
        return selected
    }

    override val id: Int get() {
        return methodId
    }

    override val title: String get() {
        return methodName
    }

    /**
     * Identity rests on methodId alone. Name, selection and addIcon are ignored, so a set keeps
     * one entry per id.
     */
    override fun equals (other: Any?): Boolean {
        return other is WorkMethod && this.methodId == other.methodId
    }

    /**
     * Hash is the id itself, consistent with equals.
     */
    override fun hashCode (): Int {
        return this.methodId
    }

    override fun toString (): String {
        return "WorkMethod(methodId=$methodId, methodName=$methodName, selected=$selected, addIcon=$addIcon)"
    }

    override fun describeContents (): Int {
        return 0
    }

    /**
     * Four values in fixed order: id, name, then `selected` and addIcon as 1/0 ints.
     * createFromParcel must read them back in this same order.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeInt (methodId)
        dest.writeString (methodName)
        dest.writeInt (if (selected) 1 else 0)
        dest.writeInt (if (addIcon) 1 else 0)
    }

    companion object {
        /**
         * Android has a mechanism for passing objects between processes.
         * To use this mechanism, implement the `Parcelable` interface
         * and provide a non-null final static field that's called `CREATOR` and implements
         * `Parcelable.Creator`.
         *
         * The framework calls the methods you implement to create an instance of your class
         * and populate its properties.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkMethod> = object : Parcelable.Creator<WorkMethod> {
            override fun createFromParcel (parcel: Parcel): WorkMethod {
                val methodId: Int = parcel.readInt ()
                val methodName: String = parcel.readString ()!!
                // Any non-zero int is read as true.
                val selected: Boolean = parcel.readInt () != 0
                val addIcon: Boolean = parcel.readInt () != 0

                return WorkMethod (
                    methodId,
                    methodName,
                    selected,
                    addIcon
                )
            }

            override fun newArray (size: Int): Array<WorkMethod?> {
                return arrayOfNulls (size)
            }
        }
    }
}
