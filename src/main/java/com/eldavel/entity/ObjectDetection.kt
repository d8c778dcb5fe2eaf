package com.eldavel.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One automatic detection run: where and when it ran, its photos and the accuracy of each hit.
 */
@Entity(tableName = "object_detection")
data class ObjectDetection(
    @PrimaryKey val detectionUuid: String,
    val latitude: Double,
    val longitude: Double,
    val startAt: Long,
    val endAt: Long,
    val photos: List<Photo>,
    val detectAccuracy: List<DetectAccuracy>
)
