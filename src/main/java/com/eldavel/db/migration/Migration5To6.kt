/*
 * Upgrades the schema from 5 to 6 by adding a NOT NULL text column, docketNumber, to report, with
 * an empty-string default.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6: Migration(5,6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE report ADD COLUMN docketNumber TEXT NOT NULL DEFAULT ''")
    }
}
