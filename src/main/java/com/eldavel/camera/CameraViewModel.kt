package com.eldavel.camera

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.eldavel.camera.models.ModelList
import com.eldavel.manager.GalleryLoader
import javax.inject.Inject

class CameraViewModel @Inject constructor(private val loader: GalleryLoader) : ViewModel() {

    private lateinit var options: CameraOptions

    private val allImagesList: MutableLiveData<ModelList> by lazy {
        MutableLiveData(ModelList())
    }

    val imageList: LiveData<ModelList> = allImagesList

    /**
     * setOptions must run first, because reading the uninitialized options throws.
     */
    fun retrieveImages() {
        // Post the first batch right away, then the remaining media if there is any
        publish(loader.retrieveMedia(limit = 100, mode = options.mode))
        // Starts at 101 with no limit. It posts only when non-empty, so an empty tail keeps the
        // first batch.
        val images = loader.retrieveMedia(start = 101, mode = options.mode)
        if (images.list.isNotEmpty()) {
            publish(images)
        }
    }

    private fun publish(list: ModelList) {
        // Each batch is its own main-thread task; postValue would drop the first of two quick posts.
        Handler(Looper.getMainLooper()).post { allImagesList.value = list }
    }

    fun setOptions(options: CameraOptions) {
        this.options = options
    }
}
