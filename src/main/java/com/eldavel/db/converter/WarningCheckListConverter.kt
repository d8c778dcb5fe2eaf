package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.WarningCheck
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room kontroli stanu bezpieczeństwa pozwala na prawidłową konwersję
 * List<WarningCheck> & Stringa
 */
class WarningCheckListConverter : BaseListConverter<WarningCheck>() {
    /**
     * Gives Gson List<WarningCheck> so that reads build WarningCheck objects rather than generic
     * maps.
     */
    override fun getType(): Type {
        return object : TypeToken<List<WarningCheck>>() {}.type
    }
}
