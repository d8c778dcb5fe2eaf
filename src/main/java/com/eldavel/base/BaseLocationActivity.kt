/*
 * Base screen that owns one AppLocation, created in onCreate with this activity as its callback,
 * and passes activity and permission results on to it. Location results arrive through onSuccess.
 * It keeps the newest fix both as a plain field and in LiveData. Subclasses choose through
 * onlyOneTime whether they also get every fix via onContinuesUpdate. startLocationUpdate does
 * nothing before onCreate, because the AppLocation is still null then.
 */
package com.eldavel.base

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.eldavel.location.AppLocation
import timber.log.Timber

abstract class BaseLocationActivity<VB : ViewBinding> : BaseBackActivity<VB>(), AppLocation.Callback {
    private var airLocation: AppLocation? = null
    private var locationLiveData = MutableLiveData<Location>()

    fun startLocationUpdate() {
        airLocation?.start()
    }

    fun latestLocationLiveData(): LiveData<Location> = locationLiveData

    private var latestLocation: Location? = null

    fun latestLocation(): Location? = latestLocation

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        airLocation?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        airLocation = AppLocation(this, this, onlyOneTime())
    }

    override fun onFailure(locationFailedEnum: AppLocation.LocationFailedEnum) {
        Timber.d("Failed ${locationFailedEnum.name}")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        airLocation?.onRequestPermissionsResult(requestCode)
    }

    override fun onSuccess(locations: ArrayList<Location>) {
        if (locations.isNotEmpty()) {
            // The last element is treated as the newest fix; with three locations, index 2 is
            // kept.
            val location = locations[locations.size - 1]
            latestLocation = location
            // postValue allows this to run off the main thread; if several fixes are posted before
            // the main thread runs, observers see only the last.
            locationLiveData.postValue(location)
            if (!onlyOneTime()) {
                onContinuesUpdate(location)
            }
        }
    }

    abstract fun onlyOneTime(): Boolean

    abstract fun updateInterval(): Long

    abstract fun onContinuesUpdate(location: Location)
}
