package com.eldavel.db;

import com.eldavel.db.dao.BranchDao;
import com.eldavel.db.dao.BranchDao_Impl;
import com.eldavel.db.dao.CategoryDao;
import com.eldavel.db.dao.CategoryDao_Impl;
import com.eldavel.db.dao.DistrictDao;
import com.eldavel.db.dao.DistrictDao_Impl;
import com.eldavel.db.dao.ImageDao;
import com.eldavel.db.dao.ImageDao_Impl;
import com.eldavel.db.dao.InspectionCategoryDao;
import com.eldavel.db.dao.InspectionCategoryDao_Impl;
import com.eldavel.db.dao.InspectionCategoryItemDao;
import com.eldavel.db.dao.InspectionCategoryItemDao_Impl;
import com.eldavel.db.dao.InspectionReportDao;
import com.eldavel.db.dao.InspectionReportDao_Impl;
import com.eldavel.db.dao.NotificationDao;
import com.eldavel.db.dao.NotificationDao_Impl;
import com.eldavel.db.dao.ObjectDetectionDao;
import com.eldavel.db.dao.ObjectDetectionDao_Impl;
import com.eldavel.db.dao.ReportDao;
import com.eldavel.db.dao.ReportDao_Impl;
import com.eldavel.db.dao.RouteDao;
import com.eldavel.db.dao.RouteDao_Impl;
import com.eldavel.db.dao.StateDao;
import com.eldavel.db.dao.StateDao_Impl;
import com.eldavel.db.dao.UserRoleDao;
import com.eldavel.db.dao.UserRoleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m4.f_2;
import m4.m0_2;
import m4.o_2;

import n4.a_2;
import n4.b_2;

import o4.e_2;

import q4.j_2;
import q4.k_2;

/**
 * This database class declares 23 tables plus room_master_table. It creates and drops them, checks
 * on open that each stored table still has the expected columns, and hands out one lazily built
 * DAO per accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EldaVelDatabase_Impl extends EldaVelDatabase {
  // Each DAO field is volatile because its accessor reads it outside the lock. Without volatile, a
  // second thread could see the reference before the DAO's construction is visible to it.
  private volatile StateDao _stateDao;

  private volatile DistrictDao _districtDao;

  private volatile RouteDao _routeDao;

  private volatile CategoryDao _categoryDao;

  private volatile ReportDao _reportDao;

  private volatile ImageDao _imageDao;

  private volatile UserRoleDao _userRoleDao;

  private volatile BranchDao _branchDao;

  private volatile InspectionReportDao _inspectionReportDao;

  private volatile InspectionCategoryDao _inspectionCategoryDao;

  private volatile NotificationDao _notificationDao;

  @Override
  protected k_2 createOpenHelper(final f_2 config) {
    final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(18) {
      @Override
      public void createAllTables(final j_2 db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table untouched even when its columns
        // differ from this statement. Such a difference is caught only by onValidateSchema.
        db.u("CREATE TABLE IF NOT EXISTS `State` (`stateId` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `userState` INTEGER NOT NULL, `districts` TEXT NOT NULL, PRIMARY KEY(`stateId`))");
        // branchId is a plain column with no foreign key to Branch. Nothing here requires the
        // named branch to exist in Branch.
        db.u("CREATE TABLE IF NOT EXISTS `District` (`districtId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `userDistrict` INTEGER NOT NULL, `routes` TEXT NOT NULL, PRIMARY KEY(`districtId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Route` (`routeId` INTEGER NOT NULL, `routeNumber` TEXT NOT NULL, `routeName` TEXT NOT NULL, `fromSection` TEXT NOT NULL, `toSection` TEXT NOT NULL, `userRoute` INTEGER NOT NULL, PRIMARY KEY(`routeId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `showSectionPerkeja` INTEGER NOT NULL, `isArahanCategory` INTEGER NOT NULL, `isProgramCategory` INTEGER NOT NULL, `isAmaranCategory` INTEGER NOT NULL, `userCategory` INTEGER NOT NULL, `types` TEXT NOT NULL, `tools` TEXT NOT NULL, `checklist` TEXT NOT NULL, `programField` TEXT NOT NULL, `checked` INTEGER NOT NULL, `imageTpm` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Type` (`typeId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `forms` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        // The primary key of Form is the TEXT column key, so two rows with the same key text
        // cannot both be stored. placeholder and helperText are the only nullable columns.
        db.u("CREATE TABLE IF NOT EXISTS `Form` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `required` INTEGER NOT NULL, `placeholder` TEXT, `helperText` TEXT, `hasRange` INTEGER NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.u("CREATE TABLE IF NOT EXISTS `Tools` (`toolId` INTEGER NOT NULL, `toolName` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`toolId`))");
        // Report keeps a full copy of a State, District, Route and Category row beside its own
        // fields instead of referring to them by id alone. 55 columns = 27 of its own + 4 State +
        // 5 District + 6 Route + 13 Category. A column added to or removed from any of those four
        // tables has to be repeated here, in the Report validation map and in that map's size.
        db.u("CREATE TABLE IF NOT EXISTS `Report` (`reportUuid` TEXT NOT NULL, `section` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, `quantities` TEXT NOT NULL, `numberOfWorker` INTEGER NOT NULL, `photoMode` TEXT NOT NULL, `weather` INTEGER NOT NULL, `notes` TEXT, `otherTools` TEXT NOT NULL, `docketNumber` TEXT NOT NULL, `docketQuantity` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `quantityDetail` TEXT NOT NULL, `reportType` INTEGER NOT NULL, `contractors` TEXT NOT NULL, `instructionId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `programDateStart` INTEGER NOT NULL, `programDateEnd` INTEGER NOT NULL, `isTipsShown` INTEGER NOT NULL, `warningNotes` TEXT, `stateId` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `userState` INTEGER NOT NULL, `districts` TEXT NOT NULL, `districtId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `userDistrict` INTEGER NOT NULL, `routes` TEXT NOT NULL, `routeId` INTEGER NOT NULL, `routeNumber` TEXT NOT NULL, `routeName` TEXT NOT NULL, `fromSection` TEXT NOT NULL, `toSection` TEXT NOT NULL, `userRoute` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `showSectionPerkeja` INTEGER NOT NULL, `isArahanCategory` INTEGER NOT NULL, `isProgramCategory` INTEGER NOT NULL, `isAmaranCategory` INTEGER NOT NULL, `userCategory` INTEGER NOT NULL, `types` TEXT NOT NULL, `tools` TEXT NOT NULL, `checklist` TEXT NOT NULL, `programField` TEXT NOT NULL, `checked` INTEGER NOT NULL, `imageTpm` TEXT NOT NULL, PRIMARY KEY(`reportUuid`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the row
        // holding the largest id is deleted. Notification and detect_accuracy use the same kind of
        // id.
        db.u("CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `path` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `extraType` INTEGER NOT NULL)");
        db.u("CREATE TABLE IF NOT EXISTS `UserRole` (`roleId` INTEGER NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`roleId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Branch` (`branchId` INTEGER NOT NULL, `branchName` TEXT NOT NULL, PRIMARY KEY(`branchId`))");
        db.u("CREATE TABLE IF NOT EXISTS `R02QuantityItem` (`itemId` TEXT NOT NULL, `rangeName` TEXT NOT NULL, `width` REAL NOT NULL, `thickness` REAL NOT NULL, `guardRail` INTEGER NOT NULL, `validated` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Contractor` (`companyId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`companyId`))");
        db.u("CREATE TABLE IF NOT EXISTS `WarningCheck` (`checkId` INTEGER NOT NULL, `title` TEXT NOT NULL, `checkItem` TEXT NOT NULL, PRIMARY KEY(`checkId`))");
        db.u("CREATE TABLE IF NOT EXISTS `WarningCheckItem` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // InspectionReport likewise embeds copies of other rows. 38 columns = 11 of its own + 4
        // State + 5 District + 6 Route + 3 InspectionCategory + 9 InspectionCategoryItem. A change
        // to any of those tables must be repeated here and in the InspectionReport validation map.
        db.u("CREATE TABLE IF NOT EXISTS `InspectionReport` (`reportUuid` TEXT NOT NULL, `startSection` TEXT NOT NULL, `endSection` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, `contractors` TEXT NOT NULL, `quantityList` TEXT NOT NULL, `inspectionMode` INTEGER NOT NULL, `stateId` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `userState` INTEGER NOT NULL, `districts` TEXT NOT NULL, `districtId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `userDistrict` INTEGER NOT NULL, `routes` TEXT NOT NULL, `routeId` INTEGER NOT NULL, `routeNumber` TEXT NOT NULL, `routeName` TEXT NOT NULL, `fromSection` TEXT NOT NULL, `toSection` TEXT NOT NULL, `userRoute` INTEGER NOT NULL, `inspectionId` INTEGER NOT NULL, `inspectionName` TEXT NOT NULL, `inspectionCategoryItems` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `maximumPhoto` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `requiredCompany` INTEGER NOT NULL, `directions` TEXT NOT NULL, `measurementUnit` TEXT NOT NULL, `defectList` TEXT NOT NULL, PRIMARY KEY(`reportUuid`))");
        db.u("CREATE TABLE IF NOT EXISTS `InspectionCategory` (`inspectionId` INTEGER NOT NULL, `inspectionName` TEXT NOT NULL, `inspectionCategoryItems` TEXT NOT NULL, PRIMARY KEY(`inspectionId`))");
        db.u("CREATE TABLE IF NOT EXISTS `InspectionCategoryItem` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `maximumPhoto` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `requiredCompany` INTEGER NOT NULL, `directions` TEXT NOT NULL, `measurementUnit` TEXT NOT NULL, `defectList` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        db.u("CREATE TABLE IF NOT EXISTS `Defect` (`defectId` INTEGER NOT NULL, `defectName` TEXT NOT NULL, PRIMARY KEY(`defectId`))");
        // defectId and defectName are nullable, so a quantity row can exist without a defect.
        // Their validation entries pass false to match.
        db.u("CREATE TABLE IF NOT EXISTS `InspectionQuantity` (`uuid` TEXT NOT NULL, `measurement` TEXT NOT NULL, `direction` TEXT NOT NULL, `unit` TEXT NOT NULL, `notes` TEXT, `defectId` INTEGER, `defectName` TEXT, PRIMARY KEY(`uuid`))");
        // id is the autoincrement row key, while notificationId is an ordinary column with no
        // unique constraint. The same notificationId can therefore appear in more than one row.
        db.u("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL, `icon` TEXT, `priority` INTEGER NOT NULL)");
        // The table is named object_detection while the entity class is ObjectDetection.
        // Validation, dropping and the tracker all use the table name.
        db.u("CREATE TABLE IF NOT EXISTS `object_detection` (`detectionUuid` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, `detectAccuracy` TEXT NOT NULL, PRIMARY KEY(`detectionUuid`))");
        // uuid is a plain TEXT column with no foreign key to object_detection. Rows here are not
        // removed when a detection row is deleted.
        db.u("CREATE TABLE IF NOT EXISTS `detect_accuracy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accuracy` REAL NOT NULL, `uuid` TEXT NOT NULL)");
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity_hash written here is the same literal passed as the first string after this
        // callback object, so when the schema changes both must change together. INSERT OR REPLACE
        // keeps a single row for the fixed id, so running createAllTables again overwrites the
        // hash instead of adding a second row.
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85862d2050da80a27dfaee99381e04d0')");
      }

      @Override
      public void dropAllTables(final j_2 db) {
        db.u("DROP TABLE IF EXISTS `State`");
        db.u("DROP TABLE IF EXISTS `District`");
        db.u("DROP TABLE IF EXISTS `Route`");
        db.u("DROP TABLE IF EXISTS `Category`");
        db.u("DROP TABLE IF EXISTS `Type`");
        db.u("DROP TABLE IF EXISTS `Form`");
        db.u("DROP TABLE IF EXISTS `Tools`");
        db.u("DROP TABLE IF EXISTS `Report`");
        db.u("DROP TABLE IF EXISTS `Photo`");
        db.u("DROP TABLE IF EXISTS `UserRole`");
        db.u("DROP TABLE IF EXISTS `Branch`");
        db.u("DROP TABLE IF EXISTS `R02QuantityItem`");
        db.u("DROP TABLE IF EXISTS `Contractor`");
        db.u("DROP TABLE IF EXISTS `WarningCheck`");
        db.u("DROP TABLE IF EXISTS `WarningCheckItem`");
        db.u("DROP TABLE IF EXISTS `InspectionReport`");
        db.u("DROP TABLE IF EXISTS `InspectionCategory`");
        db.u("DROP TABLE IF EXISTS `InspectionCategoryItem`");
        db.u("DROP TABLE IF EXISTS `Defect`");
        db.u("DROP TABLE IF EXISTS `InspectionQuantity`");
        db.u("DROP TABLE IF EXISTS `Notification`");
        db.u("DROP TABLE IF EXISTS `object_detection`");
        db.u("DROP TABLE IF EXISTS `detect_accuracy`");
        // Registered callbacks are told only after all 23 tables have been dropped.
        // room_master_table is not dropped here, and its single row is overwritten by the next
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(final j_2 db) {
        // Each registered callback is run in list order. The list size is read once, before the
        // loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(final j_2 db) {
        // mDatabase is assigned first so that the tracker setup and the callbacks that follow
        // already find the opened database in the field.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final j_2 db) {
        o4.b_2.a(db);
      }

      @Override
      public m0_2.c_2 onValidateSchema(final j_2 db) {
        // Every table is checked the same way. An expected description is built from a column map,
        // a foreign-key set and an index set, then compared with the description obtained for the
        // same table name from db. The third argument of each column entry is true exactly where
        // the CREATE statement says NOT NULL. The fourth argument is 1 only on the PRIMARY KEY
        // column. Both must stay in step with createAllTables. The size given to each map equals
        // that table's column count, for example 4 here for State.
        final HashMap<String, e_2.a_2> _columnsState = new HashMap<String, e_2.a_2>(4);
        _columnsState.put("stateId", new e_2.a_2("stateId", "INTEGER", true, 1, null, 1));
        _columnsState.put("stateName", new e_2.a_2("stateName", "TEXT", true, 0, null, 1));
        _columnsState.put("userState", new e_2.a_2("userState", "INTEGER", true, 0, null, 1));
        _columnsState.put("districts", new e_2.a_2("districts", "TEXT", true, 0, null, 1));
        // Like every table in this method, State expects no foreign keys and no indices. These
        // sets go into the compared description, so an index or foreign key added to a CREATE
        // statement must be added here as well.
        final HashSet<e_2.c_2> _foreignKeysState = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesState = new HashSet<e_2.e_3>(0);
        final e_2 _infoState = new e_2("State", _columnsState, _foreignKeysState, _indicesState);
        final e_2 _existingState = e_2.a(db, "State");
        // The check stops at the first table that differs. It returns a failure naming the entity
        // class and holding the expected and found descriptions, and the tables after it are not
        // checked. The message therefore names only one table even when several differ.
        if (!_infoState.equals(_existingState)) {
          return new m0_2.c_2(false, "State(com.eldavel.entity.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        final HashMap<String, e_2.a_2> _columnsDistrict = new HashMap<String, e_2.a_2>(5);
        _columnsDistrict.put("districtId", new e_2.a_2("districtId", "INTEGER", true, 1, null, 1));
        _columnsDistrict.put("branchId", new e_2.a_2("branchId", "INTEGER", true, 0, null, 1));
        _columnsDistrict.put("districtName", new e_2.a_2("districtName", "TEXT", true, 0, null, 1));
        _columnsDistrict.put("userDistrict", new e_2.a_2("userDistrict", "INTEGER", true, 0, null, 1));
        _columnsDistrict.put("routes", new e_2.a_2("routes", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysDistrict = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesDistrict = new HashSet<e_2.e_3>(0);
        final e_2 _infoDistrict = new e_2("District", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final e_2 _existingDistrict = e_2.a(db, "District");
        if (!_infoDistrict.equals(_existingDistrict)) {
          return new m0_2.c_2(false, "District(com.eldavel.entity.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, e_2.a_2> _columnsRoute = new HashMap<String, e_2.a_2>(6);
        _columnsRoute.put("routeId", new e_2.a_2("routeId", "INTEGER", true, 1, null, 1));
        _columnsRoute.put("routeNumber", new e_2.a_2("routeNumber", "TEXT", true, 0, null, 1));
        _columnsRoute.put("routeName", new e_2.a_2("routeName", "TEXT", true, 0, null, 1));
        _columnsRoute.put("fromSection", new e_2.a_2("fromSection", "TEXT", true, 0, null, 1));
        _columnsRoute.put("toSection", new e_2.a_2("toSection", "TEXT", true, 0, null, 1));
        _columnsRoute.put("userRoute", new e_2.a_2("userRoute", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysRoute = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesRoute = new HashSet<e_2.e_3>(0);
        final e_2 _infoRoute = new e_2("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final e_2 _existingRoute = e_2.a(db, "Route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new m0_2.c_2(false, "Route(com.eldavel.entity.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        final HashMap<String, e_2.a_2> _columnsCategory = new HashMap<String, e_2.a_2>(13);
        _columnsCategory.put("categoryId", new e_2.a_2("categoryId", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsCategory.put("showSectionPerkeja", new e_2.a_2("showSectionPerkeja", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("isArahanCategory", new e_2.a_2("isArahanCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("isProgramCategory", new e_2.a_2("isProgramCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("isAmaranCategory", new e_2.a_2("isAmaranCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("userCategory", new e_2.a_2("userCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("types", new e_2.a_2("types", "TEXT", true, 0, null, 1));
        _columnsCategory.put("tools", new e_2.a_2("tools", "TEXT", true, 0, null, 1));
        _columnsCategory.put("checklist", new e_2.a_2("checklist", "TEXT", true, 0, null, 1));
        _columnsCategory.put("programField", new e_2.a_2("programField", "TEXT", true, 0, null, 1));
        _columnsCategory.put("checked", new e_2.a_2("checked", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("imageTpm", new e_2.a_2("imageTpm", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysCategory = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesCategory = new HashSet<e_2.e_3>(0);
        final e_2 _infoCategory = new e_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final e_2 _existingCategory = e_2.a(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new m0_2.c_2(false, "Category(com.eldavel.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, e_2.a_2> _columnsType = new HashMap<String, e_2.a_2>(3);
        _columnsType.put("typeId", new e_2.a_2("typeId", "INTEGER", true, 1, null, 1));
        _columnsType.put("typeName", new e_2.a_2("typeName", "TEXT", true, 0, null, 1));
        _columnsType.put("forms", new e_2.a_2("forms", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysType = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesType = new HashSet<e_2.e_3>(0);
        final e_2 _infoType = new e_2("Type", _columnsType, _foreignKeysType, _indicesType);
        final e_2 _existingType = e_2.a(db, "Type");
        if (!_infoType.equals(_existingType)) {
          return new m0_2.c_2(false, "Type(com.eldavel.entity.Type).\n"
                  + " Expected:\n" + _infoType + "\n"
                  + " Found:\n" + _existingType);
        }
        final HashMap<String, e_2.a_2> _columnsForm = new HashMap<String, e_2.a_2>(8);
        _columnsForm.put("key", new e_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsForm.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsForm.put("label", new e_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsForm.put("required", new e_2.a_2("required", "INTEGER", true, 0, null, 1));
        _columnsForm.put("placeholder", new e_2.a_2("placeholder", "TEXT", false, 0, null, 1));
        _columnsForm.put("helperText", new e_2.a_2("helperText", "TEXT", false, 0, null, 1));
        _columnsForm.put("hasRange", new e_2.a_2("hasRange", "INTEGER", true, 0, null, 1));
        _columnsForm.put("values", new e_2.a_2("values", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysForm = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesForm = new HashSet<e_2.e_3>(0);
        final e_2 _infoForm = new e_2("Form", _columnsForm, _foreignKeysForm, _indicesForm);
        final e_2 _existingForm = e_2.a(db, "Form");
        if (!_infoForm.equals(_existingForm)) {
          return new m0_2.c_2(false, "Form(com.eldavel.entity.Form).\n"
                  + " Expected:\n" + _infoForm + "\n"
                  + " Found:\n" + _existingForm);
        }
        final HashMap<String, e_2.a_2> _columnsTools = new HashMap<String, e_2.a_2>(3);
        _columnsTools.put("toolId", new e_2.a_2("toolId", "INTEGER", true, 1, null, 1));
        _columnsTools.put("toolName", new e_2.a_2("toolName", "TEXT", true, 0, null, 1));
        _columnsTools.put("selected", new e_2.a_2("selected", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysTools = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesTools = new HashSet<e_2.e_3>(0);
        final e_2 _infoTools = new e_2("Tools", _columnsTools, _foreignKeysTools, _indicesTools);
        final e_2 _existingTools = e_2.a(db, "Tools");
        if (!_infoTools.equals(_existingTools)) {
          return new m0_2.c_2(false, "Tools(com.eldavel.entity.Tools).\n"
                  + " Expected:\n" + _infoTools + "\n"
                  + " Found:\n" + _existingTools);
        }
        // This map must list the same 55 columns as the Report CREATE statement. notes and
        // warningNotes are the only entries passed false, matching the two columns declared
        // without NOT NULL.
        final HashMap<String, e_2.a_2> _columnsReport = new HashMap<String, e_2.a_2>(55);
        _columnsReport.put("reportUuid", new e_2.a_2("reportUuid", "TEXT", true, 1, null, 1));
        _columnsReport.put("section", new e_2.a_2("section", "TEXT", true, 0, null, 1));
        _columnsReport.put("latitude", new e_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsReport.put("longitude", new e_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsReport.put("createdAt", new e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsReport.put("updatedAt", new e_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsReport.put("photos", new e_2.a_2("photos", "TEXT", true, 0, null, 1));
        _columnsReport.put("quantities", new e_2.a_2("quantities", "TEXT", true, 0, null, 1));
        _columnsReport.put("numberOfWorker", new e_2.a_2("numberOfWorker", "INTEGER", true, 0, null, 1));
        _columnsReport.put("photoMode", new e_2.a_2("photoMode", "TEXT", true, 0, null, 1));
        _columnsReport.put("weather", new e_2.a_2("weather", "INTEGER", true, 0, null, 1));
        _columnsReport.put("notes", new e_2.a_2("notes", "TEXT", false, 0, null, 1));
        _columnsReport.put("otherTools", new e_2.a_2("otherTools", "TEXT", true, 0, null, 1));
        _columnsReport.put("docketNumber", new e_2.a_2("docketNumber", "TEXT", true, 0, null, 1));
        _columnsReport.put("docketQuantity", new e_2.a_2("docketQuantity", "TEXT", true, 0, null, 1));
        _columnsReport.put("typeId", new e_2.a_2("typeId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("direction", new e_2.a_2("direction", "INTEGER", true, 0, null, 1));
        _columnsReport.put("totalLength", new e_2.a_2("totalLength", "INTEGER", true, 0, null, 1));
        _columnsReport.put("quantityDetail", new e_2.a_2("quantityDetail", "TEXT", true, 0, null, 1));
        _columnsReport.put("reportType", new e_2.a_2("reportType", "INTEGER", true, 0, null, 1));
        _columnsReport.put("contractors", new e_2.a_2("contractors", "TEXT", true, 0, null, 1));
        _columnsReport.put("instructionId", new e_2.a_2("instructionId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("companyId", new e_2.a_2("companyId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("programDateStart", new e_2.a_2("programDateStart", "INTEGER", true, 0, null, 1));
        _columnsReport.put("programDateEnd", new e_2.a_2("programDateEnd", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isTipsShown", new e_2.a_2("isTipsShown", "INTEGER", true, 0, null, 1));
        _columnsReport.put("warningNotes", new e_2.a_2("warningNotes", "TEXT", false, 0, null, 1));
        _columnsReport.put("stateId", new e_2.a_2("stateId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("stateName", new e_2.a_2("stateName", "TEXT", true, 0, null, 1));
        _columnsReport.put("userState", new e_2.a_2("userState", "INTEGER", true, 0, null, 1));
        _columnsReport.put("districts", new e_2.a_2("districts", "TEXT", true, 0, null, 1));
        _columnsReport.put("districtId", new e_2.a_2("districtId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("branchId", new e_2.a_2("branchId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("districtName", new e_2.a_2("districtName", "TEXT", true, 0, null, 1));
        _columnsReport.put("userDistrict", new e_2.a_2("userDistrict", "INTEGER", true, 0, null, 1));
        _columnsReport.put("routes", new e_2.a_2("routes", "TEXT", true, 0, null, 1));
        _columnsReport.put("routeId", new e_2.a_2("routeId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("routeNumber", new e_2.a_2("routeNumber", "TEXT", true, 0, null, 1));
        _columnsReport.put("routeName", new e_2.a_2("routeName", "TEXT", true, 0, null, 1));
        _columnsReport.put("fromSection", new e_2.a_2("fromSection", "TEXT", true, 0, null, 1));
        _columnsReport.put("toSection", new e_2.a_2("toSection", "TEXT", true, 0, null, 1));
        _columnsReport.put("userRoute", new e_2.a_2("userRoute", "INTEGER", true, 0, null, 1));
        _columnsReport.put("categoryId", new e_2.a_2("categoryId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsReport.put("showSectionPerkeja", new e_2.a_2("showSectionPerkeja", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isArahanCategory", new e_2.a_2("isArahanCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isProgramCategory", new e_2.a_2("isProgramCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isAmaranCategory", new e_2.a_2("isAmaranCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("userCategory", new e_2.a_2("userCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("types", new e_2.a_2("types", "TEXT", true, 0, null, 1));
        _columnsReport.put("tools", new e_2.a_2("tools", "TEXT", true, 0, null, 1));
        _columnsReport.put("checklist", new e_2.a_2("checklist", "TEXT", true, 0, null, 1));
        _columnsReport.put("programField", new e_2.a_2("programField", "TEXT", true, 0, null, 1));
        _columnsReport.put("checked", new e_2.a_2("checked", "INTEGER", true, 0, null, 1));
        _columnsReport.put("imageTpm", new e_2.a_2("imageTpm", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysReport = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesReport = new HashSet<e_2.e_3>(0);
        final e_2 _infoReport = new e_2("Report", _columnsReport, _foreignKeysReport, _indicesReport);
        final e_2 _existingReport = e_2.a(db, "Report");
        if (!_infoReport.equals(_existingReport)) {
          return new m0_2.c_2(false, "Report(com.eldavel.entity.Report).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        final HashMap<String, e_2.a_2> _columnsPhoto = new HashMap<String, e_2.a_2>(8);
        // The autoincrement id still counts as primary key position 1 in this check.
        _columnsPhoto.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPhoto.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("latitude", new e_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsPhoto.put("longitude", new e_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsPhoto.put("path", new e_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("createdAt", new e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("uuid", new e_2.a_2("uuid", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("extraType", new e_2.a_2("extraType", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPhoto = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPhoto = new HashSet<e_2.e_3>(0);
        final e_2 _infoPhoto = new e_2("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final e_2 _existingPhoto = e_2.a(db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new m0_2.c_2(false, "Photo(com.eldavel.entity.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        final HashMap<String, e_2.a_2> _columnsUserRole = new HashMap<String, e_2.a_2>(2);
        _columnsUserRole.put("roleId", new e_2.a_2("roleId", "INTEGER", true, 1, null, 1));
        _columnsUserRole.put("roleName", new e_2.a_2("roleName", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysUserRole = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesUserRole = new HashSet<e_2.e_3>(0);
        final e_2 _infoUserRole = new e_2("UserRole", _columnsUserRole, _foreignKeysUserRole, _indicesUserRole);
        final e_2 _existingUserRole = e_2.a(db, "UserRole");
        if (!_infoUserRole.equals(_existingUserRole)) {
          return new m0_2.c_2(false, "UserRole(com.eldavel.entity.UserRole).\n"
                  + " Expected:\n" + _infoUserRole + "\n"
                  + " Found:\n" + _existingUserRole);
        }
        final HashMap<String, e_2.a_2> _columnsBranch = new HashMap<String, e_2.a_2>(2);
        _columnsBranch.put("branchId", new e_2.a_2("branchId", "INTEGER", true, 1, null, 1));
        _columnsBranch.put("branchName", new e_2.a_2("branchName", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysBranch = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesBranch = new HashSet<e_2.e_3>(0);
        final e_2 _infoBranch = new e_2("Branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final e_2 _existingBranch = e_2.a(db, "Branch");
        if (!_infoBranch.equals(_existingBranch)) {
          return new m0_2.c_2(false, "Branch(com.eldavel.entity.Branch).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        final HashMap<String, e_2.a_2> _columnsR02QuantityItem = new HashMap<String, e_2.a_2>(6);
        _columnsR02QuantityItem.put("itemId", new e_2.a_2("itemId", "TEXT", true, 1, null, 1));
        _columnsR02QuantityItem.put("rangeName", new e_2.a_2("rangeName", "TEXT", true, 0, null, 1));
        _columnsR02QuantityItem.put("width", new e_2.a_2("width", "REAL", true, 0, null, 1));
        _columnsR02QuantityItem.put("thickness", new e_2.a_2("thickness", "REAL", true, 0, null, 1));
        _columnsR02QuantityItem.put("guardRail", new e_2.a_2("guardRail", "INTEGER", true, 0, null, 1));
        _columnsR02QuantityItem.put("validated", new e_2.a_2("validated", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysR02QuantityItem = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesR02QuantityItem = new HashSet<e_2.e_3>(0);
        final e_2 _infoR02QuantityItem = new e_2("R02QuantityItem", _columnsR02QuantityItem, _foreignKeysR02QuantityItem, _indicesR02QuantityItem);
        final e_2 _existingR02QuantityItem = e_2.a(db, "R02QuantityItem");
        if (!_infoR02QuantityItem.equals(_existingR02QuantityItem)) {
          return new m0_2.c_2(false, "R02QuantityItem(com.eldavel.entity.R02QuantityItem).\n"
                  + " Expected:\n" + _infoR02QuantityItem + "\n"
                  + " Found:\n" + _existingR02QuantityItem);
        }
        final HashMap<String, e_2.a_2> _columnsContractor = new HashMap<String, e_2.a_2>(3);
        _columnsContractor.put("companyId", new e_2.a_2("companyId", "INTEGER", true, 1, null, 1));
        _columnsContractor.put("companyName", new e_2.a_2("companyName", "TEXT", true, 0, null, 1));
        _columnsContractor.put("selected", new e_2.a_2("selected", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysContractor = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesContractor = new HashSet<e_2.e_3>(0);
        final e_2 _infoContractor = new e_2("Contractor", _columnsContractor, _foreignKeysContractor, _indicesContractor);
        final e_2 _existingContractor = e_2.a(db, "Contractor");
        if (!_infoContractor.equals(_existingContractor)) {
          return new m0_2.c_2(false, "Contractor(com.eldavel.entity.Contractor).\n"
                  + " Expected:\n" + _infoContractor + "\n"
                  + " Found:\n" + _existingContractor);
        }
        final HashMap<String, e_2.a_2> _columnsWarningCheck = new HashMap<String, e_2.a_2>(3);
        _columnsWarningCheck.put("checkId", new e_2.a_2("checkId", "INTEGER", true, 1, null, 1));
        _columnsWarningCheck.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsWarningCheck.put("checkItem", new e_2.a_2("checkItem", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysWarningCheck = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesWarningCheck = new HashSet<e_2.e_3>(0);
        final e_2 _infoWarningCheck = new e_2("WarningCheck", _columnsWarningCheck, _foreignKeysWarningCheck, _indicesWarningCheck);
        final e_2 _existingWarningCheck = e_2.a(db, "WarningCheck");
        if (!_infoWarningCheck.equals(_existingWarningCheck)) {
          return new m0_2.c_2(false, "WarningCheck(com.eldavel.entity.WarningCheck).\n"
                  + " Expected:\n" + _infoWarningCheck + "\n"
                  + " Found:\n" + _existingWarningCheck);
        }
        final HashMap<String, e_2.a_2> _columnsWarningCheckItem = new HashMap<String, e_2.a_2>(3);
        _columnsWarningCheckItem.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsWarningCheckItem.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsWarningCheckItem.put("checked", new e_2.a_2("checked", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysWarningCheckItem = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesWarningCheckItem = new HashSet<e_2.e_3>(0);
        final e_2 _infoWarningCheckItem = new e_2("WarningCheckItem", _columnsWarningCheckItem, _foreignKeysWarningCheckItem, _indicesWarningCheckItem);
        final e_2 _existingWarningCheckItem = e_2.a(db, "WarningCheckItem");
        if (!_infoWarningCheckItem.equals(_existingWarningCheckItem)) {
          return new m0_2.c_2(false, "WarningCheckItem(com.eldavel.entity.WarningCheckItem).\n"
                  + " Expected:\n" + _infoWarningCheckItem + "\n"
                  + " Found:\n" + _existingWarningCheckItem);
        }
        // This map must list the same 38 columns as the InspectionReport CREATE statement. Every
        // entry is NOT NULL.
        final HashMap<String, e_2.a_2> _columnsInspectionReport = new HashMap<String, e_2.a_2>(38);
        _columnsInspectionReport.put("reportUuid", new e_2.a_2("reportUuid", "TEXT", true, 1, null, 1));
        _columnsInspectionReport.put("startSection", new e_2.a_2("startSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("endSection", new e_2.a_2("endSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("latitude", new e_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsInspectionReport.put("longitude", new e_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsInspectionReport.put("createdAt", new e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("updatedAt", new e_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("photos", new e_2.a_2("photos", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("contractors", new e_2.a_2("contractors", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("quantityList", new e_2.a_2("quantityList", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionMode", new e_2.a_2("inspectionMode", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("stateId", new e_2.a_2("stateId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("stateName", new e_2.a_2("stateName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("userState", new e_2.a_2("userState", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("districts", new e_2.a_2("districts", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("districtId", new e_2.a_2("districtId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("branchId", new e_2.a_2("branchId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("districtName", new e_2.a_2("districtName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("userDistrict", new e_2.a_2("userDistrict", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("routes", new e_2.a_2("routes", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("routeId", new e_2.a_2("routeId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("routeNumber", new e_2.a_2("routeNumber", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("routeName", new e_2.a_2("routeName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("fromSection", new e_2.a_2("fromSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("toSection", new e_2.a_2("toSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("userRoute", new e_2.a_2("userRoute", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionId", new e_2.a_2("inspectionId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionName", new e_2.a_2("inspectionName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionCategoryItems", new e_2.a_2("inspectionCategoryItems", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("categoryId", new e_2.a_2("categoryId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("categoryCode", new e_2.a_2("categoryCode", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("maximumPhoto", new e_2.a_2("maximumPhoto", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("maximumQuantity", new e_2.a_2("maximumQuantity", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("requiredCompany", new e_2.a_2("requiredCompany", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("directions", new e_2.a_2("directions", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("measurementUnit", new e_2.a_2("measurementUnit", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("defectList", new e_2.a_2("defectList", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysInspectionReport = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesInspectionReport = new HashSet<e_2.e_3>(0);
        final e_2 _infoInspectionReport = new e_2("InspectionReport", _columnsInspectionReport, _foreignKeysInspectionReport, _indicesInspectionReport);
        final e_2 _existingInspectionReport = e_2.a(db, "InspectionReport");
        if (!_infoInspectionReport.equals(_existingInspectionReport)) {
          return new m0_2.c_2(false, "InspectionReport(com.eldavel.entity.InspectionReport).\n"
                  + " Expected:\n" + _infoInspectionReport + "\n"
                  + " Found:\n" + _existingInspectionReport);
        }
        final HashMap<String, e_2.a_2> _columnsInspectionCategory = new HashMap<String, e_2.a_2>(3);
        _columnsInspectionCategory.put("inspectionId", new e_2.a_2("inspectionId", "INTEGER", true, 1, null, 1));
        _columnsInspectionCategory.put("inspectionName", new e_2.a_2("inspectionName", "TEXT", true, 0, null, 1));
        _columnsInspectionCategory.put("inspectionCategoryItems", new e_2.a_2("inspectionCategoryItems", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysInspectionCategory = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesInspectionCategory = new HashSet<e_2.e_3>(0);
        final e_2 _infoInspectionCategory = new e_2("InspectionCategory", _columnsInspectionCategory, _foreignKeysInspectionCategory, _indicesInspectionCategory);
        final e_2 _existingInspectionCategory = e_2.a(db, "InspectionCategory");
        if (!_infoInspectionCategory.equals(_existingInspectionCategory)) {
          return new m0_2.c_2(false, "InspectionCategory(com.eldavel.entity.InspectionCategory).\n"
                  + " Expected:\n" + _infoInspectionCategory + "\n"
                  + " Found:\n" + _existingInspectionCategory);
        }
        final HashMap<String, e_2.a_2> _columnsInspectionCategoryItem = new HashMap<String, e_2.a_2>(9);
        _columnsInspectionCategoryItem.put("categoryId", new e_2.a_2("categoryId", "INTEGER", true, 1, null, 1));
        _columnsInspectionCategoryItem.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("categoryCode", new e_2.a_2("categoryCode", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("maximumPhoto", new e_2.a_2("maximumPhoto", "INTEGER", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("maximumQuantity", new e_2.a_2("maximumQuantity", "INTEGER", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("requiredCompany", new e_2.a_2("requiredCompany", "INTEGER", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("directions", new e_2.a_2("directions", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("measurementUnit", new e_2.a_2("measurementUnit", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("defectList", new e_2.a_2("defectList", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysInspectionCategoryItem = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesInspectionCategoryItem = new HashSet<e_2.e_3>(0);
        final e_2 _infoInspectionCategoryItem = new e_2("InspectionCategoryItem", _columnsInspectionCategoryItem, _foreignKeysInspectionCategoryItem, _indicesInspectionCategoryItem);
        final e_2 _existingInspectionCategoryItem = e_2.a(db, "InspectionCategoryItem");
        if (!_infoInspectionCategoryItem.equals(_existingInspectionCategoryItem)) {
          return new m0_2.c_2(false, "InspectionCategoryItem(com.eldavel.entity.InspectionCategoryItem).\n"
                  + " Expected:\n" + _infoInspectionCategoryItem + "\n"
                  + " Found:\n" + _existingInspectionCategoryItem);
        }
        final HashMap<String, e_2.a_2> _columnsDefect = new HashMap<String, e_2.a_2>(2);
        _columnsDefect.put("defectId", new e_2.a_2("defectId", "INTEGER", true, 1, null, 1));
        _columnsDefect.put("defectName", new e_2.a_2("defectName", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysDefect = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesDefect = new HashSet<e_2.e_3>(0);
        final e_2 _infoDefect = new e_2("Defect", _columnsDefect, _foreignKeysDefect, _indicesDefect);
        final e_2 _existingDefect = e_2.a(db, "Defect");
        if (!_infoDefect.equals(_existingDefect)) {
          return new m0_2.c_2(false, "Defect(com.eldavel.entity.Defect).\n"
                  + " Expected:\n" + _infoDefect + "\n"
                  + " Found:\n" + _existingDefect);
        }
        final HashMap<String, e_2.a_2> _columnsInspectionQuantity = new HashMap<String, e_2.a_2>(7);
        _columnsInspectionQuantity.put("uuid", new e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsInspectionQuantity.put("measurement", new e_2.a_2("measurement", "TEXT", true, 0, null, 1));
        _columnsInspectionQuantity.put("direction", new e_2.a_2("direction", "TEXT", true, 0, null, 1));
        _columnsInspectionQuantity.put("unit", new e_2.a_2("unit", "TEXT", true, 0, null, 1));
        _columnsInspectionQuantity.put("notes", new e_2.a_2("notes", "TEXT", false, 0, null, 1));
        // defectId is the only nullable INTEGER column in the schema. Its entry passes false to
        // match the CREATE statement.
        _columnsInspectionQuantity.put("defectId", new e_2.a_2("defectId", "INTEGER", false, 0, null, 1));
        _columnsInspectionQuantity.put("defectName", new e_2.a_2("defectName", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysInspectionQuantity = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesInspectionQuantity = new HashSet<e_2.e_3>(0);
        final e_2 _infoInspectionQuantity = new e_2("InspectionQuantity", _columnsInspectionQuantity, _foreignKeysInspectionQuantity, _indicesInspectionQuantity);
        final e_2 _existingInspectionQuantity = e_2.a(db, "InspectionQuantity");
        if (!_infoInspectionQuantity.equals(_existingInspectionQuantity)) {
          return new m0_2.c_2(false, "InspectionQuantity(com.eldavel.entity.InspectionQuantity).\n"
                  + " Expected:\n" + _infoInspectionQuantity + "\n"
                  + " Found:\n" + _existingInspectionQuantity);
        }
        final HashMap<String, e_2.a_2> _columnsNotification = new HashMap<String, e_2.a_2>(9);
        _columnsNotification.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("notificationId", new e_2.a_2("notificationId", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsNotification.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNotification.put("message", new e_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsNotification.put("time", new e_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("read", new e_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("icon", new e_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsNotification.put("priority", new e_2.a_2("priority", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysNotification = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesNotification = new HashSet<e_2.e_3>(0);
        final e_2 _infoNotification = new e_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final e_2 _existingNotification = e_2.a(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new m0_2.c_2(false, "Notification(com.eldavel.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, e_2.a_2> _columnsObjectDetection = new HashMap<String, e_2.a_2>(7);
        _columnsObjectDetection.put("detectionUuid", new e_2.a_2("detectionUuid", "TEXT", true, 1, null, 1));
        _columnsObjectDetection.put("latitude", new e_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsObjectDetection.put("longitude", new e_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsObjectDetection.put("startAt", new e_2.a_2("startAt", "INTEGER", true, 0, null, 1));
        _columnsObjectDetection.put("endAt", new e_2.a_2("endAt", "INTEGER", true, 0, null, 1));
        _columnsObjectDetection.put("photos", new e_2.a_2("photos", "TEXT", true, 0, null, 1));
        _columnsObjectDetection.put("detectAccuracy", new e_2.a_2("detectAccuracy", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysObjectDetection = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesObjectDetection = new HashSet<e_2.e_3>(0);
        final e_2 _infoObjectDetection = new e_2("object_detection", _columnsObjectDetection, _foreignKeysObjectDetection, _indicesObjectDetection);
        final e_2 _existingObjectDetection = e_2.a(db, "object_detection");
        if (!_infoObjectDetection.equals(_existingObjectDetection)) {
          return new m0_2.c_2(false, "object_detection(com.eldavel.entity.ObjectDetection).\n"
                  + " Expected:\n" + _infoObjectDetection + "\n"
                  + " Found:\n" + _existingObjectDetection);
        }
        final HashMap<String, e_2.a_2> _columnsDetectAccuracy = new HashMap<String, e_2.a_2>(3);
        _columnsDetectAccuracy.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDetectAccuracy.put("accuracy", new e_2.a_2("accuracy", "REAL", true, 0, null, 1));
        _columnsDetectAccuracy.put("uuid", new e_2.a_2("uuid", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysDetectAccuracy = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesDetectAccuracy = new HashSet<e_2.e_3>(0);
        final e_2 _infoDetectAccuracy = new e_2("detect_accuracy", _columnsDetectAccuracy, _foreignKeysDetectAccuracy, _indicesDetectAccuracy);
        final e_2 _existingDetectAccuracy = e_2.a(db, "detect_accuracy");
        if (!_infoDetectAccuracy.equals(_existingDetectAccuracy)) {
          return new m0_2.c_2(false, "detect_accuracy(com.eldavel.entity.DetectAccuracy).\n"
                  + " Expected:\n" + _infoDetectAccuracy + "\n"
                  + " Found:\n" + _existingDetectAccuracy);
        }
        // This is reached only when all 23 tables matched, and it carries no message.
        return new m0_2.c_2(true, null);
      }

      @Override
      public void onPostMigrate(final j_2 db) {
      }
    }, "85862d2050da80a27dfaee99381e04d0", "3d410d994296fb857f65da48b097dfd6");
    // The open callback built above is passed into this configuration together with values taken
    // from config.
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected o_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same 23 tables, in the same order, as in createAllTables and dropAllTables.
    // room_master_table is left out. A new table must be added to all three lists and to
    // onValidateSchema. Both maps are empty, so no shadow tables or views are declared.
    return new o_2(this, _shadowTablesMap, _viewTables, "State","District","Route","Category","Type","Form","Tools","Report","Photo","UserRole","Branch","R02QuantityItem","Contractor","WarningCheck","WarningCheckItem","InspectionReport","InspectionCategory","InspectionCategoryItem","Defect","InspectionQuantity","Notification","object_detection","detect_accuracy");
  }

  @Override
  public List<b_2> getAutoMigrations(
      final Map<Class<? extends a_2>, a_2> autoMigrationSpecs) {
    // No automatic migrations are supplied. This matches the empty spec set returned by
    // getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each entry is keyed by a DAO interface, and its value is taken from that interface's own
    // _Impl class. A new DAO needs its pair added here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRoleDao.class, UserRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchDao.class, BranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionReportDao.class, InspectionReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionCategoryDao.class, InspectionCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionCategoryItemDao.class, InspectionCategoryItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObjectDetectionDao.class, ObjectDetectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This is double-checked lazy creation. The unlocked read serves every call after the first. The
  // null check is repeated under the lock so that two callers racing on the first call still build
  // only one StateDao_Impl. All accessors lock on this same instance, so concurrent first calls to
  // different accessors wait for each other.
  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one DistrictDao_Impl per
  // database instance.
  @Override
  public DistrictDao districtDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one RouteDao_Impl per
  // database instance.
  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one CategoryDao_Impl per
  // database instance.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one ReportDao_Impl per
  // database instance.
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one ImageDao_Impl per
  // database instance.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one UserRoleDao_Impl per
  // database instance.
  @Override
  public UserRoleDao userRoleDao() {
    if (_userRoleDao != null) {
      return _userRoleDao;
    } else {
      synchronized(this) {
        if(_userRoleDao == null) {
          _userRoleDao = new UserRoleDao_Impl(this);
        }
        return _userRoleDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one BranchDao_Impl per
  // database instance.
  @Override
  public BranchDao branchDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one
  // InspectionReportDao_Impl per database instance.
  @Override
  public InspectionReportDao inspectionReportDao() {
    if (_inspectionReportDao != null) {
      return _inspectionReportDao;
    } else {
      synchronized(this) {
        if(_inspectionReportDao == null) {
          _inspectionReportDao = new InspectionReportDao_Impl(this);
        }
        return _inspectionReportDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one
  // InspectionCategoryDao_Impl per database instance.
  @Override
  public InspectionCategoryDao inspectionCategoryDao() {
    if (_inspectionCategoryDao != null) {
      return _inspectionCategoryDao;
    } else {
      synchronized(this) {
        if(_inspectionCategoryDao == null) {
          _inspectionCategoryDao = new InspectionCategoryDao_Impl(this);
        }
        return _inspectionCategoryDao;
      }
    }
  }

  // This follows the same lazy pattern as stateDao() and builds at most one NotificationDao_Impl
  // per database instance.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
