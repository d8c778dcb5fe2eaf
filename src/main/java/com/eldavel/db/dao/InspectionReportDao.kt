package com.eldavel.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldavel.entity.InspectionReport

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli inspectionReport.
 */
@Dao
interface InspectionReportDao {
    /**
     * Aktualizacja raportu.
     *
     * @param report zaktualizowany raport
     */
    @Update
    fun updateReport(report: InspectionReport)

    /**
     * Wstawienie nowego raportu.
     *
     * @param report raport
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(report: InspectionReport)

    /**
     * Pobranie z bazy danych wszystkich raportów.
     *
     */
    @Query("SELECT * FROM inspectionreport")
    fun allTypeOfReport(): LiveData<List<InspectionReport>>

    /**
     * Pobranie z bazy danych wszystkich raportów.
     *
     */
    @Query("SELECT * FROM inspectionreport")
    fun allReport(): List<InspectionReport>


    /**
     * Pobranie raportu ze wskazanym id.
     *
     * @param reportId Id raportu.
     * @return Zwrócony raport.
     */
    @Query("SELECT * FROM inspectionreport WHERE reportUuid=:reportId")
    fun getReport(reportId: String): LiveData<InspectionReport>


    /**
     * Usunięcie raportu z bazy danych.
     *
     * @param report usuwany raport.
     */
    @Delete
    fun delete(report: InspectionReport)



}
