package com.eldavel.db.dao

import androidx.room.Dao

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli route.
 */
@Dao
interface RouteDao
