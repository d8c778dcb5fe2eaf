/*
 * Upgrades the schema from 7 to 8 by adding a NOT NULL text column, imageTpm, to both category and
 * report, each defaulting to an empty string.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8(): Migration(7,8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE category ADD COLUMN imageTpm TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE report ADD COLUMN imageTpm TEXT NOT NULL DEFAULT ''")
    }
}
