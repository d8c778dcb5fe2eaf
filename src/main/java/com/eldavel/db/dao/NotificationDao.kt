package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldavel.entity.Notification

/**
 * Reads and writes for the notification table. allNotification returns at most 100 rows per type,
 * unread ones first because Room stores false as 0, and newest id first within each group. Older
 * read notifications therefore drop off that list first.
 */
@Dao
interface NotificationDao {
    /**
     * Aktualizacja powiadomienia.
     *
     * @param notification zaktualizowane powiadomienie.
     */
    @Update
    fun updateNotification(notification: Notification)

    /**
     * Changes only is_read on the row with this id and leaves other columns as stored; an id with
     * no row updates nothing.
     */
    @Query("UPDATE notification set is_read =:readStatus where id =:id ")
    fun updateNotificationStatus(id: Int, readStatus: Boolean)

    /**
     * Wstawienie nowego powiadomienia.
     *
     * @param notification wstawiane powiadomienie.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification: Notification)

    /**
     * Pobranie z bazy danych powiadomienia z danego działu powiadomień.
     *
     */
    @Query("SELECT * from notification where type = :type ORDER BY is_read, id DESC Limit 100")
    fun allNotification(type: Int): List<Notification>

    /**
     * Pobranie z bazy danych powiadomienia o podanym serverId i danym typie.
     *
     */
    @Query("SELECT * from notification where server_id = :serverId and type = :type LIMIT 1")
    fun checkNotification(serverId: Int, type: String): Notification


    /**
     * Pobranie powiadomienie ze wskazanym id.
     *
     * @param id Id powiadomienia.
     * @return Zwrócone powiadomienie.
     */
    @Query("SELECT * from notification where id = :id LIMIT 1")
    fun checkNotificationById(id: Int): Notification

    /**
     * Pobranie liczby wszystkich powiadomień.
     *
     */
    @Query("SELECT count(id) from notification")
    fun allNotificationCount(): Int

    /**
     * Pobranie liczby powiadomień o podanym statusie przeczytania.
     *
     */
    @Query("SELECT count(id) from notification where is_read = :isRead")
    fun allUnreadNotificationCount(isRead: Boolean): Int


    /**
     * Usunięcie wszystkich powiadomień z bazy danych.
     */
    @Query("DELETE from notification")
    fun deleteAllNotification()

    /**
     * Usunięcie powiadomienia z bazy danych.
     *
     * @param notification usuwane powiadomienie.
     */
    @Delete
    fun deleteNotification(notification: Notification)

    /**
     * Usunięcie powiadomienia z bazy danych o podanym ids.
     *
     * @param ids identyfikatory usuwanych powiadomień.
     */
    @Query("DELETE FROM notification WHERE id IN (:ids)")
    fun deleteNotification(ids: List<Int>)
}
