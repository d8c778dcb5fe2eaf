package com.eldavel.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push message kept on the device. id is the local row key; notificationId is the id of the
 * record the push points to, and one notificationId may appear in several rows.
 */
@Entity
data class Notification(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val notificationId: Int,
    val type: String,
    val title: String,
    val message: String,
    val time: Long,
    val read: Boolean = false,
    val icon: String?,
    val priority: Int
)
