package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Contractor
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room kontrahentów pozwala na prawidłową konwersję List<Contractor> &
 * Stringa
 */
class ContractorListConverter : BaseListConverter<Contractor>() {
    /**
     * Anonymous TypeToken subclass captures List<Contractor>, which erasure would lose at runtime.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Contractor>>() {}.type
    }
}
