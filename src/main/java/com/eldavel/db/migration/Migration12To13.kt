/*
 * Upgrades the schema from 12 to 13 by adding the same isProgramCategory and programField columns
 * to both category and report, and by adding programDateStart, programDateEnd and isTipsShown to
 * report only.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE category ADD COLUMN isProgramCategory INTEGER NOT NULL DEFAULT 0")
        // Because the column is NOT NULL, SQLite needs the '[]' default to fill rows that already
        // exist.
        database.execSQL("ALTER TABLE category ADD COLUMN programField TEXT NOT NULL DEFAULT '[]'")
        database.execSQL("ALTER TABLE report ADD COLUMN programDateStart INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN programDateEnd INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN isProgramCategory INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN programField TEXT NOT NULL DEFAULT '[]'")
        database.execSQL("ALTER TABLE report ADD COLUMN isTipsShown INTEGER NOT NULL DEFAULT 0")
    }
}
