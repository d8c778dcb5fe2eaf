package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Type

/**
 * Klasa obsługująca typ room kategorii usterek pozwala na prawidłową konwersję List<Type> &
 * Stringa
 */
class TypeListConverter : BaseListConverter<Type>() {
    /**
     * Fully qualified because the entity Type import shadows java.lang.reflect.Type in this file.
     */
    override fun getType(): java.lang.reflect.Type {
        return object : TypeToken<List<Type>>() {}.type
    }
}
