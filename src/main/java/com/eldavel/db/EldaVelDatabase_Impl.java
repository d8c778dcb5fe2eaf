/*
 * Defines the SQLite schema behind EldaVelDatabase and hands out the data access objects that read
 * and write it. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop,
 * open and validate the 23 entity tables, then passes that delegate to the configured
 * SQLiteOpenHelper factory. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each name the same tables, so a schema change must
 * touch all of them. The DAO accessors share this database object: each builds its DAO on first
 * use under a lock on this object and caches it in a volatile field, so callers always get the
 * same instance.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database class. It fills in the abstract hooks of EldaVelDatabase: the open helper, the
 * invalidation tracker, table clearing, migration and converter lookups, and the DAO accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EldaVelDatabase_Impl extends EldaVelDatabase {
  // Cached DAO instances, one field per accessor below. Each stays null until its accessor first
  // runs, and only that accessor assigns it. volatile lets the unlocked fast-path read in the
  // accessor see a DAO that another thread built completely.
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

  // Builds the SQLite open helper for this database. The RoomOpenHelper created here is the
  // callback that SQLite invokes on create, open, upgrade and downgrade. It forwards to the
  // anonymous delegate below, which owns table creation, dropping and schema validation. The
  // helper returned by config.sqliteOpenHelperFactory is passed back unchanged, so the file name
  // and the SQLite implementation both come from the DatabaseConfiguration the caller built.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 18 is the schema version given to the delegate. SQLite compares it with the version stored
    // in the file to choose between create, upgrade or a plain open. RoomOpenHelper compares the
    // two hash strings that close this call with the value stored in room_master_table, and
    // opening fails if the stored hash matches neither. The first hash must equal the one that
    // createAllTables inserts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      // Runs on a brand-new database file, before onCreate. Every statement uses IF NOT EXISTS, so
      // running it again after dropAllTables rebuilds the tables without error. Columns without
      // NOT NULL here are exactly the ones that onValidateSchema marks as nullable. The two places
      // must stay in step, or validation fails after a migration.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The districts collection of a State is a single TEXT column rather than linked rows. No
        // foreign keys join State, District and Route, so deleting one row never cascades to the
        // others.
        db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`stateId` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `userState` INTEGER NOT NULL, `districts` TEXT NOT NULL, PRIMARY KEY(`stateId`))");
        // branchId in District is an ordinary INTEGER column with no constraint tying it to the
        // Branch table, so a District can name a branchId that has no Branch row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `District` (`districtId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `userDistrict` INTEGER NOT NULL, `routes` TEXT NOT NULL, PRIMARY KEY(`districtId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`routeId` INTEGER NOT NULL, `routeNumber` TEXT NOT NULL, `routeName` TEXT NOT NULL, `fromSection` TEXT NOT NULL, `toSection` TEXT NOT NULL, `userRoute` INTEGER NOT NULL, PRIMARY KEY(`routeId`))");
        // Flag-named columns such as isArahanCategory and checked are INTEGER, because SQLite has
        // no boolean type. types, tools, checklist, programField and imageTpm are TEXT NOT NULL,
        // so whatever is stored there must arrive as a non-null string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `showSectionPerkeja` INTEGER NOT NULL, `isArahanCategory` INTEGER NOT NULL, `isProgramCategory` INTEGER NOT NULL, `isAmaranCategory` INTEGER NOT NULL, `userCategory` INTEGER NOT NULL, `types` TEXT NOT NULL, `tools` TEXT NOT NULL, `checklist` TEXT NOT NULL, `programField` TEXT NOT NULL, `checked` INTEGER NOT NULL, `imageTpm` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // The forms of a Type are kept in one TEXT column. The Form table below is not joined to
        // Type by any key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Type` (`typeId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `forms` TEXT NOT NULL, PRIMARY KEY(`typeId`))");
        // Form is keyed by its TEXT column key, so there is at most one row per key. placeholder
        // and helperText are its only nullable columns. Backticks quote every identifier, which
        // lets SQL keywords such as key and values serve as column names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Form` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `required` INTEGER NOT NULL, `placeholder` TEXT, `helperText` TEXT, `hasRange` INTEGER NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Tools and Contractor each carry a selected INTEGER beside their id and name, so a
        // selection state is stored together with the list entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tools` (`toolId` INTEGER NOT NULL, `toolName` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`toolId`))");
        // Report has 55 columns. Its own fields run from reportUuid through warningNotes, followed
        // by copies of every State, District, Route and Category column, so each report carries
        // its own snapshot of those values. Only reportUuid is a key. The copied stateId,
        // districtId, routeId and categoryId are ordinary columns, so later edits to the source
        // rows do not reach saved reports. notes and warningNotes are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`reportUuid` TEXT NOT NULL, `section` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, `quantities` TEXT NOT NULL, `numberOfWorker` INTEGER NOT NULL, `photoMode` TEXT NOT NULL, `weather` INTEGER NOT NULL, `notes` TEXT, `otherTools` TEXT NOT NULL, `docketNumber` TEXT NOT NULL, `docketQuantity` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `quantityDetail` TEXT NOT NULL, `reportType` INTEGER NOT NULL, `contractors` TEXT NOT NULL, `instructionId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `programDateStart` INTEGER NOT NULL, `programDateEnd` INTEGER NOT NULL, `isTipsShown` INTEGER NOT NULL, `warningNotes` TEXT, `stateId` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `userState` INTEGER NOT NULL, `districts` TEXT NOT NULL, `districtId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `userDistrict` INTEGER NOT NULL, `routes` TEXT NOT NULL, `routeId` INTEGER NOT NULL, `routeNumber` TEXT NOT NULL, `routeName` TEXT NOT NULL, `fromSection` TEXT NOT NULL, `toSection` TEXT NOT NULL, `userRoute` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `showSectionPerkeja` INTEGER NOT NULL, `isArahanCategory` INTEGER NOT NULL, `isProgramCategory` INTEGER NOT NULL, `isAmaranCategory` INTEGER NOT NULL, `userCategory` INTEGER NOT NULL, `types` TEXT NOT NULL, `tools` TEXT NOT NULL, `checklist` TEXT NOT NULL, `programField` TEXT NOT NULL, `checked` INTEGER NOT NULL, `imageTpm` TEXT NOT NULL, PRIMARY KEY(`reportUuid`))");
        // Photo takes its id from AUTOINCREMENT, so SQLite never reuses an id, even after rows are
        // deleted. uuid is a plain TEXT column, not a key, so many photos may share one uuid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `path` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `extraType` INTEGER NOT NULL)");
        // UserRole and Branch are two-column lookup tables keyed by an INTEGER id that the writer
        // supplies rather than SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRole` (`roleId` INTEGER NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`roleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Branch` (`branchId` INTEGER NOT NULL, `branchName` TEXT NOT NULL, PRIMARY KEY(`branchId`))");
        // width and thickness are REAL, so they keep fractional values, while guardRail and
        // validated are INTEGER. The key itemId is TEXT, not an autoincrement number, so the
        // writer must supply a unique id for each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `R02QuantityItem` (`itemId` TEXT NOT NULL, `rangeName` TEXT NOT NULL, `width` REAL NOT NULL, `thickness` REAL NOT NULL, `guardRail` INTEGER NOT NULL, `validated` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contractor` (`companyId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`companyId`))");
        // WarningCheck stores its checkItem collection as one TEXT column. WarningCheckItem rows
        // below are not linked to it by any key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarningCheck` (`checkId` INTEGER NOT NULL, `title` TEXT NOT NULL, `checkItem` TEXT NOT NULL, PRIMARY KEY(`checkId`))");
        // The id of WarningCheckItem is an INTEGER primary key without AUTOINCREMENT, so the
        // caller chooses ids and a repeated id collides with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WarningCheckItem` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // InspectionReport has 38 columns. Its own fields run from reportUuid through
        // inspectionMode, followed by copies of the State, District, Route, InspectionCategory and
        // InspectionCategoryItem columns. As in Report, the copied ids are not keys. Its
        // categoryId column comes from the InspectionCategoryItem layout, not from the Category
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionReport` (`reportUuid` TEXT NOT NULL, `startSection` TEXT NOT NULL, `endSection` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, `contractors` TEXT NOT NULL, `quantityList` TEXT NOT NULL, `inspectionMode` INTEGER NOT NULL, `stateId` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `userState` INTEGER NOT NULL, `districts` TEXT NOT NULL, `districtId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `userDistrict` INTEGER NOT NULL, `routes` TEXT NOT NULL, `routeId` INTEGER NOT NULL, `routeNumber` TEXT NOT NULL, `routeName` TEXT NOT NULL, `fromSection` TEXT NOT NULL, `toSection` TEXT NOT NULL, `userRoute` INTEGER NOT NULL, `inspectionId` INTEGER NOT NULL, `inspectionName` TEXT NOT NULL, `inspectionCategoryItems` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `maximumPhoto` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `requiredCompany` INTEGER NOT NULL, `directions` TEXT NOT NULL, `measurementUnit` TEXT NOT NULL, `defectList` TEXT NOT NULL, PRIMARY KEY(`reportUuid`))");
        // InspectionCategory keeps its items as one TEXT column, inspectionCategoryItems, and is
        // not joined by key to the InspectionCategoryItem table that follows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionCategory` (`inspectionId` INTEGER NOT NULL, `inspectionName` TEXT NOT NULL, `inspectionCategoryItems` TEXT NOT NULL, PRIMARY KEY(`inspectionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionCategoryItem` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `maximumPhoto` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `requiredCompany` INTEGER NOT NULL, `directions` TEXT NOT NULL, `measurementUnit` TEXT NOT NULL, `defectList` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // Defect is a two-column lookup keyed by defectId. InspectionQuantity repeats defectId and
        // defectName instead of referencing this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Defect` (`defectId` INTEGER NOT NULL, `defectName` TEXT NOT NULL, PRIMARY KEY(`defectId`))");
        // defectId and defectName may be null, so a quantity can exist with no defect attached,
        // and notes is nullable as well. uuid is the key and is supplied by the writer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionQuantity` (`uuid` TEXT NOT NULL, `measurement` TEXT NOT NULL, `direction` TEXT NOT NULL, `unit` TEXT NOT NULL, `notes` TEXT, `defectId` INTEGER, `defectName` TEXT, PRIMARY KEY(`uuid`))");
        // Notification has its own AUTOINCREMENT id separate from notificationId, which is an
        // ordinary INTEGER column, so the same notificationId may be stored more than once. icon
        // is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL, `icon` TEXT, `priority` INTEGER NOT NULL)");
        // This table and detect_accuracy use snake_case names. The SQL name, not the entity class
        // name, is what onValidateSchema, the invalidation tracker and clearAllTables must repeat
        // exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `object_detection` (`detectionUuid` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `photos` TEXT NOT NULL, `detectAccuracy` TEXT NOT NULL, PRIMARY KEY(`detectionUuid`))");
        // detect_accuracy rows get AUTOINCREMENT ids. They relate to other data only through the
        // uuid TEXT column, which has no index or foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `detect_accuracy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accuracy` REAL NOT NULL, `uuid` TEXT NOT NULL)");
        // Bookkeeping table that RoomOpenHelper reads when the file is opened. It is absent from
        // dropAllTables, clearAllTables and the tracker list, so its row survives both dropping
        // and clearing.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at this fixed id and rewrites it whenever the
        // tables are rebuilt. The hash must equal the first hash passed to RoomOpenHelper at the
        // end of createOpenHelper, so both places change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85862d2050da80a27dfaee99381e04d0')");
      }

      // Drops every entity table but leaves room_master_table, whose row createAllTables then
      // overwrites. RoomOpenHelper reaches this on the destructive path, when no migration covers
      // the version change and the configuration allows losing data. IF EXISTS lets it run on a
      // partly built file without failing.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No foreign keys link these tables, so the drop order carries no dependency, and a
        // failure partway leaves the remaining tables intact.
        db.execSQL("DROP TABLE IF EXISTS `State`");
        db.execSQL("DROP TABLE IF EXISTS `District`");
        db.execSQL("DROP TABLE IF EXISTS `Route`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Type`");
        db.execSQL("DROP TABLE IF EXISTS `Form`");
        db.execSQL("DROP TABLE IF EXISTS `Tools`");
        db.execSQL("DROP TABLE IF EXISTS `Report`");
        db.execSQL("DROP TABLE IF EXISTS `Photo`");
        db.execSQL("DROP TABLE IF EXISTS `UserRole`");
        db.execSQL("DROP TABLE IF EXISTS `Branch`");
        db.execSQL("DROP TABLE IF EXISTS `R02QuantityItem`");
        db.execSQL("DROP TABLE IF EXISTS `Contractor`");
        db.execSQL("DROP TABLE IF EXISTS `WarningCheck`");
        db.execSQL("DROP TABLE IF EXISTS `WarningCheckItem`");
        db.execSQL("DROP TABLE IF EXISTS `InspectionReport`");
        db.execSQL("DROP TABLE IF EXISTS `InspectionCategory`");
        db.execSQL("DROP TABLE IF EXISTS `InspectionCategoryItem`");
        db.execSQL("DROP TABLE IF EXISTS `Defect`");
        db.execSQL("DROP TABLE IF EXISTS `InspectionQuantity`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `object_detection`");
        db.execSQL("DROP TABLE IF EXISTS `detect_accuracy`");
        // mCallbacks can be null, as this check shows. The indexed loop walks the callbacks in
        // list order, and each sees onDestructiveMigration only after every table is already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables has built the schema of a new file, so callbacks can seed
      // rows into tables that already exist. Nothing runs if mCallbacks is null.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migration step has finished.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored first, because the tracker setup on the next line and any
        // callback that reaches the database through this object depend on mDatabase being set.
        mDatabase = db;
        // Sets up the change tracking configured in createInvalidationTracker on this connection.
        // It runs before the callbacks so they find the database fully prepared.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migration steps run. It removes the full-text search sync triggers that Room
      // maintains. None of the tables created above is a full-text table, so there is nothing for
      // onPostMigrate to restore.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks that each table in the opened file matches the expected schema, in the same order
      // the tables are created. Each block builds the expected TableInfo, reads the actual one
      // with TableInfo.read, and returns a failed result at the first mismatch, so only the first
      // differing table is reported. RoomOpenHelper uses the result to reject a migration that
      // left the schema wrong.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are, in order: the name, the SQL type, whether it is NOT NULL, its
        // position in the primary key (1 for the key column, 0 otherwise), and its default value,
        // where null means none. The map's size hint equals the column count, 4 here. A column
        // added to a CREATE statement but not to its map makes validation fail after a migration.
        final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(4);
        _columnsState.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 1, null, 1));
        _columnsState.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, 1));
        _columnsState.put("userState", new TableInfo.Column("userState", "INTEGER", true, 0, null, 1));
        _columnsState.put("districts", new TableInfo.Column("districts", "TEXT", true, 0, null, 1));
        // Empty sets mean the expected table has no foreign keys and no indices. An existing table
        // that had gained an index would no longer compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoState = new TableInfo("State", _columnsState, _foreignKeysState, _indicesState);
        // Reads the real column, key and index layout from the open file. A missing table yields a
        // TableInfo with no columns, which cannot equal the expected one.
        final TableInfo _existingState = TableInfo.read(db, "State");
        // The comparison covers each column's name, type affinity, nullability and key position.
        // For example, if a migration left stateName nullable, notNull true against false breaks
        // equality and this branch returns.
        if (!_infoState.equals(_existingState)) {
          // The message names the table and entity class and prints the expected and found
          // layouts, so a failed migration can be traced from the error Room raises with it.
          return new RoomOpenHelper.ValidationResult(false, "State(com.eldavel.entity.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        // District expects 5 columns, with districtId as the only key column. branchId is checked
        // only as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(5);
        _columnsDistrict.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 1, null, 1));
        _columnsDistrict.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, 1));
        _columnsDistrict.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, 1));
        _columnsDistrict.put("userDistrict", new TableInfo.Column("userDistrict", "INTEGER", true, 0, null, 1));
        _columnsDistrict.put("routes", new TableInfo.Column("routes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("District", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(db, "District");
        if (!_infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "District(com.eldavel.entity.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        // Route expects 6 columns. fromSection and toSection are TEXT NOT NULL, so sections are
        // compared as strings, not numbers.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(6);
        _columnsRoute.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 1, null, 1));
        _columnsRoute.put("routeNumber", new TableInfo.Column("routeNumber", "TEXT", true, 0, null, 1));
        _columnsRoute.put("routeName", new TableInfo.Column("routeName", "TEXT", true, 0, null, 1));
        _columnsRoute.put("fromSection", new TableInfo.Column("fromSection", "TEXT", true, 0, null, 1));
        _columnsRoute.put("toSection", new TableInfo.Column("toSection", "TEXT", true, 0, null, 1));
        _columnsRoute.put("userRoute", new TableInfo.Column("userRoute", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(db, "Route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(com.eldavel.entity.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // Category expects 13 columns. The same 13 also appear in the Report layout, but each
        // table is validated on its own, so a change must be mirrored in both maps and both CREATE
        // statements.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(13);
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsCategory.put("showSectionPerkeja", new TableInfo.Column("showSectionPerkeja", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("isArahanCategory", new TableInfo.Column("isArahanCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("isProgramCategory", new TableInfo.Column("isProgramCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("isAmaranCategory", new TableInfo.Column("isAmaranCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("userCategory", new TableInfo.Column("userCategory", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("types", new TableInfo.Column("types", "TEXT", true, 0, null, 1));
        _columnsCategory.put("tools", new TableInfo.Column("tools", "TEXT", true, 0, null, 1));
        _columnsCategory.put("checklist", new TableInfo.Column("checklist", "TEXT", true, 0, null, 1));
        _columnsCategory.put("programField", new TableInfo.Column("programField", "TEXT", true, 0, null, 1));
        _columnsCategory.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("imageTpm", new TableInfo.Column("imageTpm", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.eldavel.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Type expects 3 columns, with forms as TEXT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsType = new HashMap<String, TableInfo.Column>(3);
        _columnsType.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, 1));
        _columnsType.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, 1));
        _columnsType.put("forms", new TableInfo.Column("forms", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoType = new TableInfo("Type", _columnsType, _foreignKeysType, _indicesType);
        final TableInfo _existingType = TableInfo.read(db, "Type");
        if (!_infoType.equals(_existingType)) {
          return new RoomOpenHelper.ValidationResult(false, "Type(com.eldavel.entity.Type).\n"
                  + " Expected:\n" + _infoType + "\n"
                  + " Found:\n" + _existingType);
        }
        // placeholder and helperText are passed false for notNull, mirroring the CREATE statement,
        // where they lack NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsForm = new HashMap<String, TableInfo.Column>(8);
        _columnsForm.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsForm.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsForm.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsForm.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
        _columnsForm.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, 1));
        _columnsForm.put("helperText", new TableInfo.Column("helperText", "TEXT", false, 0, null, 1));
        _columnsForm.put("hasRange", new TableInfo.Column("hasRange", "INTEGER", true, 0, null, 1));
        _columnsForm.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForm = new TableInfo("Form", _columnsForm, _foreignKeysForm, _indicesForm);
        final TableInfo _existingForm = TableInfo.read(db, "Form");
        if (!_infoForm.equals(_existingForm)) {
          return new RoomOpenHelper.ValidationResult(false, "Form(com.eldavel.entity.Form).\n"
                  + " Expected:\n" + _infoForm + "\n"
                  + " Found:\n" + _existingForm);
        }
        // Tools and, further down, Contractor expect the same shape: an INTEGER key, a TEXT name
        // and a selected INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTools = new HashMap<String, TableInfo.Column>(3);
        _columnsTools.put("toolId", new TableInfo.Column("toolId", "INTEGER", true, 1, null, 1));
        _columnsTools.put("toolName", new TableInfo.Column("toolName", "TEXT", true, 0, null, 1));
        _columnsTools.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTools = new TableInfo("Tools", _columnsTools, _foreignKeysTools, _indicesTools);
        final TableInfo _existingTools = TableInfo.read(db, "Tools");
        if (!_infoTools.equals(_existingTools)) {
          return new RoomOpenHelper.ValidationResult(false, "Tools(com.eldavel.entity.Tools).\n"
                  + " Expected:\n" + _infoTools + "\n"
                  + " Found:\n" + _existingTools);
        }
        // Report is the widest table, with 55 expected columns in a map sized 55. Its copied
        // State, District, Route and Category columns are checked one by one, so a column added to
        // Category must also be added here and to the Report CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(55);
        _columnsReport.put("reportUuid", new TableInfo.Column("reportUuid", "TEXT", true, 1, null, 1));
        _columnsReport.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, 1));
        _columnsReport.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsReport.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsReport.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsReport.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsReport.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
        _columnsReport.put("quantities", new TableInfo.Column("quantities", "TEXT", true, 0, null, 1));
        _columnsReport.put("numberOfWorker", new TableInfo.Column("numberOfWorker", "INTEGER", true, 0, null, 1));
        _columnsReport.put("photoMode", new TableInfo.Column("photoMode", "TEXT", true, 0, null, 1));
        _columnsReport.put("weather", new TableInfo.Column("weather", "INTEGER", true, 0, null, 1));
        // notes and, further down, warningNotes are the only nullable Report columns. All other
        // columns require a value.
        _columnsReport.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsReport.put("otherTools", new TableInfo.Column("otherTools", "TEXT", true, 0, null, 1));
        _columnsReport.put("docketNumber", new TableInfo.Column("docketNumber", "TEXT", true, 0, null, 1));
        _columnsReport.put("docketQuantity", new TableInfo.Column("docketQuantity", "TEXT", true, 0, null, 1));
        _columnsReport.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, 1));
        _columnsReport.put("totalLength", new TableInfo.Column("totalLength", "INTEGER", true, 0, null, 1));
        _columnsReport.put("quantityDetail", new TableInfo.Column("quantityDetail", "TEXT", true, 0, null, 1));
        _columnsReport.put("reportType", new TableInfo.Column("reportType", "INTEGER", true, 0, null, 1));
        _columnsReport.put("contractors", new TableInfo.Column("contractors", "TEXT", true, 0, null, 1));
        _columnsReport.put("instructionId", new TableInfo.Column("instructionId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("programDateStart", new TableInfo.Column("programDateStart", "INTEGER", true, 0, null, 1));
        _columnsReport.put("programDateEnd", new TableInfo.Column("programDateEnd", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isTipsShown", new TableInfo.Column("isTipsShown", "INTEGER", true, 0, null, 1));
        _columnsReport.put("warningNotes", new TableInfo.Column("warningNotes", "TEXT", false, 0, null, 1));
        _columnsReport.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, 1));
        _columnsReport.put("userState", new TableInfo.Column("userState", "INTEGER", true, 0, null, 1));
        _columnsReport.put("districts", new TableInfo.Column("districts", "TEXT", true, 0, null, 1));
        _columnsReport.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, 1));
        _columnsReport.put("userDistrict", new TableInfo.Column("userDistrict", "INTEGER", true, 0, null, 1));
        _columnsReport.put("routes", new TableInfo.Column("routes", "TEXT", true, 0, null, 1));
        _columnsReport.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("routeNumber", new TableInfo.Column("routeNumber", "TEXT", true, 0, null, 1));
        _columnsReport.put("routeName", new TableInfo.Column("routeName", "TEXT", true, 0, null, 1));
        _columnsReport.put("fromSection", new TableInfo.Column("fromSection", "TEXT", true, 0, null, 1));
        _columnsReport.put("toSection", new TableInfo.Column("toSection", "TEXT", true, 0, null, 1));
        _columnsReport.put("userRoute", new TableInfo.Column("userRoute", "INTEGER", true, 0, null, 1));
        _columnsReport.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsReport.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsReport.put("showSectionPerkeja", new TableInfo.Column("showSectionPerkeja", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isArahanCategory", new TableInfo.Column("isArahanCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isProgramCategory", new TableInfo.Column("isProgramCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("isAmaranCategory", new TableInfo.Column("isAmaranCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("userCategory", new TableInfo.Column("userCategory", "INTEGER", true, 0, null, 1));
        _columnsReport.put("types", new TableInfo.Column("types", "TEXT", true, 0, null, 1));
        _columnsReport.put("tools", new TableInfo.Column("tools", "TEXT", true, 0, null, 1));
        _columnsReport.put("checklist", new TableInfo.Column("checklist", "TEXT", true, 0, null, 1));
        _columnsReport.put("programField", new TableInfo.Column("programField", "TEXT", true, 0, null, 1));
        _columnsReport.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
        _columnsReport.put("imageTpm", new TableInfo.Column("imageTpm", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReport = new TableInfo("Report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(db, "Report");
        if (!_infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "Report(com.eldavel.entity.Report).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        // id is checked as an INTEGER at key position 1. AUTOINCREMENT is not part of this
        // comparison, which covers only columns, foreign keys and indices.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(8);
        _columnsPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhoto.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsPhoto.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("extraType", new TableInfo.Column("extraType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "Photo(com.eldavel.entity.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // UserRole and Branch below each expect exactly two columns: an INTEGER key and a TEXT
        // name.
        final HashMap<String, TableInfo.Column> _columnsUserRole = new HashMap<String, TableInfo.Column>(2);
        _columnsUserRole.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 1, null, 1));
        _columnsUserRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRole = new TableInfo("UserRole", _columnsUserRole, _foreignKeysUserRole, _indicesUserRole);
        final TableInfo _existingUserRole = TableInfo.read(db, "UserRole");
        if (!_infoUserRole.equals(_existingUserRole)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRole(com.eldavel.entity.UserRole).\n"
                  + " Expected:\n" + _infoUserRole + "\n"
                  + " Found:\n" + _existingUserRole);
        }
        final HashMap<String, TableInfo.Column> _columnsBranch = new HashMap<String, TableInfo.Column>(2);
        _columnsBranch.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 1, null, 1));
        _columnsBranch.put("branchName", new TableInfo.Column("branchName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranch = new TableInfo("Branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final TableInfo _existingBranch = TableInfo.read(db, "Branch");
        if (!_infoBranch.equals(_existingBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "Branch(com.eldavel.entity.Branch).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        // R02QuantityItem expects a TEXT key, itemId, with width and thickness as REAL. Changing
        // either to INTEGER would fail the affinity check.
        final HashMap<String, TableInfo.Column> _columnsR02QuantityItem = new HashMap<String, TableInfo.Column>(6);
        _columnsR02QuantityItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsR02QuantityItem.put("rangeName", new TableInfo.Column("rangeName", "TEXT", true, 0, null, 1));
        _columnsR02QuantityItem.put("width", new TableInfo.Column("width", "REAL", true, 0, null, 1));
        _columnsR02QuantityItem.put("thickness", new TableInfo.Column("thickness", "REAL", true, 0, null, 1));
        _columnsR02QuantityItem.put("guardRail", new TableInfo.Column("guardRail", "INTEGER", true, 0, null, 1));
        _columnsR02QuantityItem.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysR02QuantityItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesR02QuantityItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoR02QuantityItem = new TableInfo("R02QuantityItem", _columnsR02QuantityItem, _foreignKeysR02QuantityItem, _indicesR02QuantityItem);
        final TableInfo _existingR02QuantityItem = TableInfo.read(db, "R02QuantityItem");
        if (!_infoR02QuantityItem.equals(_existingR02QuantityItem)) {
          return new RoomOpenHelper.ValidationResult(false, "R02QuantityItem(com.eldavel.entity.R02QuantityItem).\n"
                  + " Expected:\n" + _infoR02QuantityItem + "\n"
                  + " Found:\n" + _existingR02QuantityItem);
        }
        final HashMap<String, TableInfo.Column> _columnsContractor = new HashMap<String, TableInfo.Column>(3);
        _columnsContractor.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 1, null, 1));
        _columnsContractor.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, 1));
        _columnsContractor.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractor = new TableInfo("Contractor", _columnsContractor, _foreignKeysContractor, _indicesContractor);
        final TableInfo _existingContractor = TableInfo.read(db, "Contractor");
        if (!_infoContractor.equals(_existingContractor)) {
          return new RoomOpenHelper.ValidationResult(false, "Contractor(com.eldavel.entity.Contractor).\n"
                  + " Expected:\n" + _infoContractor + "\n"
                  + " Found:\n" + _existingContractor);
        }
        // WarningCheck and WarningCheckItem each expect 3 columns with an INTEGER key at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsWarningCheck = new HashMap<String, TableInfo.Column>(3);
        _columnsWarningCheck.put("checkId", new TableInfo.Column("checkId", "INTEGER", true, 1, null, 1));
        _columnsWarningCheck.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsWarningCheck.put("checkItem", new TableInfo.Column("checkItem", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarningCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarningCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarningCheck = new TableInfo("WarningCheck", _columnsWarningCheck, _foreignKeysWarningCheck, _indicesWarningCheck);
        final TableInfo _existingWarningCheck = TableInfo.read(db, "WarningCheck");
        if (!_infoWarningCheck.equals(_existingWarningCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "WarningCheck(com.eldavel.entity.WarningCheck).\n"
                  + " Expected:\n" + _infoWarningCheck + "\n"
                  + " Found:\n" + _existingWarningCheck);
        }
        final HashMap<String, TableInfo.Column> _columnsWarningCheckItem = new HashMap<String, TableInfo.Column>(3);
        _columnsWarningCheckItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWarningCheckItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWarningCheckItem.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarningCheckItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWarningCheckItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarningCheckItem = new TableInfo("WarningCheckItem", _columnsWarningCheckItem, _foreignKeysWarningCheckItem, _indicesWarningCheckItem);
        final TableInfo _existingWarningCheckItem = TableInfo.read(db, "WarningCheckItem");
        if (!_infoWarningCheckItem.equals(_existingWarningCheckItem)) {
          return new RoomOpenHelper.ValidationResult(false, "WarningCheckItem(com.eldavel.entity.WarningCheckItem).\n"
                  + " Expected:\n" + _infoWarningCheckItem + "\n"
                  + " Found:\n" + _existingWarningCheckItem);
        }
        // InspectionReport expects 38 columns in the order of its CREATE statement: its own
        // fields, then the State, District, Route, InspectionCategory and InspectionCategoryItem
        // copies.
        final HashMap<String, TableInfo.Column> _columnsInspectionReport = new HashMap<String, TableInfo.Column>(38);
        _columnsInspectionReport.put("reportUuid", new TableInfo.Column("reportUuid", "TEXT", true, 1, null, 1));
        _columnsInspectionReport.put("startSection", new TableInfo.Column("startSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("endSection", new TableInfo.Column("endSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsInspectionReport.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsInspectionReport.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("contractors", new TableInfo.Column("contractors", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("quantityList", new TableInfo.Column("quantityList", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionMode", new TableInfo.Column("inspectionMode", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("userState", new TableInfo.Column("userState", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("districts", new TableInfo.Column("districts", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("userDistrict", new TableInfo.Column("userDistrict", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("routes", new TableInfo.Column("routes", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("routeNumber", new TableInfo.Column("routeNumber", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("routeName", new TableInfo.Column("routeName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("fromSection", new TableInfo.Column("fromSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("toSection", new TableInfo.Column("toSection", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("userRoute", new TableInfo.Column("userRoute", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionName", new TableInfo.Column("inspectionName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("inspectionCategoryItems", new TableInfo.Column("inspectionCategoryItems", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("maximumPhoto", new TableInfo.Column("maximumPhoto", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("maximumQuantity", new TableInfo.Column("maximumQuantity", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("requiredCompany", new TableInfo.Column("requiredCompany", "INTEGER", true, 0, null, 1));
        _columnsInspectionReport.put("directions", new TableInfo.Column("directions", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("measurementUnit", new TableInfo.Column("measurementUnit", "TEXT", true, 0, null, 1));
        _columnsInspectionReport.put("defectList", new TableInfo.Column("defectList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionReport = new TableInfo("InspectionReport", _columnsInspectionReport, _foreignKeysInspectionReport, _indicesInspectionReport);
        final TableInfo _existingInspectionReport = TableInfo.read(db, "InspectionReport");
        if (!_infoInspectionReport.equals(_existingInspectionReport)) {
          return new RoomOpenHelper.ValidationResult(false, "InspectionReport(com.eldavel.entity.InspectionReport).\n"
                  + " Expected:\n" + _infoInspectionReport + "\n"
                  + " Found:\n" + _existingInspectionReport);
        }
        // InspectionCategory expects 3 columns, its items held in the single TEXT column
        // inspectionCategoryItems.
        final HashMap<String, TableInfo.Column> _columnsInspectionCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsInspectionCategory.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 1, null, 1));
        _columnsInspectionCategory.put("inspectionName", new TableInfo.Column("inspectionName", "TEXT", true, 0, null, 1));
        _columnsInspectionCategory.put("inspectionCategoryItems", new TableInfo.Column("inspectionCategoryItems", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionCategory = new TableInfo("InspectionCategory", _columnsInspectionCategory, _foreignKeysInspectionCategory, _indicesInspectionCategory);
        final TableInfo _existingInspectionCategory = TableInfo.read(db, "InspectionCategory");
        if (!_infoInspectionCategory.equals(_existingInspectionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "InspectionCategory(com.eldavel.entity.InspectionCategory).\n"
                  + " Expected:\n" + _infoInspectionCategory + "\n"
                  + " Found:\n" + _existingInspectionCategory);
        }
        // InspectionCategoryItem expects 9 columns keyed by categoryId. These same 9 columns close
        // the InspectionReport layout above.
        final HashMap<String, TableInfo.Column> _columnsInspectionCategoryItem = new HashMap<String, TableInfo.Column>(9);
        _columnsInspectionCategoryItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
        _columnsInspectionCategoryItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("maximumPhoto", new TableInfo.Column("maximumPhoto", "INTEGER", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("maximumQuantity", new TableInfo.Column("maximumQuantity", "INTEGER", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("requiredCompany", new TableInfo.Column("requiredCompany", "INTEGER", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("directions", new TableInfo.Column("directions", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("measurementUnit", new TableInfo.Column("measurementUnit", "TEXT", true, 0, null, 1));
        _columnsInspectionCategoryItem.put("defectList", new TableInfo.Column("defectList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionCategoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionCategoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionCategoryItem = new TableInfo("InspectionCategoryItem", _columnsInspectionCategoryItem, _foreignKeysInspectionCategoryItem, _indicesInspectionCategoryItem);
        final TableInfo _existingInspectionCategoryItem = TableInfo.read(db, "InspectionCategoryItem");
        if (!_infoInspectionCategoryItem.equals(_existingInspectionCategoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "InspectionCategoryItem(com.eldavel.entity.InspectionCategoryItem).\n"
                  + " Expected:\n" + _infoInspectionCategoryItem + "\n"
                  + " Found:\n" + _existingInspectionCategoryItem);
        }
        // Defect expects 2 columns keyed by defectId.
        final HashMap<String, TableInfo.Column> _columnsDefect = new HashMap<String, TableInfo.Column>(2);
        _columnsDefect.put("defectId", new TableInfo.Column("defectId", "INTEGER", true, 1, null, 1));
        _columnsDefect.put("defectName", new TableInfo.Column("defectName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefect = new TableInfo("Defect", _columnsDefect, _foreignKeysDefect, _indicesDefect);
        final TableInfo _existingDefect = TableInfo.read(db, "Defect");
        if (!_infoDefect.equals(_existingDefect)) {
          return new RoomOpenHelper.ValidationResult(false, "Defect(com.eldavel.entity.Defect).\n"
                  + " Expected:\n" + _infoDefect + "\n"
                  + " Found:\n" + _existingDefect);
        }
        // InspectionQuantity is the only table whose expected columns include a nullable INTEGER,
        // defectId. A NOT NULL defectId in the file would fail here.
        final HashMap<String, TableInfo.Column> _columnsInspectionQuantity = new HashMap<String, TableInfo.Column>(7);
        _columnsInspectionQuantity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsInspectionQuantity.put("measurement", new TableInfo.Column("measurement", "TEXT", true, 0, null, 1));
        _columnsInspectionQuantity.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, 1));
        _columnsInspectionQuantity.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsInspectionQuantity.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsInspectionQuantity.put("defectId", new TableInfo.Column("defectId", "INTEGER", false, 0, null, 1));
        _columnsInspectionQuantity.put("defectName", new TableInfo.Column("defectName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionQuantity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionQuantity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionQuantity = new TableInfo("InspectionQuantity", _columnsInspectionQuantity, _foreignKeysInspectionQuantity, _indicesInspectionQuantity);
        final TableInfo _existingInspectionQuantity = TableInfo.read(db, "InspectionQuantity");
        if (!_infoInspectionQuantity.equals(_existingInspectionQuantity)) {
          return new RoomOpenHelper.ValidationResult(false, "InspectionQuantity(com.eldavel.entity.InspectionQuantity).\n"
                  + " Expected:\n" + _infoInspectionQuantity + "\n"
                  + " Found:\n" + _existingInspectionQuantity);
        }
        // In Notification, id is the autoincrement key at position 1, and icon is expected to be
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsNotification.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsNotification.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.eldavel.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // object_detection expects 7 columns keyed by the TEXT detectionUuid. Its photos and
        // detectAccuracy columns are TEXT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsObjectDetection = new HashMap<String, TableInfo.Column>(7);
        _columnsObjectDetection.put("detectionUuid", new TableInfo.Column("detectionUuid", "TEXT", true, 1, null, 1));
        _columnsObjectDetection.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsObjectDetection.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsObjectDetection.put("startAt", new TableInfo.Column("startAt", "INTEGER", true, 0, null, 1));
        _columnsObjectDetection.put("endAt", new TableInfo.Column("endAt", "INTEGER", true, 0, null, 1));
        _columnsObjectDetection.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
        _columnsObjectDetection.put("detectAccuracy", new TableInfo.Column("detectAccuracy", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObjectDetection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObjectDetection = new HashSet<TableInfo.Index>(0);
        // The name given here and to TableInfo.read is object_detection, while the message below
        // names the entity class ObjectDetection. Only the SQL name has to match the file.
        final TableInfo _infoObjectDetection = new TableInfo("object_detection", _columnsObjectDetection, _foreignKeysObjectDetection, _indicesObjectDetection);
        final TableInfo _existingObjectDetection = TableInfo.read(db, "object_detection");
        if (!_infoObjectDetection.equals(_existingObjectDetection)) {
          return new RoomOpenHelper.ValidationResult(false, "object_detection(com.eldavel.entity.ObjectDetection).\n"
                  + " Expected:\n" + _infoObjectDetection + "\n"
                  + " Found:\n" + _existingObjectDetection);
        }
        // detect_accuracy expects 3 columns, with accuracy as REAL and id as the key.
        final HashMap<String, TableInfo.Column> _columnsDetectAccuracy = new HashMap<String, TableInfo.Column>(3);
        _columnsDetectAccuracy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDetectAccuracy.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsDetectAccuracy.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetectAccuracy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetectAccuracy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetectAccuracy = new TableInfo("detect_accuracy", _columnsDetectAccuracy, _foreignKeysDetectAccuracy, _indicesDetectAccuracy);
        final TableInfo _existingDetectAccuracy = TableInfo.read(db, "detect_accuracy");
        if (!_infoDetectAccuracy.equals(_existingDetectAccuracy)) {
          return new RoomOpenHelper.ValidationResult(false, "detect_accuracy(com.eldavel.entity.DetectAccuracy).\n"
                  + " Expected:\n" + _infoDetectAccuracy + "\n"
                  + " Found:\n" + _existingDetectAccuracy);
        }
        // Reached only when all 23 tables compare equal. The null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because onPreMigrate only removed full-text triggers, and no table here needs
      // them back.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "85862d2050da80a27dfaee99381e04d0", "3d410d994296fb857f65da48b097dfd6");
    // The SQLite configuration takes the context and file name from config and installs the
    // RoomOpenHelper built above as its callback. That is how SQLite's create, upgrade and open
    // events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chooses the SQLite implementation, so changing it in the database builder
    // changes storage without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose changes the tracker watches, so that observers of queries reading them
  // learn when rows change. A table missing from this list can still be written, but observers of
  // queries over it would not be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same 23 tables, in the same order, as in createAllTables, dropAllTables and
    // clearAllTables. room_master_table is left out. A new table must be added to all four lists
    // and to onValidateSchema. Both maps are empty, so no shadow tables or views are declared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "State","District","Route","Category","Type","Form","Tools","Report","Photo","UserRole","Branch","R02QuantityItem","Contractor","WarningCheck","WarningCheckItem","InspectionReport","InspectionCategory","InspectionCategoryItem","Defect","InspectionQuantity","Notification","object_detection","detect_accuracy");
  }

  // Deletes every row from all entity tables in one transaction, then shrinks the file. The schema
  // and the room_master_table row stay. DELETE does not reset AUTOINCREMENT counters, so new
  // Photo, Notification and detect_accuracy ids continue from where they stopped.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting 23 tables and vacuuming can take long
    // enough to block the UI.
    super.assertNotMainThread();
    // Getting the writable database may itself trigger the create or migration callbacks above if
    // the file is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction is used instead of _db.beginTransaction, so the transaction goes
      // through the database object's own handling rather than the raw connection.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `State`");
      _db.execSQL("DELETE FROM `District`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Type`");
      _db.execSQL("DELETE FROM `Form`");
      _db.execSQL("DELETE FROM `Tools`");
      _db.execSQL("DELETE FROM `Report`");
      _db.execSQL("DELETE FROM `Photo`");
      _db.execSQL("DELETE FROM `UserRole`");
      _db.execSQL("DELETE FROM `Branch`");
      _db.execSQL("DELETE FROM `R02QuantityItem`");
      _db.execSQL("DELETE FROM `Contractor`");
      _db.execSQL("DELETE FROM `WarningCheck`");
      _db.execSQL("DELETE FROM `WarningCheckItem`");
      _db.execSQL("DELETE FROM `InspectionReport`");
      _db.execSQL("DELETE FROM `InspectionCategory`");
      _db.execSQL("DELETE FROM `InspectionCategoryItem`");
      _db.execSQL("DELETE FROM `Defect`");
      _db.execSQL("DELETE FROM `InspectionQuantity`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `object_detection`");
      _db.execSQL("DELETE FROM `detect_accuracy`");
      // Success is marked only after the last DELETE. If any statement throws, this line is
      // skipped and endTransaction rolls every table back, so no partial clear remains.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after both success and failure, so the checkpoint and VACUUM below
      // also follow a rolled-back attempt.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above closed only the inner level and inTransaction stays true, so
      // vacuuming is skipped instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so upgrades from older versions depend on the migrations
  // registered in the configuration or on the destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set, because no automatic migration needs a spec class. This matches the
  // empty list above.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports as required. Room
  // checks these against the converters registered on the builder, so a required converter that
  // was never provided is reported when the database is set up.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

  // Returns the shared StateDao, creating it on first use. The outer check skips locking once the
  // field is set. The inner check under synchronized(this) stops two threads that both saw null
  // from building two instances.
  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      // The lock is the database object itself, shared by every DAO accessor, so first-time
      // creation of different DAOs is serialized. Later calls never reach this block.
      synchronized(this) {
        // Second check, because another thread may have created the DAO while this one waited for
        // the lock.
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        // Returning inside the lock hands back the single stored instance, never a second one.
        return _stateDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as stateDao, for DistrictDao. The DAO receives this database,
  // so its work runs through the open helper built above.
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

  // RouteDao is created on first call and then served from the volatile field without locking.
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

  // CategoryDao follows the same pattern. Concurrent first calls still yield one shared instance.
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

  // ReportDao is built once with this database and reused for every later call.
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

  // ImageDao is created lazily. The null check inside the lock keeps it to one instance.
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

  // UserRoleDao is created on first call under the shared lock and cached afterwards.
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

  // BranchDao follows the same double-checked creation as the accessors above.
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

  // InspectionReportDao is created once and bound to this database for its whole lifetime.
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

  // InspectionCategoryDao is built lazily under the shared lock and then returned without locking.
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

  // NotificationDao is the last accessor here. It follows the same lazy creation, so repeated
  // calls return the same object.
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
