package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Form
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room formularzy pozwala na prawidłową konwersję List<Form> & Stringa
 */
class FormListConverter : BaseListConverter<Form>() {
    /**
     * Without the Form element type, Gson would fill the list with maps.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Form>>() {}.type
    }
}
