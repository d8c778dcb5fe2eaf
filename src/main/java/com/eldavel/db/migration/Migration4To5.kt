/*
 * Upgrades the schema from 4 to 5 by adding otherTools to report, and existing rows get '[]'.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5: Migration(4,5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE report ADD COLUMN otherTools TEXT NOT NULL DEFAULT '[]'")
    }
}
