package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldavel.entity.Category

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli category.
 */
@Dao
interface CategoryDao {
    /**
     * Zapis przekazanej listy kategorii do bazy danych.
     *
     * @param categories lista kategorii do zapisania.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<Category>)

    /**
     * Pobranie z bazy danych kategorii ze wskazanym indentyfikatorem id.
     */
    @Query("SELECT * from category where id = :id ORDER BY has_camera DESC, " +
            "quantitative DESC, name LIMIT 1")
    /**
     * Returns null when no category has this id. With LIMIT 1, the ORDER BY picks which row wins
     * if several share the id: camera rows first, then quantitative, then by name. The list
     * queries below each filter on a fixed parent_id and has_camera = 1, so their has_camera sort
     * changes nothing.
     */
    fun getCategory(id: Int): Category?

    /**
     * Pobranie z bazy danych wszystkich kategorii typu polecenie.
     */
    @Query("SELECT * from category where parent_id = 4 and has_camera = 1 ORDER BY has_camera DESC, quantitative DESC, name")
    fun allInstructionCategory(): List<Category>

    /**
     * Pobranie z bazy danych wszystkich kategorii typu pogramy.
     */
    @Query("SELECT * from category where parent_id = 3 and has_camera = 1 ORDER BY has_camera DESC, quantitative DESC, name")
    fun allProgramCategory(): List<Category>


    /**
     * Pobranie z bazy danych wszystkich kategorii typu uzytkownicy.
     */
    @Query("SELECT * from category where parent_id = 5 and has_camera = 1 ORDER BY has_camera DESC, quantitative DESC, name")
    fun allUsersCategory(): List<Category>


    /**
     * Pobranie z bazy danych wszystkich kategorii typu ostrzeżenia.
     */
    @Query("SELECT * from category where parent_id = 2 and has_camera = 1 ORDER BY has_camera DESC, quantitative DESC, name")
    fun allWarningCategory(): List<Category>

    /**
     * Pobranie z bazy danych kategorii typu polecenie z pominięciem kategorii o id 13-17.
     */
    @Query("SELECT * from category where parent_id = 4 and has_camera = 1 and id not in (13,14,15,16,17) ORDER BY has_camera DESC, quantitative DESC, name")
    fun allCategoryWithoutCondition(): List<Category>

}
