/*
 * Stores lists in Room columns as Gson JSON text and reads them back. Each subclass's getType
 * gives the full list type, so Gson can rebuild the concrete elements.
 */
package com.eldavel.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Collections

abstract class BaseListConverter<T> {
    private val gson = Gson()

    @TypeConverter
    fun objectListToString( someObjects: List<T>): String {
        return gson.toJson(someObjects)
    }
    @TypeConverter
    fun stringToObjectList(data: String?): List<T> {
        // A null column reads back as an empty list, not null.
        if (data == null) {
            return Collections.emptyList()
        }
        val listType = getType()
        return gson.fromJson(data, listType)
    }

    abstract fun getType(): Type
}
