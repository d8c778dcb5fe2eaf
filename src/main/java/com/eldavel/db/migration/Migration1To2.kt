/*
 * Upgrades the schema from 1 to 2 by adding a nullable notes column to report, so existing rows
 * read NULL.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2: Migration(1,2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE report ADD COLUMN notes TEXT")
    }
}
