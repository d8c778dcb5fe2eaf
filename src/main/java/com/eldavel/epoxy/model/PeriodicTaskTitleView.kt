/*
 * Binds a periodic task header into an Epoxy view: a progress indicator, the category name, the
 * SLK number, and either an embedded map pinned at the task's coordinates or an update-location
 * button. bind decides which of the two is shown, then the map callback runs setLocation, which
 * builds the pin through generateCustomGoogleMarker, googleBitmapDescriptor and iconGenerator in
 * turn. The map tap and the button both run the same mapAction callback.
 */
package com.eldavel.epoxy.model

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.ui.IconGenerator
import com.eldavel.databinding.ModelPeriodicTaskTitleBinding
import com.eldavel.entity.PeriodicTaskInfo
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PeriodicTaskTitleView :
    ViewBindingEpoxyModelWithHolder<ModelPeriodicTaskTitleBinding>() {

    @EpoxyAttribute
    var periodic: PeriodicTaskInfo? = null

    @EpoxyAttribute
    var mapAction: () -> Unit = {}

    private fun generateCustomGoogleMarker(
        context: Context,
        lng: LatLng
    ): MarkerOptions {
        val descriptor = googleBitmapDescriptor(context)
        return MarkerOptions().apply {
            position(lng)
            icon(descriptor)
        }
    }

    private fun googleBitmapDescriptor(context: Context): BitmapDescriptor {
        // makeIcon renders the generator's current content view into a bitmap, so the marker shows
        // the inflated layout set up in iconGenerator.
        return BitmapDescriptorFactory.fromBitmap(iconGenerator(context).makeIcon())
    }

    /**
     * With the background removed, the icon holds only the inflated marker layout: a card with a
     * black background and the location-update title in white.
     */
    private fun iconGenerator(context: Context): IconGenerator {
        return IconGenerator(context).apply {
            this.setBackground(null)
            LayoutInflater.from(context)
                .inflate(R.layout.marker_instruction_map, null, false)
                .also {
                    it.findViewById<TextView>(R.id.titleTextView).apply {
                        text = context.getString(R.string.title_update_location)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    it.findViewById<MaterialCardView>(R.id.markerContainer)
                        .setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.black))
                    this.setContentView(it)
                }
        }
    }

    private fun setLocation(context: Context, latitude: Double, longitude: Double, map: GoogleMap?) {
        map?.apply {
            LatLng(latitude, longitude)
                .also {
                    // Centres the camera on the point at zoom 15 before the marker is placed.
                    this@apply.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
                    // Clears earlier markers so that binding again to the same map leaves one pin,
                    // not a growing stack.
                    this@apply.clear()
                    this@apply.addMarker(generateCustomGoogleMarker(context, it))
                    this@apply.mapType = GoogleMap.MAP_TYPE_TERRAIN

                    uiSettings.apply {
                        isCompassEnabled = false
                        isMyLocationButtonEnabled = false
                    }

                    // A tap anywhere on the map runs the same action as the update button.
                    setOnMapClickListener { mapAction() }
                }
        }
    }

    override fun bind(binding: ModelPeriodicTaskTitleBinding): Unit = with(binding) {
        // With no periodic set, the views are left untouched and keep whatever they last showed.
        val data = periodic ?: return

        val context = root.context
        this.apply {
            periodicProgress.apply {
                // The progress indicator is hidden once progress reaches 100.
                isVisible = data.progress < 100
                progress = data.progress
                hasStroke = true
            }

            categoryName.text = data.categoryName
            numberSlk.text = data.noSlk

            // Both coordinates must be non-zero to count as a location; for example (3.1, 0.0)
            // gives no map, and the update button and marker tail are shown instead.
            val hasLocation = data.latitude != 0.0 && data.longitude != 0.0
            googleMapView.isVisible = hasLocation
            if (hasLocation) {
                googleMapView.apply {
                    isVisible = true
                    // The map view's onCreate is called with no saved state before the map is
                    // requested asynchronously; the marker is only added inside that callback.
                    onCreate(null)
                    getMapAsync { map ->
                        MapsInitializer.initialize(context)
                        setLocation(context, data.latitude, data.longitude, map)
                    }
                }
            }

            updateMapButton.apply {
                // The button and the marker tail appear only when there is no location, the
                // opposite of the map.
                isVisible = hasLocation.not()
                setOnClickListener { mapAction() }
            }
            markerTail.isVisible = hasLocation.not()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_periodic_task_title

    /**
     * Epoxy saves and restores this model's view state as its views are recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

}
