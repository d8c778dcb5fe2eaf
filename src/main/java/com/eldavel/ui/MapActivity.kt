/*
 * Shows a Google map, either to view one saved location or to let the user pick a new one by
 * panning, chosen by the mapMode in the MapIntentParam extra. onCreate reads the extra, wires the
 * buttons and requests the map asynchronously. onMapReady then places the marker or camera and, in
 * edit mode, sends each idle camera target through googleLocationLiveData into latLng. Saving sets
 * isEdited and calls finish, which returns the coordinates as RESULT_OK only when all three of its
 * conditions hold. In view mode, locations from the base class drive a distance readout instead.
 */
package com.eldavel.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.eldavel.base.BaseLocationActivity
import com.eldavel.databinding.ActivityMapBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.MapIntentParam
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MapActivity : BaseLocationActivity<ActivityMapBinding>(), OnMapReadyCallback, OnMapsSdkInitializedCallback {

    // map view
    private lateinit var mapFragment: Fragment
    private var googleMap: GoogleMap? = null
    /**
     * Carries the camera target posted by the edit-mode idle listener to the main-thread observer
     * that records latLng.
     */
    private val googleLocationLiveData = MutableLiveData<LatLng?>()
    /**
     * Stays 0, which equals VIEW_MODE, when the intent carries no MapIntentParam.
     */
    private var mapMode = 0
    /**
     * Coordinates from the intent; in edit mode a 0.0 value is treated as having no stored point,
     * so the camera falls back to the last saved user position.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set only by the googleLocationLiveData observer; finish checks isInitialized before reading
     * it, because the camera may never have gone idle.
     */
    private lateinit var latLng: LocalLatLng
    /**
     * Becomes true only on the save path, so the back button always reports RESULT_CANCELED.
     */
    private var isEdited = false
    /**
     * When true, saving first asks for confirmation in a bottom sheet.
     */
    private var showConfirmation = false

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    companion object {

        const val REQUEST_CODE_EDIT_MAP = 100

        const val EXTRA_MAP_INTENT_PARAM = "extra-map-intent-param"

        const val EXTRA_MAP_MODE = "extra-map-mode"

        const val EXTRA_LATITUDE = "extra-latitude"

        const val EXTRA_LONGITUDE = "extra-longitude"

        /**
         * VIEW_MODE and EDIT_MODE are the values compared against MapIntentParam.mapMode.
         */
        const val VIEW_MODE = 0

        const val EDIT_MODE = 1

    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Root view of the map fragment, captured in onMapReady so that changeLocationIcon can look up
     * the my-location button by its tag.
     */
    private var mapView: View? = null

    override val bindingInflater: (LayoutInflater) -> ActivityMapBinding = { ActivityMapBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Uses the legacy renderer up to Android 11 (API 30) and the latest renderer above that;
        // onMapsSdkInitialized logs the renderer that was used.
        MapsInitializer.initialize(
            this,
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST,
            this
        )

        // get map fragment
        supportFragmentManager.beginTransaction().run {
            // Created inside the transaction and kept in mapFragment so onMapReady can later read
            // its view; getMapAsync is called after commit, and onMapReady is called back once the
            // map exists.
            mapFragment = SupportMapFragment.newInstance()
            replace(
                R.id.mapContainer, mapFragment,
                "map-fragment"
            )
            commit()
        }.also {
            (mapFragment as SupportMapFragment).getMapAsync(this)
        }

        startLocationUpdate()

        // get arguments from previous activity
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(EXTRA_MAP_INTENT_PARAM, MapIntentParam::class.java) else intent.getParcelableExtra<Parcelable?>(
            EXTRA_MAP_INTENT_PARAM
        ) as? MapIntentParam)?.also { data ->
            mapMode = data.mapMode
            latitude = data.latitude
            longitude = data.longitude

            // Only view mode fills the category, route and section labels; the section value is
            // inserted into a string-resource format.
            if (data.mapMode == VIEW_MODE) {
                // show description
                binding.categoryContainer.visibility = View.VISIBLE
                // set data text view
                with(binding) {
                    categoryTextView.text = data.categoryName
                    routeTextView.text = data.routeName
                    sectionTextView.text = getString(R.string.text_section_format).format(data.section)
                }
            }

            showConfirmation = data.showConfirmation

        }

        // Edit mode shows the save button and update text; any other mode shows the direction
        // button and distance text instead.
        with(binding) {

            // apply visibility for map mode
            saveButton.visibility = if (mapMode == EDIT_MODE) View.VISIBLE else View.GONE
            updateTextView.visibility = if (mapMode == EDIT_MODE) View.VISIBLE else View.GONE
            directionButton.visibility = if (mapMode == EDIT_MODE) View.GONE else View.VISIBLE
            distanceTextView.visibility = if (mapMode != EDIT_MODE) View.VISIBLE else View.GONE

        }

        // Runs on the main thread after postValue; each non-null idle target replaces latLng and
        // enables the save button.
        googleLocationLiveData.observe(this) { map ->
            map?.also {
                latLng = LocalLatLng(map.latitude, map.longitude)
                locationLog(map.latitude, map.longitude)
                enableSaveButton(true)
            }
        }

        compositeDisposable.add(
            binding.saveButton.clicks()
                .subscribe {
                    // With confirmation on, isEdited and finish run only inside the callback
                    // passed to the bottom sheet.
                    if (showConfirmation) {
                        DialogUtil.showConfirmationBottomSheet(
                            supportFragmentManager,
                            getString(R.string.title_peringatan),
                            getString(R.string.text_edit_location_desc),
                            true,
                            ButtonAttribute(R.string.button_cancel, R.color.black, R.color.white),
                            ButtonAttribute(R.string.button_teruskan, R.color.white, R.color.black)
                        ) {
                            isEdited = true
                            finish()
                        }
                    } else {
                        isEdited = true
                        finish()
                    }
                }
        )

        compositeDisposable.add(
            binding.backButton.clicks()
                .subscribe {
                    finish()
                }
        )

        compositeDisposable.add(
            binding.directionButton.clicks()
                .subscribe {
                    // Opens turn-by-turn navigation to the stored coordinates, limited to the
                    // Google Maps package; if nothing can handle the intent, startActivity throws
                    // and a message is shown instead.
                    try {
                        val mapUri = "google.navigation:q=$latitude,$longitude"
                        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUri))
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        Util.showMessage(this@MapActivity, getString(R.string.text_cannot_open_map))
                    }
                }
        )

        // In view mode, each non-null location from the base class recomputes the distance to the
        // stored point.
        if (mapMode == VIEW_MODE) {
            latestLocationLiveData().observe(this) { location ->
                location?.let {
                    calculateDistance(it)
                }
            }
        } else {
            preferenceProvider.lastUserPosition?.let { location ->
                if (latitude == 0.0 && longitude == 0.0) {
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
                }
            }
        }

    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mapView = (mapFragment as SupportMapFragment).view

        val originalLocation = LatLng(latitude, longitude)

        // View mode hides the dummy marker and puts a real marker on the stored point at zoom 15.
        if (mapMode == VIEW_MODE) {
            // hide dummy marker
            binding.dummyMarker.visibility = View.GONE
            googleMap.addMarker(
                MarkerOptions()
                    .position(originalLocation)
            ).also {
                googleMap.moveCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(originalLocation, 15f)
                )
            }
        } else {
            // Edit mode keeps the dummy marker visible. It starts at the stored point at zoom 15,
            // or at the last saved user position at zoom 17 when either coordinate is 0.0.
            binding.dummyMarker.visibility = View.VISIBLE
            // show current position on map editor
            if (latitude != 0.0 && longitude != 0.0) {
                googleMap.moveCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(originalLocation, 15f)
                )
            } else {
                preferenceProvider.lastUserPosition?.let { location ->
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
                }
            }
        }

        // Both the fine and coarse permissions must already be granted; nothing requests them
        // here, which is why the MissingPermission lint is suppressed.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            changeLocationIcon()
        }

        if (mapMode == EDIT_MODE) {
            // The camera target is the centre of the map, so each time a pan or zoom stops, the
            // centre coordinate becomes the candidate location.
            googleMap.setOnCameraIdleListener {
                val target = googleMap.cameraPosition.target
                googleLocationLiveData.postValue(target)
            }
        }
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        Timber.d("render ${renderer.name}")
    }

    /**
     * Restyles the built-in my-location button: finds it by tag (the shown caller always uses the
     * Google tag), swaps its icon and re-anchors it to the bottom-right corner.
     */
    private fun changeLocationIcon(isGoogle: Boolean = true) {
        mapView?.let { mapView ->
            val locationIcon =
                mapView.findViewWithTag<ImageView>(if (isGoogle) "GoogleMapMyLocationButton" else "HuaweiMapMyLocationButton")
            locationIcon?.setImageResource(R.drawable.ic_compass_black)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            with(params) {
                // A subject of 0 clears a RelativeLayout rule, so the top and left anchors are
                // removed before the right and bottom anchors are added.
                addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_10dp)
                // Edit mode uses margin_70dp as the bottom margin, and view mode uses
                // my_location_button_margin_2.
                bottomMargin =
                    if (mapMode == EDIT_MODE) resources.getDimensionPixelOffset(R.dimen.margin_70dp) else
                        resources.getDimensionPixelOffset(R.dimen.my_location_button_margin_2)
            }
            locationIcon?.layoutParams = params
        }
    }

    /**
     * Continuous updates are ignored; the distance readout comes from latestLocationLiveData
     * instead.
     */
    override fun onContinuesUpdate(location: Location) {

    }

    /**
     * Together with updateInterval returning 0, this configures the location requests made by
     * BaseLocationActivity.
     */
    override fun onlyOneTime(): Boolean {
        return true
    }

    override fun updateInterval(): Long {
        return 0
    }

    /**
     * Example: a distance of 1234.5 m gives 1.2345 km, and "#.##" with CEILING rounds that up to
     * 1.24, which is then put into the distance format string.
     */
    private fun calculateDistance(location: Location) {
        val distance = FloatArray(1)
        Location.distanceBetween(
            latitude,
            longitude,
            location.latitude,
            location.longitude,
            distance
        )
        val distanceInKm = distance[0] / 1000
        val decimalFormat = DecimalFormat("#.##").apply {roundingMode = RoundingMode.CEILING}
        val tempDistance = decimalFormat.format(distanceInKm)

        binding.distanceTextView.text = getString(R.string.text_distance_from_your_location_format).format(tempDistance)
    }

    /**
     * The default of false disables the button; the enabled state gets the black tint and the
     * disabled state gets disable_button, both as color state lists.
     */
    private fun enableSaveButton(isEnable: Boolean = false) {
        binding.run {
            saveButton.isEnabled = isEnable
            val backgroundColor = if (isEnable) {
                ContextCompat.getColorStateList(this@MapActivity, R.color.black)
            } else {
                ContextCompat.getColorStateList(this@MapActivity, R.color.disable_button)
            }
            saveButton.backgroundTintList = backgroundColor
        }
    }

    private fun locationLog(lat: Double, lng: Double) {
        Timber.d("Latitude : $lat")
        Timber.d("Longitude : $lng")
        Timber.d("===============")
    }

    /**
     * Returns RESULT_OK with both coordinates only in edit mode, after a camera position has been
     * recorded and the user has saved; every other exit, including back, reports RESULT_CANCELED.
     */
    override fun finish() {
        if (mapMode == EDIT_MODE && this::latLng.isInitialized && isEdited) {
            val intent = Intent()
            intent.putExtra(EXTRA_LATITUDE, latLng.latitude)
            intent.putExtra(EXTRA_LONGITUDE, latLng.longitude)
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }

        super.finish()
    }

    /**
     * Immutable pair of the picked coordinates, read by finish.
     */
    data class LocalLatLng(val latitude: Double, val longitude: Double)

}
