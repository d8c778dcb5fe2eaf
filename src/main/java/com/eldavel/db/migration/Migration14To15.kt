/*
 * Upgrades the schema from 14 to 15 by creating five new tables and altering none.
 * inspectionreport repeats the columns of inspectioncategory and inspectioncategoryitem alongside
 * location, timing and photo fields. Links between tables are held in TEXT columns such as
 * defectList and inspectionCategoryItems rather than in foreign keys, so SQLite enforces no
 * relation among these tables. Each statement is a plain CREATE TABLE without IF NOT EXISTS, so
 * the upgrade throws if any of these tables already exists.
 */
package com.eldavel.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14To15: Migration(14,15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE defect(" +
                "defectId INTEGER NOT NULL," +
                "defectName TEXT NOT NULL," +
                "PRIMARY KEY(defectId))")
        // maximumPhoto, maximumQuantity and requiredCompany are NOT NULL integers with no default,
        // so every insert must supply them.
        database.execSQL("CREATE TABLE inspectioncategoryitem(" +
                "categoryId INTEGER NOT NULL," +
                "categoryName TEXT NOT NULL," +
                "categoryCode TEXT NOT NULL," +
                "maximumPhoto INTEGER NOT NULL," +
                "maximumQuantity INTEGER NOT NULL," +
                "requiredCompany INTEGER NOT NULL," +
                "directions TEXT NOT NULL," +
                "measurementUnit TEXT NOT NULL," +
                "defectList TEXT NOT NULL," +
                "PRIMARY KEY(categoryId))")
        // Each row is keyed by inspectionId, and its items are held inline as text in
        // inspectionCategoryItems.
        database.execSQL("CREATE TABLE inspectioncategory(" +
                "inspectionId INTEGER NOT NULL," +
                "inspectionName TEXT NOT NULL," +
                "inspectionCategoryItems TEXT NOT NULL," +
                "PRIMARY KEY(inspectionId))")
        // notes, defectId and defectName are the only nullable columns here; notes and defectId
        // share one string literal, and the comma inside it still separates them.
        database.execSQL("CREATE TABLE inspectionquantity(" +
                "uuid TEXT NOT NULL," +
                "measurement TEXT NOT NULL," +
                "direction TEXT NOT NULL," +
                "unit TEXT NOT NULL," +
                "notes TEXT,defectId INTEGER," +
                "defectName TEXT," +
                "PRIMARY KEY(uuid))")
        // Only contractors and quantityList carry a default ('[]'), which is used when an insert
        // omits them; every other column is NOT NULL with no default and must be given. The key is
        // the text reportUuid, so two reports with the same uuid cannot coexist.
        database.execSQL("CREATE TABLE inspectionreport(" +
                "reportUuid TEXT NOT NULL," +
                "stateId INTEGER NOT NULL," +
                "stateName TEXT NOT NULL," +
                "userState INTEGER NOT NULL," +
                "districts TEXT NOT NULL," +
                "districtId INTEGER NOT NULL," +
                "districtName TEXT NOT NULL," +
                "userDistrict INTEGER NOT NULL," +
                "branchId INTEGER NOT NULL," +
                "routes TEXT NOT NULL," +
                "routeId INTEGER NOT NULL," +
                "routeName TEXT NOT NULL," +
                "routeNumber TEXT NOT NULL," +
                "userRoute INTEGER NOT NULL," +
                "fromSection TEXT NOT NULL," +
                "toSection TEXT NOT NULL," +
                "inspectionId INTEGER NOT NULL," +
                "inspectionName TEXT NOT NULL," +
                "inspectionCategoryItems TEXT NOT NULL," +
                "categoryId INTEGER NOT NULL," +
                "categoryName TEXT NOT NULL," +
                "categoryCode TEXT NOT NULL," +
                "maximumPhoto INTEGER NOT NULL," +
                "maximumQuantity INTEGER NOT NULL," +
                "requiredCompany INTEGER NOT NULL," +
                "directions TEXT NOT NULL," +
                "measurementUnit TEXT NOT NULL," +
                "defectList TEXT NOT NULL," +
                "startSection TEXT NOT NULL," +
                "endSection TEXT NOT NULL," +
                "latitude REAL NOT NULL," +
                "longitude REAL NOT NULL," +
                "createdAt INTEGER NOT NULL," +
                "updatedAt INTEGER NOT NULL," +
                "photos TEXT NOT NULL," +
                "contractors TEXT NOT NULL DEFAULT '[]'," +
                "quantityList TEXT NOT NULL DEFAULT '[]'," +
                "PRIMARY KEY(reportUuid))")
    }
}
