/*
 * Epoxy model that embeds a Google MapView centred on one coordinate with a custom marker. bind
 * starts the MapView, and once the map is ready, setLocation moves the camera, adds the marker and
 * routes both map and marker taps to mapListener. The marker icon comes from a chain of helpers:
 * iconGenerator inflates and styles a label view, googleBitmapDescriptor renders it to a bitmap,
 * and generateCustomGoogleMarker places that bitmap at the position.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.eldavel.databinding.ModelMapReportBinding
import com.rutin.ypm.R

@SuppressLint("RestrictedApi", "MissingPermission")
@EpoxyModelClass
abstract class MapReportView : ViewBindingEpoxyModelWithHolder<ModelMapReportBinding>() {

    @EpoxyAttribute
    var latitude = 0.0
    @EpoxyAttribute
    var longitude = 0.0
    @EpoxyAttribute
    var mapListener: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.model_map_report

    /**
     * Asks Epoxy to save this view's state when it is unbound and restore it when it is bound
     * again.
     */
    override fun shouldSaveViewState(): Boolean = true

    @SuppressLint("CheckResult")
    override fun bind(binding: ModelMapReportBinding): Unit = with(binding) {
        val context = root.context

        googleMapView.visibility = View.VISIBLE
        // The MapView needs onCreate before it can produce a map; passing null restores no saved
        // state.
        googleMapView.onCreate(null)

        // The callback runs later, once the map is ready, and reads the model's latitude and
        // longitude at that point.
        googleMapView.getMapAsync {
            MapsInitializer.initialize(context)
            setLocation(context, latitude, longitude, it)
        }
    }

    private fun setLocation(context: Context, latitude: Double, longitude: Double, map: GoogleMap?) {
        map?.apply {
            val position = LatLng(latitude, longitude)
            // Zoom 15 shows street-level detail around the marker position.
            moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
            addMarker(generateCustomGoogleMarker(context, position))
            mapType = GoogleMap.MAP_TYPE_TERRAIN

            with(uiSettings) {
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
            }

            setOnMapClickListener {
                mapListener()
            }

            setOnMarkerClickListener {
                mapListener()
                // Returning true consumes the tap, so the map skips its default marker handling of
                // centring and opening an info window.
                true
            }
        }
    }

    private fun generateCustomGoogleMarker(context: Context, position: LatLng): MarkerOptions {
        val bitmapDescription = googleBitmapDescriptor(context)

        return MarkerOptions()
            .position(position)
            .icon(bitmapDescription)
    }

    private fun googleBitmapDescriptor(context: Context): BitmapDescriptor {
        val iconGenerator = iconGenerator(context)
        val bitmap = iconGenerator.makeIcon()
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @SuppressLint("InflateParams")
    private fun iconGenerator(context: Context): IconGenerator {
        val iconFactory = IconGenerator(context)
        // A null background makes the bitmap show only the inflated view, without IconGenerator's
        // default bubble.
        iconFactory.setBackground(null)
        val iconView =
            LayoutInflater.from(context).inflate(R.layout.marker_instruction_map, null, false)
        val title = iconView.findViewById<TextView>(R.id.titleTextView)
        title.text = context.getString(R.string.text_view_location)
        // White title text on a black card keeps the label readable over terrain tiles.
        title.setTextColor(ContextCompat.getColor(context, R.color.white))

        val markerContainer = iconView.findViewById<MaterialCardView>(R.id.markerContainer)
        markerContainer.setCardBackgroundColor(
            ContextCompat.getColorStateList(
                context,
                R.color.black
            )
        )

        iconFactory.setContentView(iconView)
        return iconFactory
    }
}
