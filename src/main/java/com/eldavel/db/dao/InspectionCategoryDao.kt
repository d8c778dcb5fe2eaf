package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldavel.entity.InspectionCategory

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli inspectioncategory.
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
    @Query("SELECT * FROM inspectioncategory")
    fun allInspectionCategory(): List<InspectionCategory>


}
