package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import sd.c_2

/**
 * These defaults apply only to constructor calls that leave the arguments out.
 */
data class AppConfig(
    @c_2("use_firebase_phone")
    var useFirebasePhone: Boolean = true,
    @c_2("show_cidb")
    var showCidb: Boolean = false,
    @c_2("tab_amaran")
    private var tabAmaran: Boolean = true,
    @c_2("tab_arahan")
    var tabArahan: Boolean = true,
    @c_2("support_phone")
    var supportPhone: String? = "60100000000",
    @c_2("background_auth_photo")
    private var backgroundAuthPhoto: String? = null,
    @c_2("docket_receipt_example")
    var docketReceiptExample: String? = null,
    @c_2("landing")
    private var landingImages: List<String> = ArrayList(),
    @c_2("notification_settings")
    private var notificationSettings: Boolean = false,

    @c_2("enable_detection")
    var enableDetection: Boolean = false,

    @c_2("detection_model")
    var detectionModel: String? = null,

    @c_2("detection_label")
    private var detectionLabel: String? = null,

    @c_2("detection_version")
    private var detectionVersion: Int = 1,

    @c_2("inspection_enable_gallery")
    var inspectionEnableGallery: Boolean = false,

    @c_2("warning_site_enable_gallery")
    var warningSiteEnableGallery: Boolean = false,

    @c_2("enable_sign_with_email")
    var enableSignWithEmail: Boolean = true,

    @c_2("allow_qr_login")
    var allowQrLogin: Boolean = false,

    @c_2("detection_accuracy")
    var detectionAccuracy: Int = 70,

    @c_2("max_action_photo")
    var maxActionPhoto: Int = 10,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order is the parcel format. createFromParcel passes all 19 values to the constructor
     * by position, so this order, the read order and the constructor order must stay the same.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (useFirebasePhone) 1 else 0)
        parcel.writeInt(if (showCidb) 1 else 0)
        parcel.writeInt(if (tabAmaran) 1 else 0)
        parcel.writeInt(if (tabArahan) 1 else 0)
        parcel.writeString(supportPhone)
        parcel.writeString(backgroundAuthPhoto)
        parcel.writeString(docketReceiptExample)
        // landingImages is non-null, so a list is always written, and that is what lets the reader
        // use createStringArrayList()!!.
        parcel.writeStringList(landingImages)
        parcel.writeInt(if (notificationSettings) 1 else 0)
        parcel.writeInt(if (enableDetection) 1 else 0)
        parcel.writeString(detectionModel)
        parcel.writeString(detectionLabel)
        // detectionVersion is written as a plain int, not a 0/1 flag, so the reader must use
        // readInt() without != 0.
        parcel.writeInt(detectionVersion)
        parcel.writeInt(if (inspectionEnableGallery) 1 else 0)
        parcel.writeInt(if (warningSiteEnableGallery) 1 else 0)
        parcel.writeInt(if (enableSignWithEmail) 1 else 0)
        parcel.writeInt(if (allowQrLogin) 1 else 0)
        // detectionAccuracy and maxActionPhoto are plain ints. Reading them as Booleans would lose
        // their values, for example the default 70.
        parcel.writeInt(detectionAccuracy)
        parcel.writeInt(maxActionPhoto)
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            return AppConfig(
                parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.createStringArrayList()!!,
                parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }


}
