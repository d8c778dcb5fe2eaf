/*
 * Upgrades the schema from 2 to 3 by creating workscopecategory, adding categories to state and
 * branchId to district, and adding both columns to report.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3: Migration(2,3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE workscopecategory (" +
                "categoryId INTEGER NOT NULL, " +
                "categoryName TEXT NOT NULL, " +
                "checked INTEGER NOT NULL, " +
                "PRIMARY KEY(categoryId))")
        // These columns are NOT NULL, so SQLite needs the DEFAULT to fill existing rows, giving
        // them '[]' or 0.
        database.execSQL("ALTER TABLE state ADD COLUMN categories TEXT NOT NULL DEFAULT '[]'")
        database.execSQL("ALTER TABLE district ADD COLUMN branchId INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN branchId INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN categories TEXT NOT NULL DEFAULT '[]'")
    }
}
