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
     * Pobranie z bazy danych raportów z podanym identyfikatorem.
     *
     * @param id identyfikator raportu.
     */
    @Query("SELECT * from report where id = :id ORDER BY id DESC")
    fun allReport(id: Int): LiveData<List<Report>>


    /**
     * Pobranie z bazy danych raportu powiązanego z podanym poleceniem.
     */
    @Query("SELECT * from report where instruction_id = :instructionId ORDER BY id DESC")
    fun getReportByInstructionId(instructionId: Int): Report?


    /**
     * Pobranie z bazy danych wszystkich raportów.
     *
     */
    @Query("SELECT * from report ORDER BY id DESC")
    fun allTypeOfReport(): LiveData<List<Report>>

    /**
     * Pobranie raportu ze wskazanym id.
     *
     * @param reportId Id raportu.
     * @return Zwrócony raport.
     */
    @Query("SELECT * from report where id = :reportId LIMIT 1")
    fun getReport(reportId: String): LiveData<Report>


    /**
     * Usunięcie raportu z bazy danych.
     *
     * @param report usuwany raport.
     */
    @Delete
    fun delete(report: Report)



}
