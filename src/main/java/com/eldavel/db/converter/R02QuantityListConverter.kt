package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.R02QuantityItem
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room elementów katalogowych stałych pozwala na prawidłową konwersję
 * List<R02QuantityItem> & Stringa
 */
class R02QuantityListConverter : BaseListConverter<R02QuantityItem>() {
    /**
     * Supplies List<R02QuantityItem> to Gson, since the base class cannot see T at runtime.
     */
    override fun getType(): Type {
        return object : TypeToken<List<R02QuantityItem>>() {}.type
    }
}
