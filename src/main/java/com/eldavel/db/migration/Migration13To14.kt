/*
 * Upgrades the schema from 13 to 14 by creating WarningCheckItem and WarningCheck, then adding
 * isAmaranCategory and checklist to both category and report and a nullable warningNotes to
 * report.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE WarningCheckItem(" +
                "id INTEGER NOT NULL," +
                "name TEXT NOT NULL," +
                "checked INTEGER NOT NULL," +
                "PRIMARY KEY(id))")
        // checkItem is plain TEXT with no foreign key, so SQLite does not tie WarningCheck rows to
        // WarningCheckItem.
        database.execSQL("CREATE TABLE WarningCheck(" +
                "checkId INTEGER NOT NULL," +
                "title TEXT NOT NULL," +
                "checkItem TEXT NOT NULL," +
                "PRIMARY KEY(checkId))")
        database.execSQL("ALTER TABLE category ADD COLUMN isAmaranCategory INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE category ADD COLUMN checklist TEXT NOT NULL DEFAULT '[]'")
        database.execSQL("ALTER TABLE report ADD COLUMN isAmaranCategory INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN checklist TEXT NOT NULL DEFAULT '[]'")
        // This column has neither NOT NULL nor DEFAULT, so existing reports read NULL here.
        database.execSQL("ALTER TABLE report ADD COLUMN warningNotes TEXT")
    }
}
