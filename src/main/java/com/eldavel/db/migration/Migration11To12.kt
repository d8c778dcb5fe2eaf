/*
 * Upgrades the Room schema from version 11 to 12 by adding hasRange to form, and existing rows get
 * 0.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE form ADD COLUMN hasRange INTEGER NOT NULL DEFAULT 0")
    }
}
