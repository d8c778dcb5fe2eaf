package com.eldavel.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Connection state for the whole app. init() must run first (EldaVelApplication.onCreate); each
 * network change posts the current state to the observers.
 */
object InternetUtil {

    private lateinit var connectivityManager: ConnectivityManager
    private val internetState = MutableLiveData<Boolean>()

    fun init(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        internetState.postValue(isInternetOn())
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = internetState.postValue(true)

            // Another network may still be up, so the state is read again.
            override fun onLost(network: Network) = internetState.postValue(isInternetOn())
        })
    }

    @Suppress("DEPRECATION")
    fun isInternetOn(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) = internetState.observe(owner, observer)
}
