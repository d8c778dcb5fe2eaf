/*
 * Upgrades the schema from 9 to 10 by adding userRoute, userDistrict, userState and userCategory,
 * each an integer defaulting to 0. Each of route, district, state and category gets the one column
 * named for it, and report gets all four.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10: Migration(9,10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE route ADD COLUMN userRoute INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE district ADD COLUMN userDistrict INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE state ADD COLUMN userState INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE category ADD COLUMN userCategory INTEGER NOT NULL DEFAULT 0")
        // These four report columns repeat the ones above, with the same 0 default for existing
        // reports.
        database.execSQL("ALTER TABLE report ADD COLUMN userRoute INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN userDistrict INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN userState INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE report ADD COLUMN userCategory INTEGER NOT NULL DEFAULT 0")
    }
}
