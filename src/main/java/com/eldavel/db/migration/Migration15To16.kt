/*
 * Upgrades the schema from 15 to 16 by creating the notification table. The table is keyed by its
 * own id, kept apart from notificationId, and icon is its only nullable column.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15To16 : Migration(15,16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE notification(" +
                "id INTEGER NOT NULL," +
                "notificationId INTEGER NOT NULL," +
                "type TEXT NOT NULL," +
                "title TEXT NOT NULL," +
                "message TEXT NOT NULL," +
                "time INTEGER NOT NULL," +
                "read INTEGER NOT NULL," +
                "icon TEXT," +
                "priority INTEGER NOT NULL," +
                "PRIMARY KEY(id))")
    }
}
