package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.eldavel.entity.Notification

/**
 * Reads and writes for the notification table. allNotification returns one page of 20 rows,
 * newest time first, starting at the given row offset.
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
     * Changes only read on the rows with this notificationId and leaves other columns as stored;
     * an id with no row updates nothing.
     */
    @Query("UPDATE notification SET read=:readStatus WHERE notificationId=:id")
    fun updateNotificationStatus(id: Int, readStatus: Boolean)

    /**
     * Marks the rows with this notificationId as read.
     */
    @Query("UPDATE notification SET read=1 WHERE notificationId=:id")
    fun markNotificationStatus(id: Int)

    /**
     * Wstawienie nowego powiadomienia.
     *
     * @param notification wstawiane powiadomienie.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification: Notification)

    /**
     * Pobranie z bazy danych jednej strony powiadomień od podanej pozycji.
     *
     */
    @Query("SELECT * FROM notification ORDER BY time DESC LIMIT 20 OFFSET :startingPosition")
    fun allNotification(startingPosition: Int): List<Notification>

    /**
     * Pobranie z bazy danych powiadomienia o podanym serverId i danym typie.
     *
     */
    @Query("SELECT * FROM notification WHERE notificationId =:serverId AND type =:type")
    fun checkNotification(serverId: Int, type: String): Notification?


    /**
     * Pobranie powiadomienie ze wskazanym id.
     *
     * @param id Id powiadomienia.
     * @return Zwrócone powiadomienie.
     */
    @Query("SELECT * FROM notification WHERE notificationId =:id")
    fun checkNotificationById(id: Int): Notification?

    /**
     * Pobranie liczby wszystkich powiadomień.
     *
     */
    @Query("SELECT COUNT('*') FROM notification")
    fun allNotificationCount(): Int

    /**
     * Pobranie liczby powiadomień o podanym statusie przeczytania.
     *
     */
    @Query("SELECT COUNT('*') FROM notification WHERE read=:isRead")
    fun allUnreadNotificationCount(isRead: Boolean): Int

    /**
     * Number of notifications not yet read.
     */
    @Query("SELECT COUNT('*') FROM notification WHERE read=0")
    fun countUnreadNotifications(): Int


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
