/*
 * Declares an item callback passing an InspectionReport with a Photo, and a delete callback
 * passing only the Photo.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Photo

interface DetectedObjectListener {
    fun onItemClicked(report: InspectionReport, photo: Photo)
    fun onDeleteClicked(photo: Photo)
}
