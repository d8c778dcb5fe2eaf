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
    @Query("SELECT * FROM category WHERE categoryId=:id")
    /**
     * Returns null when no category has this id.
     */
    fun getCategory(id: Int): Category?

    /**
     * Pobranie z bazy danych wszystkich kategorii typu polecenie.
     */
    @Query("SELECT * FROM category WHERE isArahanCategory=1")
    fun allInstructionCategory(): List<Category>

    /**
     * Pobranie z bazy danych wszystkich kategorii typu pogramy.
     */
    @Query("SELECT * FROM category WHERE isProgramCategory=1")
    fun allProgramCategory(): List<Category>


    /**
     * Pobranie z bazy danych wszystkich kategorii typu uzytkownicy.
     */
    @Query("SELECT * FROM category WHERE userCategory=1")
    fun allUsersCategory(): List<Category>


    /**
     * Pobranie z bazy danych wszystkich kategorii typu ostrzeżenia.
     */
    @Query("SELECT * FROM category WHERE isAmaranCategory=1")
    fun allWarningCategory(): List<Category>

    /**
     * Pobranie z bazy danych wszystkich kategorii bez warunku.
     */
    @Query("SELECT * FROM category")
    fun allCategoryWithoutCondition(): List<Category>

}
