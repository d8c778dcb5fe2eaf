/*
 * Upgrades the schema from 8 to 9 by adding isArahanCategory to category, adding five columns to
 * report and creating the Contractor table.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9: Migration(8,9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE category ADD COLUMN isArahanCategory INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN instructionId INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN reportType INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN companyId INTEGER NOT NULL DEFAULT 0")
        // contractors is text defaulting to '[]', while the other new report columns are integers
        // defaulting to 0.
        database.execSQL("ALTER TABLE report ADD COLUMN contractors TEXT NOT NULL DEFAULT '[]'")
        database.execSQL("ALTER TABLE report ADD COLUMN isArahanCategory INTEGER NOT NULL DEFAULT 0")
        // The key is companyId, the same name as the report column added above, but no foreign key
        // links the two.
        database.execSQL("CREATE TABLE Contractor(" +
                "companyId INTEGER NOT NULL," +
                "companyName TEXT NOT NULL," +
                "selected INTEGER NOT NULL," +
                "PRIMARY KEY(companyId))")
    }
}
