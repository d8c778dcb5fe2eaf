/*
 * Wraps a GalleryItem list, whose reference only the constructor sets, together with a private
 * selection list.
 */
package com.eldavel.camera.models

import com.eldavel.entity.GalleryItem

class ModelList(list: ArrayList<GalleryItem> = ArrayList(), private var selection: ArrayList<GalleryItem> = ArrayList()) {
    var list = ArrayList<GalleryItem>()
        private set

    init {
        this.list = list
    }
}
