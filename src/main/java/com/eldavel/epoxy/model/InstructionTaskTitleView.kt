/*
 * Binds the header of a report draft: a title built from the report type, rows for scope,
 * location, route and section, and optionally a Google map centred on the report's coordinates.
 * The map is set up only when the constructor's showMap is true. Its MapView gets onCreate before
 * getMapAsync, and once the map is ready setLocation applies the marker, camera and click handler.
 * Both a map tap and the update button call mapAction, and view state saving is turned on for this
 * model.
 */
package com.eldavel.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.eldavel.databinding.ModelInstructionTaskTitleBinding
import com.eldavel.entity.BaseReport
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_instruction_task_title)
abstract class InstructionTaskTitleView(
    private val showMap: Boolean = false
    ): ViewBindingEpoxyModelWithHolder<ModelInstructionTaskTitleBinding>() {

    @EpoxyAttribute(DoNotHash) var report: BaseReport? = null
    @EpoxyAttribute(DoNotHash) var mapAction: () -> Unit = {}

    /**
     * Does nothing for a null map. clear() removes any marker from an earlier bind so markers do
     * not pile up, and the camera jumps to zoom 15 without animation.
     */
    private fun setLocation(lat: Double, lng: Double, googleMap: GoogleMap?) {
        googleMap?.let {
            val location = LatLng(
                lat,
                lng
            )
            it.clear()
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            val marker = MarkerOptions().position(location)
            it.addMarker(marker)
            it.mapType = GoogleMap.MAP_TYPE_TERRAIN

            with(it.uiSettings) {
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
            }

            it.setOnMapClickListener { mapAction.invoke() }
        }
    }

    override fun bind(binding: ModelInstructionTaskTitleBinding): Unit = with(binding) {
        report?.let { r ->
            val context = root.context

            // Types 0, 1, 3 and 5 each pick their own title; any other value, such as 2 or 6,
            // falls back to the inspection text.
            val reportType = when(r.type){
                0 -> context.getString(R.string.title_daily_report)
                1 -> context.getString(R.string.title_arahan)
                3 -> context.getString(R.string.title_program)
                5 -> context.getString(R.string.title_amaran_ditapak)
                else -> context.getString(R.string.text_inspection)
            }
            titleTextView.text = String.format(context.getString(R.string.text_draft_format),reportType)
            scopeOfWorkView.setSubTitle(r.categoryName)
            locationNameView.apply {
               setTitle(r.locationName)
               setSubTitle(r.routeName)
            }

            val sectionStart = if(r.sectionStart.isEmpty()) 0.0 else r.sectionStart.toDouble()

            // Type 6 always uses the range form, so start "5" with an empty end gives "5.0 - ",
            // while other types give just "5.0".
            val sectionDesc =
                if (r.type != 6 && r.sectionEnd.isEmpty())
                    "$sectionStart"
                    else "$sectionStart - ${r.sectionEnd}"

            sectionView.apply {
                setTitle(context.getString(R.string.text_section))
                setSubTitle(String.format("%s", sectionDesc))
                setDividerVisible(false)
            }

            if (showMap){
                mapContainer.visibility = View.VISIBLE
                googleMapView.apply {
                    visibility = View.VISIBLE
                    // MapView needs onCreate before getMapAsync; passing null means there is no
                    // saved map state to restore.
                    onCreate(null)
                    getMapAsync { map ->
                        MapsInitializer.initialize(root.context)
                        setLocation(r.lat, r.lng, map)
                        // The button gets its listener only after the map is ready.
                        updateMapButton.setOnClickListener { mapAction.invoke() }
                    }
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_instruction_task_title

    /**
     * Tells Epoxy to save this row's view state when it is unbound and restore it on the next
     * bind.
     */
    override fun shouldSaveViewState(): Boolean = true

}
