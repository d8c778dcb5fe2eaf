package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.InspectionCategoryItem
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room elementów katalogowych cyklicznych pozwala na prawidłową konwersję
 * List<InspectionCategoryItem> & Stringa
 */
class InspectionCategoryItemListConverter : BaseListConverter<InspectionCategoryItem>() {
    /**
     * The TypeToken subclass carries InspectionCategoryItem as element type, so entries parse into
     * that class.
     */
    override fun getType(): Type {
        return object : TypeToken<List<InspectionCategoryItem>>() {}.type
    }
}
