/*
 * Turns an inspection report into one row per photo, using map-style or list-style row models
 * according to the mode fixed at construction. Both branches fill rows with the same data and
 * forward taps to the listener. A row tap passes the whole report along with the photo, while a
 * delete tap passes only the photo.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.InspectionReport
import com.eldavel.epoxy.listener.DetectedObjectListener
import com.eldavel.epoxy.model.DetectedObjectListView_
import com.eldavel.epoxy.model.DetectedObjectMapView_
import com.eldavel.epoxy.model.EmptyView_

/**
 * Any viewMode other than VIEW_MODE_MAP, including unknown values, falls to the else branch and
 * builds list rows.
 */
class DetectedObjectController(private val objectListener: DetectedObjectListener,
                               private val viewMode :Int = VIEW_MODE_MAP
): TypedEpoxyController<InspectionReport>() {

    companion object{
        const val VIEW_MODE_MAP = 1
        const val VIEW_MODE_LIST = 2
    }

    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(inspectionReport: InspectionReport) {
        // The route and district names are read once here and shared by every row of the report.
        val photos = inspectionReport.photos
        val routeName = inspectionReport.routeName
        val districtName = inspectionReport.district.districtName
        when(viewMode){
            // photo.path is each row's model id, so the paths within one report must be distinct
            // for the rows to stay separate.
            VIEW_MODE_MAP -> photos.forEach{ photo ->
                DetectedObjectMapView_()
                    .id(photo.path)
                    .itemAction { objectListener.onItemClicked(inspectionReport, photo) }
                    .deleteAction { objectListener.onDeleteClicked(photo) }
                    .photo(photo)
                    .routeName(routeName)
                    .districtName(districtName)
                    .addTo(this)
            }
            else -> photos.forEach{ photo ->
                DetectedObjectListView_()
                    .id(photo.path)
                    .itemAction { objectListener.onItemClicked(inspectionReport,photo) }
                    .deleteAction { objectListener.onDeleteClicked(photo) }
                    .photo(photo)
                    .routeName(routeName)
                    .districtName(districtName)
                    .addTo(this)
            }
        }
    }
}
