/*
 * Upgrades the Room schema from version 10 to 11 by adding extraType to photo, and existing rows
 * get 0.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE photo ADD COLUMN extraType INTEGER NOT NULL DEFAULT 0")
    }
}
