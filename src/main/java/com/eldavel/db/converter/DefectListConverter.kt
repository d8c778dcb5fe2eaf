package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Defect
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room usterki pozwala na prawidłową konwersję List<Defect> &
 * Stringa
 */
class DefectListConverter : BaseListConverter<Defect>() {
    /**
     * Gson needs this full generic type to build Defect objects, not maps.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Defect>>() {}.type
    }
}
