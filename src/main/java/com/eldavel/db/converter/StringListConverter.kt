package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room stringów pozwala na prawidłową konwersję List<String> & Stringa
 */
class StringListConverter : BaseListConverter<String>() {
    /**
     * Keeps List<String> explicit; elements are decoded as plain strings.
     */
    override fun getType(): Type {
        return object : TypeToken<List<String>>() {}.type
    }
}
