package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldavel.entity.InspectionCategory

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli inspection_category.
 */
@Dao
interface InspectionCategoryDao {
    /**
     * Zapis przekazanej listy kategorii inspekcji do bazy danych.
     *
     * @param categories lista kategorii inspekcji do zapisania.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<InspectionCategory>)


    /**
     * Pobranie z bazy danych wszystkich kategorii inspekcji.
     *
     */
    @Query("SELECT * from inspection_category")
    fun allInspectionCategory(): List<InspectionCategory>


}
