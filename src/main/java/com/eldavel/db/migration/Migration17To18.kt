/*
 * Upgrades the schema from 17 to 18 by adding inspectionMode to inspectionreport; existing rows
 * get 1, not 0.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17To18: Migration(17,18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE inspectionreport ADD COLUMN inspectionMode INTEGER NOT NULL DEFAULT 1")
    }
}
