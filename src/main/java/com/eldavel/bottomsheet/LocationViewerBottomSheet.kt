/*
 * Shows one map location in a bottom sheet, built from a MapIntentParam passed in the fragment
 * arguments. onViewCreated copies the coordinates and section into fields and fills the optional
 * category and route row. It then creates the MapView, and once the map is ready it centers the
 * map and adds a marker whose style depends on section. The fragment's resume, pause and
 * destroy-view callbacks are forwarded to the MapView. Button clicks are RxBinding streams held in
 * one CompositeDisposable, and the direction button sends the coordinates to a navigation intent.
 */
package com.eldavel.bottomsheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.ui.IconGenerator
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetLocationViewerBinding
import com.eldavel.entity.MapIntentParam
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LocationViewerBottomSheet: BaseBottomSheetDialogFragment<BottomSheetLocationViewerBinding>() {

    companion object{
        /**
         * The param travels under the key "arg-map-param", and onViewCreated reads it back with
         * that same key.
         */
        fun newInstance(mapIntentParam: MapIntentParam) = LocationViewerBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("arg-map-param", mapIntentParam)
            }
        }
    }

    /**
     * If there are no arguments or no param, these keep 0.0, so the map centers on 0,0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private val compositeDisposable = CompositeDisposable()

    /**
     * section picks the marker style in setLocation and is the text drawn in the custom icon.
     */
    private var section: String? = ""

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> BottomSheetLocationViewerBinding = { inflater, parent, attachToParent ->
        BottomSheetLocationViewerBinding.inflate(inflater, parent, attachToParent)
    }

    private fun googleBitmapDescriptor(context: Context): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(iconGenerator(context).makeIcon())
    }

    /**
     * Renders the marker_instruction_map layout as the icon: a black card with white title text
     * showing section, with the generator's own background cleared.
     */
    private fun iconGenerator(context: Context): IconGenerator {
        return IconGenerator(context).apply {
            setBackground(null)
            val customMarkerView =
                LayoutInflater.from(context).inflate(R.layout.marker_instruction_map, null, false)
            val titleTextView = customMarkerView.findViewById<TextView>(R.id.titleTextView)
            titleTextView.text = section
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

            val linearLayout = customMarkerView.findViewById<MaterialCardView>(R.id.markerContainer)
            linearLayout.setCardBackgroundColor(
                ContextCompat.getColorStateList(context, R.color.black)
            )
            setContentView(customMarkerView)
        }
    }

    private fun generateCustomGoogleMarker(context: Context, latLng: LatLng): MarkerOptions {
        val markerDescriptor = googleBitmapDescriptor(context)
        return MarkerOptions()
            .position(latLng)
            .icon(markerDescriptor)
    }


    /**
     * A null map does nothing. Otherwise the camera moves to zoom 14, then a marker is added.
     * "photo" gets a default pin titled "Photo"; any other value, including null or empty, gets
     * the custom icon.
     */
    private fun setLocation(latitude: Double, longitude: Double, googleMap: GoogleMap?) {
        if (googleMap == null) return
        val latLng = LatLng(latitude, longitude)
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng, 14.0f
            )
        )

        val marker = if(section == "photo"){
            MarkerOptions()
                .position(latLng)
                .title("Photo")
        } else {
            generateCustomGoogleMarker(requireContext(), latLng)
        }

        googleMap.addMarker(
            marker
        )
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    /**
     * Ends the three click subscriptions when the fragment is destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The MapView needs the host lifecycle forwarded: resume after super here, pause before super
     * below.
     */
    override fun onResume() {
        super.onResume()
        binding.googleMapView.onResume()
    }

    override fun onPause() {
        binding.googleMapView.onPause()
        super.onPause()
    }

    /**
     * The MapView is destroyed while binding is still reachable, before the view is torn down.
     */
    override fun onDestroyView() {
        binding.googleMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { argument ->
            val param = if (Build.VERSION.SDK_INT >= 33) {
                argument.getParcelable("arg-map-param", MapIntentParam::class.java)
            } else {
                argument.getParcelable<Parcelable>("arg-map-param") as? MapIntentParam
            }

            param?.let {
                latitude = it.latitude
                longitude = it.longitude
                section = it.section

                // The row is shown only when categoryName is non-null. routeName is then set even
                // if it is null.
                binding.actionContainer.visibility = if(it.categoryName != null){
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if(binding.actionContainer.visibility == View.VISIBLE){
                    binding.districtTextView.text = it.categoryName
                    binding.routeTextView.text = it.routeName
                }
            }
        }

        val googleMapView = binding.googleMapView
        // onCreate must run before getMapAsync. Passing null means no saved map state is restored.
        googleMapView.onCreate(null)
        // By the time this callback runs, the fields above have already been set from the param.
        googleMapView.getMapAsync { googleMap ->
            MapsInitializer.initialize(requireContext())
            setLocation(latitude, longitude, googleMap)
        }

        compositeDisposable.add(
            binding.closeButton.clicks().subscribe {
                dismiss()
            }
        )

        compositeDisposable.add(
            binding.cancelButton.clicks().subscribe {
                dismiss()
            }
        )

        compositeDisposable.add(
            binding.directionButton.clicks().subscribe {
                try
                {
                    // For example, this builds "google.navigation:q=-6.2,106.8". setPackage limits
                    // the intent to the Google Maps app. If no app can handle it, startActivity
                    // throws, and the catch shows a message. The sheet is dismissed in both cases.
                    val navigationIntentUri: Uri =
                        Uri.parse("google.navigation:q=$latitude,$longitude")
                    val mapIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    startActivity(mapIntent)
                }catch (e: Exception){
                    Util.showMessage(requireActivity(), getString(R.string.text_cannot_open_map))
                }
                dismiss()
            }
        )
    }
}
