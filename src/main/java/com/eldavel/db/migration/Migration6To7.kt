/*
 * Upgrades the schema from 6 to 7 by adding five NOT NULL columns to report and creating the
 * R02QuantityItem table.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7: Migration(6,7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each added column carries a default, which SQLite requires when a NOT NULL column is
        // added to a table that may hold rows.
        database.execSQL("ALTER TABLE report ADD COLUMN docketQuantity TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE report ADD COLUMN typeId INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN direction INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN totalLength INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN quantityDetail TEXT NOT NULL DEFAULT '[]'")
        // itemId is the text primary key; width and thickness are REAL, and guardRail and
        // validated are NOT NULL integers.
        database.execSQL("CREATE TABLE R02QuantityItem(" +
                "itemId TEXT NOT NULL," +
                "rangeName TEXT NOT NULL," +
                "width REAL NOT NULL," +
                "thickness REAL NOT NULL," +
                "guardRail INTEGER NOT NULL," +
                "validated INTEGER NOT NULL," +
                "PRIMARY KEY(itemId))")
    }
}
