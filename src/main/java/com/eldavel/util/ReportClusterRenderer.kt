/*
 * Draws RemoteReport items on a Google map through map-utils clustering. Each single marker is
 * built from an inflated layout that shows the report's section and swaps black and white when
 * markerSelected is true. Reports are grouped into clusters only when reportMode is 0 and
 * setReachMinimumSize(true) has been called; otherwise each report is drawn as its own marker.
 * Every rendered marker carries its report as its tag.
 */
package com.eldavel.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.eldavel.entity.RemoteReport
import com.rutin.ypm.R

class ReportClusterRenderer(
    private val context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<RemoteReport>?,
    private val reportMode: Int
) :
    DefaultClusterRenderer<RemoteReport>(context, map, clusterManager) {

    /**
     * Starts false, so clustering stays off until a caller sets it to true.
     */
    private var reachMinimumSize: Boolean = false

    fun setReachMinimumSize(reachMinimumSize: Boolean) {
        this.reachMinimumSize = reachMinimumSize
    }

    /**
     * Builds a new view and bitmap on every call, which means one per rendered item.
     */
    private fun googleBitmapDescriptor(context: Context, report: RemoteReport): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(iconGenerator(context, report).makeIcon())
    }

    /**
     * Clearing the IconGenerator background leaves only the inflated view in the bitmap. With a
     * null report, the text is null and the unselected colors are used: black text on a white card
     * and a white tail.
     */
    private fun iconGenerator(context: Context, report: RemoteReport?): IconGenerator {
        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(null)
        val markerView = LayoutInflater.from(context).inflate(R.layout.marker_instruction_map, null, false)
        // Set text
        val textView = markerView.findViewById<TextView>(R.id.titleTextView)
        textView.text = report?.section
        textView.setTextColor(if (report?.markerSelected == true) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.black))
        // Set background tint
        val markerContainer = markerView.findViewById<MaterialCardView>(R.id.markerContainer)
        markerContainer.setCardBackgroundColor(if (report?.markerSelected == true) ContextCompat.getColorStateList(context, R.color.black) else ContextCompat.getColorStateList(context, R.color.white))
        // Set tail color
        val tailView = markerView.findViewById<View>(R.id.markerTail)
        tailView.setBackgroundColor(if (report?.markerSelected == true) ContextCompat.getColor(context, R.color.black) else ContextCompat.getColor(context, R.color.white))

        iconFactory.setContentView(markerView)
        return iconFactory
    }

    override fun shouldRenderAsCluster(cluster: Cluster<RemoteReport>): Boolean {
        // only report mode 0 clusters, and only once the minimum size is reached
        return if (reportMode == 0 && reachMinimumSize)
            super.shouldRenderAsCluster(cluster)
        else
            false
    }

    override fun onBeforeClusterItemRendered(item: RemoteReport, markerOptions: MarkerOptions) {
        // The icon is rebuilt from the item's current markerSelected value each time the item is
        // rendered.
        markerOptions.icon(googleBitmapDescriptor(context, item))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun onClusterItemRendered(clusterItem: RemoteReport, marker: Marker) {
        // Storing the report as the tag lets code that holds only the Marker get its RemoteReport
        // back.
        marker.setTag(clusterItem)
        super.onClusterItemRendered(clusterItem, marker)
    }
}
