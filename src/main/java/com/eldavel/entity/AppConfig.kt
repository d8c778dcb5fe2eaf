/*
 * Holds app settings decoded by Gson from the JSON keys named in the annotations, with a Kotlin
 * default for every field, and passes them between Android components as a Parcelable. Because
 * every parameter has a default, Kotlin also generates a no-argument constructor, which Gson can
 * use, so keys absent from the JSON keep these defaults. writeToParcel and createFromParcel handle
 * the same 19 values in the same positional order, so the constructor, the writer and the reader
 * must change together.
 */
package com.eldavel.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("use_firebase_phone")
    var useFirebasePhone: Boolean = true,
    @SerializedName("show_cidb")
    var showCidb: Boolean = false,
    @SerializedName("tab_amaran")
    private var tabAmaran: Boolean = true,
    @SerializedName("tab_arahan")
    var tabArahan: Boolean = true,
    @SerializedName("support_phone")
    var supportPhone: String? = "60100000000",
    @SerializedName("background_auth_photo")
    private var backgroundAuthPhoto: String? = null,
    @SerializedName("docket_receipt_example")
    var docketReceiptExample: String? = null,
    @SerializedName("landing")
    private var landingImages: List<String> = ArrayList(),
    @SerializedName("notification_settings")
    private var notificationSettings: Boolean = false,

    @SerializedName("enable_detection")
    var enableDetection: Boolean = false,

    @SerializedName("detection_model")
    var detectionModel: String? = null,

    @SerializedName("detection_label")
    private var detectionLabel: String? = null,

    @SerializedName("detection_version")
    private var detectionVersion: Int = 1,

    @SerializedName("inspection_enable_gallery")
    var inspectionEnableGallery: Boolean = false,

    @SerializedName("warning_site_enable_gallery")
    var warningSiteEnableGallery: Boolean = false,

    @SerializedName("enable_sign_with_email")
    var enableSignWithEmail: Boolean = true,

    @SerializedName("allow_qr_login")
    var allowQrLogin: Boolean = false,

    @SerializedName("detection_accuracy")
    var detectionAccuracy: Int = 70,

    @SerializedName("max_action_photo")
    var maxActionPhoto: Int = 10,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Values go out in declaration order. Booleans are written as the int 1 or 0, and nullable
    // strings are written through writeString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (useFirebasePhone) 1 else 0)
        parcel.writeInt(if (showCidb) 1 else 0)
        parcel.writeInt(if (tabAmaran) 1 else 0)
        parcel.writeInt(if (tabArahan) 1 else 0)
        parcel.writeString(supportPhone)
        parcel.writeString(backgroundAuthPhoto)
        parcel.writeString(docketReceiptExample)
        // The list goes out with its length first, and createFromParcel reads it back with
        // createStringArrayList at the same position.
        parcel.writeStringList(landingImages)
        parcel.writeInt(if (notificationSettings) 1 else 0)
        parcel.writeInt(if (enableDetection) 1 else 0)
        parcel.writeString(detectionModel)
        parcel.writeString(detectionLabel)
        parcel.writeInt(detectionVersion)
        parcel.writeInt(if (inspectionEnableGallery) 1 else 0)
        parcel.writeInt(if (warningSiteEnableGallery) 1 else 0)
        parcel.writeInt(if (enableSignWithEmail) 1 else 0)
        parcel.writeInt(if (allowQrLogin) 1 else 0)
        parcel.writeInt(detectionAccuracy)
        parcel.writeInt(maxActionPhoto)
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android
    // looks up to rebuild Parcelables.
    companion object CREATOR : Parcelable.Creator<AppConfig> {
        /**
         * Reads mirror writeToParcel by position: four booleans, three strings, the landing list,
         * two booleans, two strings, detectionVersion, four booleans, then detectionAccuracy and
         * maxActionPhoto. For example, the eighth argument becomes landingImages. Any int other
         * than 0 turns back into true.
         */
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
