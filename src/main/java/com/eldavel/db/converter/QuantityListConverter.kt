package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Quantity
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room elementów katalogowych pozwala na prawidłową konwersję List<Quantity> &
 * Stringa
 */
class QuantityListConverter : BaseListConverter<Quantity>() {
    /**
     * Erasure hides T in the base class, so the concrete Quantity type comes from here.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Quantity>>() {}.type
    }
}
