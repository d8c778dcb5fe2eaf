package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldavel.entity.UserRole

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli userrole.
 */
@Dao
interface UserRoleDao {
    /**
     * Zapis przekazanej listy ról do bazy danych.
     *
     * @param roles Lista ról do zapisania.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roles: List<UserRole>)

    /**
     * Pobranie z bazy danych wszystkich ról.
     *
     * @return Lista wszystkich ról.
     */
    @Query("SELECT * FROM userrole")
    fun allUserRole(): List<UserRole>

}
