/*
 * Declares click and long-click callbacks that pass both the PhotoOptionView model and a
 * BasePhoto, so the handler can reach either one.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.BasePhoto
import com.eldavel.epoxy.model.PhotoOptionView

interface PhotoOptionListener {
    fun onPhotoClick(photoOptionView: PhotoOptionView, photo: BasePhoto)
    fun onPhotoLongClick(photoOptionView: PhotoOptionView, photo: BasePhoto)
}
