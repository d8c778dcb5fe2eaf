package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Route
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room tras pozwala na prawidłową konwersję List<Route> & Stringa
 */
class RouteListConverter : BaseListConverter<Route>() {
    /**
     * Each stored JSON array element is read back as a Route.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Route>>() {}.type
    }
}
