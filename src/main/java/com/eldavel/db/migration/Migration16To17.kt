/*
 * Upgrades the schema from 16 to 17 by creating detect_accuracy, keyed by an integer id, and
 * object_detection, keyed by the text detectionUuid.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17: Migration(16,17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE detect_accuracy(" +
                "id INTEGER NOT NULL," +
                "accuracy REAL NOT NULL," +
                "uuid TEXT NOT NULL," +
                "PRIMARY KEY(id))")
        // photos and detectAccuracy are NOT NULL TEXT columns, and no foreign key ties them to
        // detect_accuracy rows.
        database.execSQL("CREATE TABLE object_detection(" +
                "detectionUuid TEXT NOT NULL," +
                "latitude REAL NOT NULL," +
                "longitude REAL NOT NULL," +
                "startAt INTEGER NOT NULL," +
                "endAt INTEGER NOT NULL," +
                "photos TEXT NOT NULL," +
                "detectAccuracy TEXT NOT NULL," +
                "PRIMARY KEY(detectionUuid))")
    }
}
