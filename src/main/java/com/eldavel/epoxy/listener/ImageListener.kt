/*
 * Declares open and delete callbacks, each receiving the affected Photo.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Photo

interface ImageListener {
    fun onPhotoClicked(photo: Photo)
    fun onDeletePhotoClicked(photo: Photo)
}
