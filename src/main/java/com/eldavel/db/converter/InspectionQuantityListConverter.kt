package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.InspectionQuantity
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room elementów katalogowych cyklicznych pozwala na prawidłową konwersję
 * List<InspectionQuantity> & Stringa
 */
class InspectionQuantityListConverter : BaseListConverter<InspectionQuantity>() {
    /**
     * Must stay List<InspectionQuantity>; the base class uses it for every read.
     */
    override fun getType(): Type {
        return object : TypeToken<List<InspectionQuantity>>() {}.type
    }
}
