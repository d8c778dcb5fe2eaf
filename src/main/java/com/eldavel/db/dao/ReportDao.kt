package com.eldavel.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldavel.entity.Report

/**
 * Interfejs opisujący zapytania do bazy danych dla tabeli report.
 */
@Dao
interface ReportDao {
    /**
     * Aktualizacja raportu.
     *
     * @param report zaktualizowany raport
     */
    @Update
    fun updateReport(report: Report)

    /**
     * Wstawienie raportu.
     *
     * @param report dodawany raport
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(report: Report)

    /**
     * Pobranie z bazy danych raportów podanego typu.
     *
     * @param reportType typ raportu.
     */
    @Query("SELECT * FROM report WHERE reportType=:reportType")
    fun allReport(reportType: Int): LiveData<List<Report>>


    /**
     * Pobranie z bazy danych raportu powiązanego z podanym poleceniem.
     */
    @Query("SELECT * FROM report WHERE instructionId=:instructionId")
    fun getReportByInstructionId(instructionId: Int): Report?


    /**
     * Pobranie z bazy danych wszystkich raportów.
     *
     */
    @Query("SELECT * FROM report")
    fun allTypeOfReport(): LiveData<List<Report>>

    /**
     * Pobranie raportu ze wskazanym id.
     *
     * @param reportId Id raportu.
     * @return Zwrócony raport.
     */
    @Query("SELECT * FROM report WHERE reportUuid=:reportId")
    fun getReport(reportId: String): LiveData<Report>


    /**
     * Usunięcie raportu z bazy danych.
     *
     * @param report usuwany raport.
     */
    @Delete
    fun delete(report: Report)



}
