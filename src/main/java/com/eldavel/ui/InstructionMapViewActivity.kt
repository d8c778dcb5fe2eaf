/*
 * Shows the instructions from reportViewModel.fetchInstructionReport as map markers and as cards
 * in a horizontal list. The map and the list data arrive separately and in either order; both
 * onMapReady and the list observer call addMarkers, which does nothing until the map exists. A
 * card snap, a marker tap and each marker redraw all go through selectInstruction, which moves the
 * camera, opens that marker's info window and asks for a route. routeRequest makes sure that only
 * the newest route reply is drawn.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityRelatedReportMapViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.FetchDetailLocationUseCase
import com.eldavel.entity.DetailInstruction
import com.eldavel.epoxy.controller.InstructionMapViewController
import com.eldavel.epoxy.listener.InstructionMapListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The user's accepted instructions as map markers with a snapping card list below. The selected
 * instruction is centred and the route to it from the last known position is drawn.
 */
class InstructionMapViewActivity : BaseActivity<ActivityRelatedReportMapViewBinding>(),
    OnMapReadyCallback, InstructionMapListener {

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override val bindingInflater: (LayoutInflater) -> ActivityRelatedReportMapViewBinding =
        ActivityRelatedReportMapViewBinding::inflate

    private val compositeDisposable = CompositeDisposable()
    private val controller = InstructionMapViewController(this)
    /**
     * instructions and markers are kept in the same order, so index i in each is the same
     * instruction and the same card position.
     */
    private val instructions = mutableListOf<DetailInstruction>()
    private val markers = mutableListOf<Marker>()
    private var googleMap: GoogleMap? = null
    private var routeLine: Polyline? = null
    /**
     * Counts route requests. A reply is drawn only if its number is still the latest. For example,
     * card 0 is selected (request 1) and then card 1 (request 2); if reply 1 comes back after
     * that, 1 != 2 and it is ignored.
     */
    private var routeRequest = 0

    // Selects the instruction of the card the list snaps to.
    private val pageSnapHelper = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
            // SnapHelper calls this while it handles a fling. super returns NO_POSITION when it
            // finds no target, and then no instruction is selected. The selection happens when the
            // fling starts, before the list stops scrolling.
            val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (position != RecyclerView.NO_POSITION) selectInstruction(position)
            return position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.sortButton.visibility = View.GONE

        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mapFragment, mapFragment, "map-fragment")
            .commit()
        // onMapReady runs once the map is ready, which can be before or after the instruction list
        // arrives.
        mapFragment.getMapAsync(this)

        binding.reportRecyclerView.apply {
            setController(controller)
            setItemSpacingDp(10)
            layoutManager = LinearLayoutManager(this@InstructionMapViewActivity, RecyclerView.HORIZONTAL, false)
            // attachToRecyclerView throws if a fling listener is already set.
            onFlingListener = null
            pageSnapHelper.attachToRecyclerView(this)
        }
        compositeDisposable.add(binding.backButton.clicks().subscribe { finish() })

        // On success the whole list is replaced and markers are redrawn. On error the message is
        // shown. Other statuses change nothing.
        reportViewModel.fetchInstructionReport().observe(this) {
            when (it.status) {
                ResourceState.SUCCESS -> it.data?.let { response ->
                    instructions.clear()
                    instructions.addAll(response.data)
                    controller.setData(instructions)
                    binding.totalReportTextView.text =
                        String.format(getString(R.string.text_laporan_format), instructions.size)
                    addMarkers()
                }
                ResourceState.ERROR -> it.errorMessage?.show(this)
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Returning true consumes the tap, so the map's default centring and info window do not
        // run; selectInstruction does both itself. A marker not in the list (index -1) is ignored.
        googleMap.setOnMarkerClickListener { marker ->
            val position = markers.indexOf(marker)
            if (position != -1) {
                // scrollToPosition does not go through findTargetSnapPosition, so the selection is
                // made explicitly on the next line.
                binding.reportRecyclerView.scrollToPosition(position)
                selectInstruction(position)
            }
            true
        }
        // The map is stored before addMarkers is called, because addMarkers returns early while
        // googleMap is null.
        this.googleMap = googleMap
        addMarkers()
    }

    /**
     * Runs when both the map and the list are there, whichever comes last; markers keep the list
     * order, so a marker's index is its card's position.
     */
    private fun addMarkers() {
        val map = googleMap ?: return
        // Old markers are removed first, so a second successful fetch does not leave duplicate
        // markers.
        markers.forEach { it.remove() }
        markers.clear()
        instructions.forEach { instruction ->
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(instruction.latitude, instruction.longitude))
                    .title("${instruction.route} - ${instruction.section}")
            )?.let { markers.add(it) }
        }
        // After each redraw the first instruction is selected. An empty list leaves the camera
        // where it was.
        if (instructions.isNotEmpty()) selectInstruction(0)
    }

    private fun selectInstruction(position: Int) {
        // A position outside the current list, for example a snap reported before the data
        // arrives, does nothing.
        val instruction = instructions.getOrNull(position) ?: return
        val target = LatLng(instruction.latitude, instruction.longitude)
        // Before the map is ready googleMap is null, so the camera move is skipped but the route
        // is still requested.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 14f))
        markers.getOrNull(position)?.showInfoWindow()
        showRoute(target)
    }

    /**
     * Without a stored user position no route is requested.
     */
    private fun showRoute(target: LatLng) {
        // The counter goes up before the position check. So even when no route is requested, any
        // reply still pending for an earlier selection becomes stale.
        val request = ++routeRequest
        val from = preferenceProvider.lastUserPosition ?: return
        val param = FetchDetailLocationUseCase.DetailLocationParam(from, target, packageName)
        reportViewModel.detailLocation(param).observe(this) {
            if (it.status == ResourceState.SUCCESS && request == routeRequest) {
                // The old line is removed first. A reply without a polyline leaves routeLine null,
                // so no route is shown. PolyUtil.decode turns the encoded polyline string into
                // points.
                routeLine?.remove()
                routeLine = it.data?.detailLocation?.polyline?.let { encoded ->
                    googleMap?.addPolyline(PolylineOptions().addAll(PolyUtil.decode(encoded)))
                }
            }
        }
    }

    // Both the card and its start button lead to the instruction detail, where a report is started.
    // The card's copy is shown there at once while the fresh detail loads.
    override fun onMapReportClicked(reportName: String, instruction: DetailInstruction) {
        // Both the instruction id and the card's own object are passed on.
        startActivity(
            intentFactory.createIntentDetailInstructionActivity(this, instruction.instructionId, instruction, 1)
        )
    }
}
