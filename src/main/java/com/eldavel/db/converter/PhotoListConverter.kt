package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Photo
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room zdjęcia pozwala na prawidłową konwersję List<Photo> & Stringa
 */
class PhotoListConverter : BaseListConverter<Photo>() {
    /**
     * Reads decode each JSON element into a Photo through this type.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Photo>>() {}.type
    }
}
