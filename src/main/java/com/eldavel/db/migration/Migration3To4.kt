/*
 * Upgrades the schema from 3 to 4 by dropping workscopecategory and rebuilding state and report
 * with fixed column lists. Each rebuild copies the columns it keeps into a temporary backup, drops
 * the original, recreates it, copies the rows back and drops the backup, because SQLite's ALTER
 * TABLE could long not remove columns. Any column left out of a list is lost, including the
 * categories columns added in the 2 to 3 step.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4: Migration(3,4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE workscopecategory")
        // The backup columns have no declared types, so copied values keep their storage class.
        // The table sits in the temp schema, and the copy must happen before the DROP below.
        database.execSQL("CREATE TEMPORARY TABLE t1_backup(stateId,stateName,districts)")
        database.execSQL("INSERT INTO t1_backup SELECT stateId,stateName,districts FROM state")
        database.execSQL("DROP TABLE state")
        database.execSQL("CREATE TABLE state(" +
                "stateId INTEGER NOT NULL," +
                "stateName TEXT NOT NULL," +
                "districts TEXT NOT NULL," +
                "PRIMARY KEY(stateId))")
        // INSERT ... SELECT matches columns by position, so the SELECT order must follow the
        // CREATE TABLE order. A NULL in any of the three columns, or a repeated stateId, makes
        // this insert throw.
        database.execSQL("INSERT INTO state SELECT stateId,stateName,districts FROM t1_backup")
        database.execSQL("DROP TABLE t1_backup")
        // Same rebuild for report: the 30 listed columns survive, including branchId and notes,
        // while categories is dropped.
        database.execSQL("CREATE TEMPORARY TABLE r1_backup(" +
                "reportUuid,stateId,stateName,districts,districtId," +
                "districtName,branchId,routes,routeId,routeName,routeNumber,fromSection," +
                "toSection,categoryId,categoryName,showSectionPerkeja,types,tools,checked," +
                "section,latitude,longitude,createdAt,updatedAt,photos,quantities," +
                "numberOfWorker,photoMode,weather,notes)")
        database.execSQL("INSERT INTO r1_backup SELECT " +
                "reportUuid,stateId,stateName,districts,districtId," +
                "districtName,branchId,routes,routeId,routeName,routeNumber,fromSection," +
                "toSection,categoryId,categoryName,showSectionPerkeja,types,tools,checked," +
                "section,latitude,longitude,createdAt,updatedAt,photos,quantities," +
                "numberOfWorker,photoMode,weather,notes FROM report")
        database.execSQL("DROP TABLE report")
        database.execSQL("CREATE TABLE report(" +
                "reportUuid TEXT NOT NULL," +
                "stateId INTEGER NOT NULL," +
                "stateName TEXT NOT NULL," +
                "districts TEXT NOT NULL," +
                "districtId INTEGER NOT NULL," +
                "districtName TEXT NOT NULL," +
                "branchId INTEGER NOT NULL," +
                "routes TEXT NOT NULL," +
                "routeId INTEGER NOT NULL," +
                "routeName TEXT NOT NULL," +
                "routeNumber TEXT NOT NULL," +
                "fromSection TEXT NOT NULL," +
                "toSection TEXT NOT NULL," +
                "categoryId INTEGER NOT NULL," +
                "categoryName TEXT NOT NULL," +
                "showSectionPerkeja INTEGER NOT NULL," +
                "types TEXT NOT NULL," +
                "tools TEXT NOT NULL," +
                "checked INTEGER NOT NULL," +
                "section TEXT NOT NULL," +
                "latitude REAL NOT NULL," +
                "longitude REAL NOT NULL," +
                "createdAt INTEGER NOT NULL," +
                "updatedAt INTEGER NOT NULL," +
                "photos TEXT NOT NULL," +
                "quantities TEXT NOT NULL," +
                "numberOfWorker INTEGER NOT NULL," +
                "photoMode TEXT NOT NULL," +
                "weather INTEGER NOT NULL," +
                "notes TEXT," +
                "PRIMARY KEY(reportUuid))")
        // notes is the only nullable column in the new report, so a NULL in any other column, or a
        // duplicate reportUuid, makes this insert throw and the upgrade fail.
        database.execSQL("INSERT INTO report SELECT " +
                "reportUuid,stateId,stateName,districts,districtId," +
                "districtName,branchId,routes,routeId,routeName,routeNumber,fromSection," +
                "toSection,categoryId,categoryName,showSectionPerkeja,types,tools,checked," +
                "section,latitude,longitude,createdAt,updatedAt,photos,quantities," +
                "numberOfWorker,photoMode,weather,notes FROM r1_backup")
        database.execSQL("DROP TABLE r1_backup")
    }
}
