package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.District
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room rejonów pozwala na prawidłową konwersję List<District> & Stringa
 */
class DistrictListConverter : BaseListConverter<District>() {
    /**
     * Built on each call; each element is parsed as a District.
     */
    override fun getType(): Type {
        return object : TypeToken<List<District>>() {}.type
    }
}
