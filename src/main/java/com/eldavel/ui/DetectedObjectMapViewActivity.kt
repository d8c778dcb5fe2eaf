/*
 * Shows an inspection report's photos as a horizontal, snapping card list alongside a Google map
 * that holds one marker per photo. onCreate reads the report from the intent, starts the Maps SDK,
 * attaches a map fragment and observes the view model's live report. Each emission refills
 * `photos`, rebuilds the markers and feeds the list controller. Snapping to a card centers the map
 * on that card's marker and bounces it, and tapping a marker scrolls the list to its photo. Both
 * directions match cards and markers by index, so `photos` and `googleMarkers` are meant to stay
 * in the same order.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityDetectedObjectMapViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Photo
import com.eldavel.epoxy.controller.DetectedObjectController
import com.eldavel.epoxy.listener.DetectedObjectListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.util.BounceAnimation
import com.eldavel.util.DialogUtil
import com.eldavel.util.SpeedyLinearLayoutManager
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class DetectedObjectMapViewActivity : BaseBackActivity<ActivityDetectedObjectMapViewBinding>(),
	DetectedObjectListener, OnMapReadyCallback, OnMapsSdkInitializedCallback {
	
	override val bindingInflater: (LayoutInflater) -> ActivityDetectedObjectMapViewBinding =
		{ ActivityDetectedObjectMapViewBinding.inflate(it) }
	
	/**
	 * Null until onMapReady. Every use goes through a safe call, so marker and camera work before
	 * then is skipped, and onMapReady calls bindMapMarker to catch up.
	 */
	private var googleMap: GoogleMap? = null
	private val detectedObjectController = DetectedObjectController(this)
	/**
	 * Index-aligned with `photos` only while every addMarker call returned a marker, because
	 * photos without one are skipped.
	 */
	private val googleMarkers = ArrayList<Marker>()
	/**
	 * Local copy of the report's photos in display order. It is refilled on each live-data
	 * emission and sorted together with baseReport.photos.
	 */
	private val photos = ArrayList<Photo>()
	/**
	 * Must be set from the intent extra before getReport reads its reportUuid below.
	 */
	private lateinit var baseReport: InspectionReport
	/**
	 * The bounce currently posted, kept so that starting a new one can cancel it first.
	 */
	private     var bounceAnimation: Runnable? = null
	
	/**
	 * Uses the looper of the thread that constructs the activity; `!!` throws if that thread has
	 * none.
	 */
	private val handler = Handler(Looper.myLooper()!!)
	@Inject
	lateinit var preferenceProvider: PreferenceProvider
	@Inject
	lateinit var reportViewModel: InspectionReportViewModel
	private val compositeDisposable = CompositeDisposable()
	
	/**
	 * True means the next sort tap orders newest first. The flag flips after every tap.
	 */
	private var sortByAscending = true
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// API 33 and later use the typed getParcelableExtra overload. Older versions cast the
		// untyped result, which yields null on a type mismatch.
		val report = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra("extra-inspection-report", InspectionReport::class.java)
		} else {
			intent.getParcelableExtra<Parcelable>("extra-inspection-report") as? InspectionReport
		}
		report?.let { baseReport = it }
		
		// SDK_INT 30 or lower requests the legacy renderer and anything newer the latest one. The
		// result is reported to onMapsSdkInitialized.
		MapsInitializer.initialize(
			this, if (Build.VERSION.SDK_INT <= 30) MapsInitializer.Renderer.LEGACY else MapsInitializer.Renderer.LATEST, this
		)
		
		val transaction = supportFragmentManager.beginTransaction()
		val mapFragment = SupportMapFragment.newInstance()
		transaction.replace(R.id.mapContainer, mapFragment, "map-fragment")
		transaction.commit()
		// The map arrives later through onMapReady, so the first observer emission may run while
		// googleMap is still null.
		mapFragment.getMapAsync(this)
		
		binding.reportImageRecyclerView.run {
			setController(detectedObjectController)
			setItemSpacingDp(10)
			layoutManager =
				SpeedyLinearLayoutManager(this@DetectedObjectMapViewActivity, RecyclerView.HORIZONTAL, false, 500f)
			// SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
			// existing one is cleared first.
			onFlingListener = null
			pageSnapHelper.attachToRecyclerView(this)
		}
		
		// Null emissions are ignored. Otherwise the emission replaces baseReport, then photos are
		// refilled before the markers and cards are rebuilt from them.
		reportViewModel.getReport(baseReport.reportUuid).observe(this) { report ->
			report?.let {
				baseReport = it
				photos.apply {
					clear()
					addAll(it.photos)
				}
				bindMapMarker()
				detectedObjectController.setData(it)
			}
		}
		
		binding.run {
			// Each click subscription is collected so that onDestroy can dispose of them together.
			compositeDisposable.add(tipsButton.clicks().subscribe { showTipsDuplicatedImage() })
			compositeDisposable.add(buttonBack.clicks().subscribe { finish() })
			
			compositeDisposable.add(sortButton.clicks().subscribe { sortData() })
			
			compositeDisposable.add(buttonSetting.clicks().subscribe { openMenuSelection() })
			compositeDisposable.add(cameraButton.clicks().subscribe {
				startActivity(intentFactory.createIntentObjectDetectionActivity(this@DetectedObjectMapViewActivity, baseReport))
			})
		}
		
	}
	
	/**
	 * Informational dialog with only the confirm button shown.
	 */
	private fun showTipsDuplicatedImage() {
		val title = getString(R.string.button_upload)
		val text = getString(R.string.text_duplicate_detection_desc)
		DialogUtil.showDeleteConfirmationDialog(this@DetectedObjectMapViewActivity,
			title = title,
			message = text,
			yesText = R.string.button_got_it,
			yesBackgroundColor = R.color.black,
			headerImage = R.drawable.ic_duplicate_detection,
			hideNoButton = true)
	}
	
	private fun openMenuSelection() {
		val menus = mutableListOf<BottomSheetMenu>()
		val menuMore = getString(R.string.text_view_on_list)
		menus.add(BottomSheetMenu(MENU_VIEW_IN_LIST, menuMore, R.drawable.ic_list_bulleted_black))
		
		val menuDelete = getString(R.string.text_buang_semua_senarai)
		menus.add(BottomSheetMenu(MENU_ID_DELETE_ALL, menuDelete,
			R.drawable.ic_delete_red, textColor = R.color.warning_color))
		
		val title = getString(R.string.text_more_menu)
		val sheetFragment = ListBottomSheet.newInstance(menus, title)
		sheetFragment.setBottomSheetListener(object :
			ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
			override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
				// Any code other than MENU_VIEW_IN_LIST falls through to the delete-all
				// confirmation.
				if (data.code == MENU_VIEW_IN_LIST) {
					sheetFragment.startActivity(
						intentFactory.createIntentDetectedObjectListViewActivity(
							this@DetectedObjectMapViewActivity, baseReport
						)
					)
				}
				else removeAllImageConfirmation()
			}
		})
		sheetFragment.show(supportFragmentManager, "setting-bottom-sheet")
	}
	
	
	/**
	 * Sorts baseReport.photos, which feeds the cards, and `photos`, which feeds the markers, in
	 * place by createdAt so card and marker indexes stay aligned. For example, createdAt values
	 * 3,1,2 become 3,2,1 on the first tap and 1,2,3 on the second.
	 */
	private fun sortData() {
		if (sortByAscending) {
			
			val reportPhotos = baseReport.photos
			if (reportPhotos.size > 1) reportPhotos.sortByDescending {
				it.createdAt
			}
			
			if (photos.size > 1) photos.sortByDescending {
				it.createdAt
			}
			sortByAscending = !sortByAscending
		} else {
			val reportPhotos = baseReport.photos
			
			if (reportPhotos.size > 1) reportPhotos.sortBy {
				it.createdAt
			}
			
			if (photos.size > 1) photos.sortBy { it.createdAt }
			
			sortByAscending = !sortByAscending
		}
		detectedObjectController.setData(baseReport)
		// Posted to the view's queue so the jump to the first card runs after the current work,
		// which includes the controller update above.
		binding.reportImageRecyclerView.post {
			binding.reportImageRecyclerView.scrollToPosition(0)
		}
		bindMapMarker()
	}
	
	private fun removeAllImageConfirmation() {
		val title = getString(R.string.button_delete)
		val text = getString(R.string.text_delete_all_image_confimation)
		DialogUtil.showDeleteConfirmationDialog(this@DetectedObjectMapViewActivity,
			title,
			text,
			yesText = R.string.button_remove,
			headerImage = 0) {
			// Deletes the report's temporary image folder, empties the photo list, then persists
			// the emptied report.
			Util.deleteTemporaryImageFolder(this@DetectedObjectMapViewActivity, baseReport.reportUuid)
			baseReport.photos.clear()
			reportViewModel.updateUserReport(baseReport)
		}
	}
	
	/**
	 * Removing the old markers from the map happens in bindMapMarker; this method only forgets
	 * them and records the new ones.
	 */
	private fun addMarker(list: List<Photo>) {
		googleMap?.run {
			
			googleMarkers.clear()
			list.forEach {
				// Resolves to GoogleMap.addMarker because run's receiver is the innermost scope.
				// The Photo is stored as the marker's tag for lookups on click and scroll.
				val marker = addMarker(it.googleMapMarker())
				if (marker != null) {
					marker.tag = it
					googleMarkers.add(marker)
				}
			}
		}
	}
	
	/**
	 * Cancels any pending bounce so that only one marker animates at a time, for 1500 ms.
	 */
	private fun animateMarker(marker: Marker) {
		val startTime = SystemClock.uptimeMillis()
		bounceAnimation?.let { handler.removeCallbacks(it) }
		val duration = 1500L
		bounceAnimation = BounceAnimation(startTime, duration, marker, handler)
		handler.post(bounceAnimation!!)
	}
	
	/**
	 * Old markers are removed from the map before new ones are added. If there are no photos, the
	 * map is left empty and the camera does not move.
	 */
	private fun bindMapMarker() {
		googleMarkers.forEach { it.remove() }
		if (photos.isNotEmpty()) {
			val photo = photos[0]
			centerTheMap(MapActivity.LocalLatLng(photo.latitude, photo.longitude))
			addMarker(photos)
		}
	}
	
	/**
	 * Moves the camera instantly to zoom 15. Before the map is ready this does nothing.
	 */
	private fun centerTheMap(lng: MapActivity.LocalLatLng) {
		with(googleMap) {
			this?.moveCamera(
				CameraUpdateFactory.newLatLngZoom(
					LatLng(lng.latitude, lng.longitude), 15f
				)
			)
		}
	}
	
	// Index of the first photo with the given path, or 0 when none matches
	private fun findItemPosition(path: String?): Int {
		var item = 0
		for ((index, photo) in photos.withIndex()) {
			if (photo.path == path) {
				item = index
				break
			}
		}
		return item
	}
	
	// Keeps the map in step with the card that snaps into view
	private val pageSnapHelper = object : PagerSnapHelper() {
		// Runs when a fling picks its target, so the map follows the card that is about to settle;
		// -1 means no snap target.
		override fun findTargetSnapPosition(
			layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int
		): Int {
			val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
			if (position != -1) {
				onScroll(position)
			}
			return position
		}
	}
	
	private fun onScroll(position: Int) {
		// The path comparison guards against a marker at this index belonging to a different
		// photo.
		if (googleMarkers.isNotEmpty() && photos.isNotEmpty()) {
			val photo = photos[position]
			val marker = googleMarkers[position]
			val markerPhoto = marker.tag as Photo?
			markerPhoto?.let {
				if (photo.path == it.path) {
					val latLng = marker.position
					centerTheMap(MapActivity.LocalLatLng(latLng.latitude, latLng.longitude))
					animateMarker(marker)
				}
			}
		}
	}
	
	override fun onMapReady(googleMap: GoogleMap) {
		// Turns on the traffic layer.
		googleMap.isTrafficEnabled = true
		this.googleMap = googleMap
		bindMapMarker()
		googleMap.uiSettings.run {
			isMapToolbarEnabled = false
			isZoomControlsEnabled = false
		}
		
		// Returning true consumes the click, so the map's default marker behavior does not run. A
		// marker without a Photo tag scrolls to position 0.
		googleMap.setOnMarkerClickListener { marker: Marker ->
			val photo: Photo? = marker.tag as Photo?
			
			val positionItem = findItemPosition(photo?.path)
			binding.reportImageRecyclerView.scrollToPosition(positionItem)
			photo?.let { centerTheMap(MapActivity.LocalLatLng(it.latitude, it.longitude)) }
			true
		}
	}
	
	override fun onItemClicked(inspectionReport: InspectionReport, photo: Photo) {
		startActivity(intentFactory.createIntentDetectedObjectViewerActivity(this, inspectionReport, photo))
	}
	
	/**
	 * Removes the photo from the report and persists the change, then deletes its file and drops
	 * it from the local list.
	 */
	private fun removeDetectedPhoto(photo: Photo) {
		baseReport.photos.remove(photo)
		reportViewModel.updateUserReport(baseReport)
		Util.deleteTemporaryImage(photo.path)
		
		photos.remove(photo)
	}
	
	override fun onDeleteClicked(photo: Photo) {
		val title = getString(R.string.button_delete)
		val text = getString(R.string.text_image_delete_confirmation)
		DialogUtil.showDeleteConfirmationDialog(this@DetectedObjectMapViewActivity,
			title,
			text,
			yesText = R.string.button_remove,
			headerImage = 0) {
			removeDetectedPhoto(photo)
		}
	}
	
	override fun onDestroy() {
		// Stops the click subscriptions before the activity is torn down.
		compositeDisposable.dispose()
		super.onDestroy()
	}
	
	companion object {
		/**
		 * Menu codes matched in onBottomSheetItemClicked.
		 */
		private const val MENU_VIEW_IN_LIST = 1
		private const val MENU_ID_DELETE_ALL = 2
	}
	
	/**
	 * Logs which renderer the Maps SDK ended up using.
	 */
	override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
		Timber.d("render " + renderer.name)
	}
}
