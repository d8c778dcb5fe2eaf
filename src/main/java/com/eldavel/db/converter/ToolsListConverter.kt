package com.eldavel.db.converter

import com.google.gson.reflect.TypeToken
import com.eldavel.entity.Tools
import java.lang.reflect.Type

/**
 * Klasa obsługująca typ room narzędzi pozwala na prawidłową konwersję List<Tools> & Stringa
 */

class ToolsListConverter : BaseListConverter<Tools>() {
    /**
     * The captured List<Tools> type drives every read of this column.
     */
    override fun getType(): Type {
        return object : TypeToken<List<Tools>>() {}.type
    }
}
