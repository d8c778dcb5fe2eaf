/*
 * Stores and loads InspectionReport rows in a SQLite table through Room. Each report's nested
 * State, District, Route, InspectionCategory and InspectionCategoryItem objects are flattened into
 * 38 columns, and its list fields are turned into text by converter objects. The constructor
 * builds three statement adapters that hold the insert, delete and update SQL and bind a report's
 * values to numbered parameters; insert, delete and updateReport each run one adapter inside its
 * own transaction. getReport, allReport and allTypeOfReport read rows back, finding column
 * positions by name and rebuilding every nested object from its columns. getReport and
 * allTypeOfReport return LiveData that reruns its query whenever the table changes, while
 * allReport queries once on the caller's thread.
 */
package com.eldavel.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldavel.db.converter.ContractorListConverter;
import com.eldavel.db.converter.DefectListConverter;
import com.eldavel.db.converter.DistrictListConverter;
import com.eldavel.db.converter.InspectionCategoryItemListConverter;
import com.eldavel.db.converter.InspectionQuantityListConverter;
import com.eldavel.db.converter.PhotoListConverter;
import com.eldavel.db.converter.RouteListConverter;
import com.eldavel.db.converter.StringListConverter;
import com.eldavel.entity.Contractor;
import com.eldavel.entity.Defect;
import com.eldavel.entity.District;
import com.eldavel.entity.InspectionCategory;
import com.eldavel.entity.InspectionCategoryItem;
import com.eldavel.entity.InspectionQuantity;
import com.eldavel.entity.InspectionReport;
import com.eldavel.entity.Photo;
import com.eldavel.entity.Route;
import com.eldavel.entity.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class InspectionReportDao_Impl implements InspectionReportDao {
  /**
   * The database that every adapter and query below runs against; the DAO methods call its
   * transaction methods and its invalidation tracker directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole report with INSERT OR REPLACE, binding all 38 columns; only insert uses it.
   */
  private final EntityInsertionAdapter<InspectionReport> __insertionAdapterOfInspectionReport;

  /**
   * Deletes by reportUuid and binds a single parameter; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<InspectionReport> __deletionAdapterOfInspectionReport;

  /**
   * Rewrites all 38 columns of the row whose reportUuid matches, binding 39 parameters; only
   * updateReport uses it.
   */
  private final EntityDeletionOrUpdateAdapter<InspectionReport> __updateAdapterOfInspectionReport;

  /**
   * There is one converter instance per list type, created with the DAO. The binds of the insert
   * and update adapters and all three read methods share these instances, so each list column is
   * written and read back through the same object. Photos pass through this one in both
   * directions.
   */
  private final PhotoListConverter __photoListConverter = new PhotoListConverter();

  private final ContractorListConverter __contractorListConverter = new ContractorListConverter();

  private final InspectionQuantityListConverter __inspectionQuantityListConverter = new InspectionQuantityListConverter();

  private final DistrictListConverter __districtListConverter = new DistrictListConverter();

  private final RouteListConverter __routeListConverter = new RouteListConverter();

  private final InspectionCategoryItemListConverter __inspectionCategoryItemListConverter = new InspectionCategoryItemListConverter();

  /**
   * Serves two columns: directions and measurementUnit are both List<String>, and both pass
   * through this single instance on write and on read.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DefectListConverter __defectListConverter = new DefectListConverter();

  /**
   * Builds the three statement adapters over the given database. The anonymous classes capture
   * this instance's converter fields, which Java initializes before the constructor body runs, so
   * the converters exist before any bind can use them.
   */
  public InspectionReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionReport = new EntityInsertionAdapter<InspectionReport>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: 1-11 are the report's
        // own fields, 12-15 are State, 16-20 District, 21-26 Route, 27-29 InspectionCategory and
        // 30-38 InspectionCategoryItem. With OR REPLACE, an insert that collides with an existing
        // row on a key or unique constraint deletes that row instead of failing. Inserting twice
        // with the same key therefore leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `InspectionReport` (`reportUuid`,`startSection`,`endSection`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`photos`,`contractors`,`quantityList`,`inspectionMode`,`stateId`,`stateName`,`userState`,`districts`,`districtId`,`branchId`,`districtName`,`userDistrict`,`routes`,`routeId`,`routeNumber`,`routeName`,`fromSection`,`toSection`,`userRoute`,`inspectionId`,`inspectionName`,`inspectionCategoryItems`,`categoryId`,`categoryName`,`categoryCode`,`maximumPhoto`,`maximumQuantity`,`requiredCompany`,`directions`,`measurementUnit`,`defectList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one report onto the 38 numbered placeholders of the INSERT, in column order, turning
      // nested objects and lists into flat column values.
      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionReport value) {
        // Nullable strings are bound as SQL NULL when absent, so bindString only ever receives
        // non-null values; the same check guards every String column below.
        if (value.getReportUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportUuid());
        }
        if (value.getStartSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartSection());
        }
        if (value.getEndSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndSection());
        }
        // Latitude, longitude and both timestamps are primitives, so they are bound directly with
        // no NULL case; a saved report always has numbers in these four columns.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
        // The converter serializes the list field to text, and a null result from the converter is
        // stored as SQL NULL instead of being passed to bindString. The same pattern covers
        // contractors and quantityList at parameters 9 and 10.
        final String _tmp = __photoListConverter.objectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __contractorListConverter.objectListToString(value.getContractors());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __inspectionQuantityListConverter.objectListToString(value.getQuantityList());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // inspectionMode is an int, widened to long for binding, with no NULL branch.
        stmt.bindLong(11, value.getInspectionMode());
        // The State object is flattened into parameters 12-15. When it is present, each of its
        // fields goes to its own column, and the district converter serializes its districts list.
        final State _tmpState = value.getState();
        if (_tmpState != null) {
          stmt.bindLong(12, _tmpState.getStateId());
          if (_tmpState.getStateName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpState.getStateName());
          }
          // Booleans are stored as integers: true becomes 1 and false becomes 0, so a State whose
          // userState is true writes 1 to the userState column.
          final int _tmp_3 = _tmpState.getUserState() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          final String _tmp_4 = __districtListConverter.objectListToString(_tmpState.getDistricts());
          if (_tmp_4 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_4);
          }
        } else {
          // A missing State writes NULL into all four of its columns. Every nested group below
          // follows the same all-or-nothing rule for its own parameter range.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // District takes parameters 16-20: district id and branch id as integers, the name, the
        // userDistrict flag as 1 or 0, and its routes list serialized by the route converter.
        final District _tmpDistrict = value.getDistrict();
        if (_tmpDistrict != null) {
          stmt.bindLong(16, _tmpDistrict.getDistrictId());
          stmt.bindLong(17, _tmpDistrict.getBranchId());
          if (_tmpDistrict.getDistrictName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDistrict.getDistrictName());
          }
          final int _tmp_5 = _tmpDistrict.getUserDistrict() ? 1 : 0;
          stmt.bindLong(19, _tmp_5);
          final String _tmp_6 = __routeListConverter.objectListToString(_tmpDistrict.getRoutes());
          if (_tmp_6 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Route takes parameters 21-26. Its four string fields are checked for null one by one,
        // while the id and the userRoute flag are always bound as numbers when the Route exists.
        final Route _tmpRoute = value.getRoute();
        if (_tmpRoute != null) {
          stmt.bindLong(21, _tmpRoute.getRouteId());
          if (_tmpRoute.getRouteNumber() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRoute.getRouteNumber());
          }
          if (_tmpRoute.getRouteName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRoute.getRouteName());
          }
          if (_tmpRoute.getFromSection() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRoute.getFromSection());
          }
          if (_tmpRoute.getToSection() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRoute.getToSection());
          }
          final int _tmp_7 = _tmpRoute.getUserRoute() ? 1 : 0;
          stmt.bindLong(26, _tmp_7);
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // InspectionCategory takes parameters 27-29, and the inspection-category-item converter
        // serializes its item list into one text column.
        final InspectionCategory _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(27, _tmpCategory.getInspectionId());
          if (_tmpCategory.getInspectionName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCategory.getInspectionName());
          }
          final String _tmp_8 = __inspectionCategoryItemListConverter.objectListToString(_tmpCategory.getInspectionCategoryItems());
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The selected InspectionCategoryItem takes the last nine parameters, 30-38. maximumPhoto
        // and maximumQuantity are ints bound without a NULL branch, and requiredCompany is stored
        // as 1 or 0.
        final InspectionCategoryItem _tmpCategoryItem = value.getCategoryItem();
        if (_tmpCategoryItem != null) {
          stmt.bindLong(30, _tmpCategoryItem.getCategoryId());
          if (_tmpCategoryItem.getCategoryName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCategoryItem.getCategoryName());
          }
          if (_tmpCategoryItem.getCategoryCode() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCategoryItem.getCategoryCode());
          }
          stmt.bindLong(33, _tmpCategoryItem.getMaximumPhoto());
          stmt.bindLong(34, _tmpCategoryItem.getMaximumQuantity());
          final int _tmp_9 = _tmpCategoryItem.getRequiredCompany() ? 1 : 0;
          stmt.bindLong(35, _tmp_9);
          // directions and measurementUnit share the string-list converter but land in separate
          // columns, 36 and 37; the defect list follows at 38 through its own converter.
          final String _tmp_10 = __stringListConverter.objectListToString(_tmpCategoryItem.getDirections());
          if (_tmp_10 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __stringListConverter.objectListToString(_tmpCategoryItem.getMeasurementUnit());
          if (_tmp_11 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_11);
          }
          final String _tmp_12 = __defectListConverter.objectListToString(_tmpCategoryItem.getDefectList());
          if (_tmp_12 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_12);
          }
        } else {
          // When the report has no category item, nine NULLs blank the whole group, including the
          // two numeric limits.
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    this.__deletionAdapterOfInspectionReport = new EntityDeletionOrUpdateAdapter<InspectionReport>(__db) {
      @Override
      public String createQuery() {
        // Removal keys only on reportUuid; no other field of the passed report affects which row
        // is deleted.
        return "DELETE FROM `InspectionReport` WHERE `reportUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionReport value) {
        // A report with a null uuid binds NULL. In SQL, `reportUuid = NULL` is never true, so such
        // a delete matches no row.
        if (value.getReportUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportUuid());
        }
      }
    };
    this.__updateAdapterOfInspectionReport = new EntityDeletionOrUpdateAdapter<InspectionReport>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement with an error, which surfaces
        // as an exception from handle. The SET list repeats the insert's column order, so
        // parameters 1-38 match the insert bind exactly, and the WHERE clause takes a 39th
        // parameter. Setting reportUuid to the same value it is matched on leaves the key
        // unchanged.
        return "UPDATE OR ABORT `InspectionReport` SET `reportUuid` = ?,`startSection` = ?,`endSection` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`photos` = ?,`contractors` = ?,`quantityList` = ?,`inspectionMode` = ?,`stateId` = ?,`stateName` = ?,`userState` = ?,`districts` = ?,`districtId` = ?,`branchId` = ?,`districtName` = ?,`userDistrict` = ?,`routes` = ?,`routeId` = ?,`routeNumber` = ?,`routeName` = ?,`fromSection` = ?,`toSection` = ?,`userRoute` = ?,`inspectionId` = ?,`inspectionName` = ?,`inspectionCategoryItems` = ?,`categoryId` = ?,`categoryName` = ?,`categoryCode` = ?,`maximumPhoto` = ?,`maximumQuantity` = ?,`requiredCompany` = ?,`directions` = ?,`measurementUnit` = ?,`defectList` = ? WHERE `reportUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionReport value) {
        // Parameters 1-38 are bound exactly as in the insertion adapter. Any change to the columns
        // or their order has to be made in both bind methods and both SQL strings together.
        if (value.getReportUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportUuid());
        }
        if (value.getStartSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartSection());
        }
        if (value.getEndSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndSection());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
        final String _tmp = __photoListConverter.objectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __contractorListConverter.objectListToString(value.getContractors());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __inspectionQuantityListConverter.objectListToString(value.getQuantityList());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getInspectionMode());
        final State _tmpState = value.getState();
        if (_tmpState != null) {
          stmt.bindLong(12, _tmpState.getStateId());
          if (_tmpState.getStateName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpState.getStateName());
          }
          final int _tmp_3 = _tmpState.getUserState() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          final String _tmp_4 = __districtListConverter.objectListToString(_tmpState.getDistricts());
          if (_tmp_4 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_4);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final District _tmpDistrict = value.getDistrict();
        if (_tmpDistrict != null) {
          stmt.bindLong(16, _tmpDistrict.getDistrictId());
          stmt.bindLong(17, _tmpDistrict.getBranchId());
          if (_tmpDistrict.getDistrictName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDistrict.getDistrictName());
          }
          final int _tmp_5 = _tmpDistrict.getUserDistrict() ? 1 : 0;
          stmt.bindLong(19, _tmp_5);
          final String _tmp_6 = __routeListConverter.objectListToString(_tmpDistrict.getRoutes());
          if (_tmp_6 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        final Route _tmpRoute = value.getRoute();
        if (_tmpRoute != null) {
          stmt.bindLong(21, _tmpRoute.getRouteId());
          if (_tmpRoute.getRouteNumber() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRoute.getRouteNumber());
          }
          if (_tmpRoute.getRouteName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRoute.getRouteName());
          }
          if (_tmpRoute.getFromSection() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRoute.getFromSection());
          }
          if (_tmpRoute.getToSection() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRoute.getToSection());
          }
          final int _tmp_7 = _tmpRoute.getUserRoute() ? 1 : 0;
          stmt.bindLong(26, _tmp_7);
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final InspectionCategory _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(27, _tmpCategory.getInspectionId());
          if (_tmpCategory.getInspectionName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCategory.getInspectionName());
          }
          final String _tmp_8 = __inspectionCategoryItemListConverter.objectListToString(_tmpCategory.getInspectionCategoryItems());
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        final InspectionCategoryItem _tmpCategoryItem = value.getCategoryItem();
        if (_tmpCategoryItem != null) {
          stmt.bindLong(30, _tmpCategoryItem.getCategoryId());
          if (_tmpCategoryItem.getCategoryName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCategoryItem.getCategoryName());
          }
          if (_tmpCategoryItem.getCategoryCode() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCategoryItem.getCategoryCode());
          }
          stmt.bindLong(33, _tmpCategoryItem.getMaximumPhoto());
          stmt.bindLong(34, _tmpCategoryItem.getMaximumQuantity());
          final int _tmp_9 = _tmpCategoryItem.getRequiredCompany() ? 1 : 0;
          stmt.bindLong(35, _tmp_9);
          final String _tmp_10 = __stringListConverter.objectListToString(_tmpCategoryItem.getDirections());
          if (_tmp_10 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_10);
          }
          final String _tmp_11 = __stringListConverter.objectListToString(_tmpCategoryItem.getMeasurementUnit());
          if (_tmp_11 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_11);
          }
          final String _tmp_12 = __defectListConverter.objectListToString(_tmpCategoryItem.getDefectList());
          if (_tmp_12 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_12);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The 39th parameter feeds the WHERE clause with the same uuid bound at position 1. A null
        // uuid makes the update match no row, as with delete.
        if (value.getReportUuid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getReportUuid());
        }
      }
    };
  }

  @Override
  public void insert(final InspectionReport inspectionResponse) {
    // Checks that no suspending transaction is in progress before opening a blocking one on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds every column of the report and runs the INSERT OR REPLACE inside the
      // open transaction.
      __insertionAdapterOfInspectionReport.insert(inspectionResponse);
      // The transaction is marked successful only after the adapter returns. If binding or the
      // insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always ends: it commits when marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InspectionReport inspectionResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the report's uuid and runs the DELETE. The same mark-then-end pattern as
      // insert means a delete that throws changes nothing.
      __deletionAdapterOfInspectionReport.handle(inspectionResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReport(final InspectionReport inspectionResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 39 parameters and runs the UPDATE. A uuid that matches no row updates
      // nothing and raises no error. An aborted constraint violation throws past
      // setTransactionSuccessful, so the transaction rolls back.
      __updateAdapterOfInspectionReport.handle(inspectionResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<InspectionReport> getReport(final String uuid) {
    // Selects every column of the rows whose uuid equals the argument. SQLite table names are
    // case-insensitive, so this lower-case name reaches the same table that the adapters write as
    // `InspectionReport`.
    final String _sql = "SELECT * FROM inspectionreport WHERE reportUuid=?";
    // The statement is acquired once, with one argument slot, and kept for the life of the
    // returned LiveData, so every rerun of the query reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, which `reportUuid=?` never matches, so the LiveData then yields
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The invalidation tracker watches the inspectionreport table and reruns the Callable when a
    // write changes it while the LiveData has active observers. Observers therefore see fresh
    // results after insert, delete or updateReport. The false argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"inspectionreport"}, false, new Callable<InspectionReport>() {
      @Override
      public InspectionReport call() throws Exception {
        // Each run opens a new cursor on the shared statement, without copying it and without a
        // cancellation signal. The cursor is closed in finally, but the statement stays alive for
        // later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row, so the
          // order of the columns returned by SELECT * does not matter. A column missing from the
          // table makes this throw before any row is read.
          final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
          final int _cursorIndexOfStartSection = CursorUtil.getColumnIndexOrThrow(_cursor, "startSection");
          final int _cursorIndexOfEndSection = CursorUtil.getColumnIndexOrThrow(_cursor, "endSection");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
          final int _cursorIndexOfQuantityList = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityList");
          final int _cursorIndexOfInspectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionMode");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
          final int _cursorIndexOfDistricts = CursorUtil.getColumnIndexOrThrow(_cursor, "districts");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfUserDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "userDistrict");
          final int _cursorIndexOfRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "routes");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNumber");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfFromSection = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSection");
          final int _cursorIndexOfToSection = CursorUtil.getColumnIndexOrThrow(_cursor, "toSection");
          final int _cursorIndexOfUserRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoute");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionName");
          final int _cursorIndexOfInspectionCategoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCategoryItems");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfMaximumPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPhoto");
          final int _cursorIndexOfMaximumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumQuantity");
          final int _cursorIndexOfRequiredCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredCompany");
          final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
          final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
          final int _cursorIndexOfDefectList = CursorUtil.getColumnIndexOrThrow(_cursor, "defectList");
          final InspectionReport _result;
          // Only the first row is read, so the result holds one report or, when no row matches,
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpReportUuid;
            if (_cursor.isNull(_cursorIndexOfReportUuid)) {
              _tmpReportUuid = null;
            } else {
              _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
            }
            final String _tmpStartSection;
            if (_cursor.isNull(_cursorIndexOfStartSection)) {
              _tmpStartSection = null;
            } else {
              _tmpStartSection = _cursor.getString(_cursorIndexOfStartSection);
            }
            final String _tmpEndSection;
            if (_cursor.isNull(_cursorIndexOfEndSection)) {
              _tmpEndSection = null;
            } else {
              _tmpEndSection = _cursor.getString(_cursorIndexOfEndSection);
            }
            // Numeric columns are read without an isNull check. This matches the write side, which
            // never stores NULL in the report's own numeric columns.
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final List<Photo> _tmpPhotos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            // The converter receives null when the column is NULL, and whatever it returns for
            // that case becomes the report's photos list.
            _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
            final List<Contractor> _tmpContractors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContractors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContractors);
            }
            _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_1);
            final List<InspectionQuantity> _tmpQuantityList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityList);
            }
            _tmpQuantityList = __inspectionQuantityListConverter.stringToObjectList(_tmp_2);
            final int _tmpInspectionMode;
            _tmpInspectionMode = _cursor.getInt(_cursorIndexOfInspectionMode);
            final State _tmpState;
            final int _tmpStateId;
            // The State is rebuilt from its four columns unconditionally. A report saved with no
            // State still comes back with a State object, whose numeric fields hold what getInt
            // yields for NULL and whose name is null.
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final boolean _tmpUserState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUserState);
            // Any nonzero integer reads as true, so the 1 written by the binder returns true and 0
            // returns false.
            _tmpUserState = _tmp_3 != 0;
            final List<District> _tmpDistricts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDistricts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDistricts);
            }
            _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_4);
            // This State is built even when all four of its columns are NULL, so a loaded report
            // always has a State, even if the saved one had none.
            _tmpState = new State(_tmpStateId,_tmpStateName,_tmpUserState,_tmpDistricts);
            final District _tmpDistrict;
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final int _tmpBranchId;
            _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final boolean _tmpUserDistrict;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserDistrict);
            _tmpUserDistrict = _tmp_5 != 0;
            final List<Route> _tmpRoutes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoutes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoutes);
            }
            _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_6);
            // District is likewise always constructed from its five columns, with the route
            // converter decoding its routes list.
            _tmpDistrict = new District(_tmpDistrictId,_tmpBranchId,_tmpDistrictName,_tmpUserDistrict,_tmpRoutes);
            final Route _tmpRoute;
            final int _tmpRouteId;
            _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
            final String _tmpRouteNumber;
            if (_cursor.isNull(_cursorIndexOfRouteNumber)) {
              _tmpRouteNumber = null;
            } else {
              _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpFromSection;
            if (_cursor.isNull(_cursorIndexOfFromSection)) {
              _tmpFromSection = null;
            } else {
              _tmpFromSection = _cursor.getString(_cursorIndexOfFromSection);
            }
            final String _tmpToSection;
            if (_cursor.isNull(_cursorIndexOfToSection)) {
              _tmpToSection = null;
            } else {
              _tmpToSection = _cursor.getString(_cursorIndexOfToSection);
            }
            final boolean _tmpUserRoute;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUserRoute);
            _tmpUserRoute = _tmp_7 != 0;
            // Route is rebuilt from its six columns; userRoute follows the same nonzero-is-true
            // rule.
            _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
            final InspectionCategory _tmpCategory;
            final int _tmpInspectionId;
            _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
            final String _tmpInspectionName;
            if (_cursor.isNull(_cursorIndexOfInspectionName)) {
              _tmpInspectionName = null;
            } else {
              _tmpInspectionName = _cursor.getString(_cursorIndexOfInspectionName);
            }
            final List<InspectionCategoryItem> _tmpInspectionCategoryItems;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInspectionCategoryItems)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInspectionCategoryItems);
            }
            _tmpInspectionCategoryItems = __inspectionCategoryItemListConverter.stringToObjectList(_tmp_8);
            // InspectionCategory gets its id, name and decoded item list, and is built whether or
            // not its columns held values.
            _tmpCategory = new InspectionCategory(_tmpInspectionId,_tmpInspectionName,_tmpInspectionCategoryItems);
            final InspectionCategoryItem _tmpCategoryItem;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final int _tmpMaximumPhoto;
            _tmpMaximumPhoto = _cursor.getInt(_cursorIndexOfMaximumPhoto);
            final int _tmpMaximumQuantity;
            _tmpMaximumQuantity = _cursor.getInt(_cursorIndexOfMaximumQuantity);
            final boolean _tmpRequiredCompany;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRequiredCompany);
            _tmpRequiredCompany = _tmp_9 != 0;
            final List<String> _tmpDirections;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDirections)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDirections);
            }
            _tmpDirections = __stringListConverter.stringToObjectList(_tmp_10);
            final List<String> _tmpMeasurementUnit;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMeasurementUnit);
            }
            _tmpMeasurementUnit = __stringListConverter.stringToObjectList(_tmp_11);
            final List<Defect> _tmpDefectList;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDefectList)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDefectList);
            }
            _tmpDefectList = __defectListConverter.stringToObjectList(_tmp_12);
            // The category item is assembled from nine columns. maximumPhoto and maximumQuantity
            // come back as whatever integers were stored, and requiredCompany is true for any
            // nonzero value.
            _tmpCategoryItem = new InspectionCategoryItem(_tmpCategoryId,_tmpCategoryName,_tmpCategoryCode,_tmpMaximumPhoto,_tmpMaximumQuantity,_tmpRequiredCompany,_tmpDirections,_tmpMeasurementUnit,_tmpDefectList);
            // The constructor takes its arguments in a different order from the table: the uuid,
            // the five nested objects, then the sections, coordinates, timestamps and three lists,
            // with inspectionMode last. Any change to InspectionReport's constructor has to be
            // matched here and in the two list readers below.
            _result = new InspectionReport(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpCategoryItem,_tmpStartSection,_tmpEndSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpContractors,_tmpQuantityList,_tmpInspectionMode);
          } else {
            // A missing row is reported as null rather than as an exception, and null is the value
            // observers receive when no report has this uuid.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run. Releasing the statement is left to finalize,
          // because later changes to the table rerun this same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared pool once the Callable itself is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<InspectionReport> allReport() {
    // Reads every report once, on the calling thread, with no filter and no ORDER BY, so the list
    // follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM inspectionreport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Applies the same suspending-transaction check before this blocking query as the write
    // methods do.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately. Unlike the LiveData readers, this method owns both the cursor
    // and the statement and frees them itself.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
      final int _cursorIndexOfStartSection = CursorUtil.getColumnIndexOrThrow(_cursor, "startSection");
      final int _cursorIndexOfEndSection = CursorUtil.getColumnIndexOrThrow(_cursor, "endSection");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
      final int _cursorIndexOfQuantityList = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityList");
      final int _cursorIndexOfInspectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionMode");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
      final int _cursorIndexOfDistricts = CursorUtil.getColumnIndexOrThrow(_cursor, "districts");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfUserDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "userDistrict");
      final int _cursorIndexOfRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "routes");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNumber");
      final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
      final int _cursorIndexOfFromSection = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSection");
      final int _cursorIndexOfToSection = CursorUtil.getColumnIndexOrThrow(_cursor, "toSection");
      final int _cursorIndexOfUserRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoute");
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
      final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionName");
      final int _cursorIndexOfInspectionCategoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCategoryItems");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfMaximumPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPhoto");
      final int _cursorIndexOfMaximumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumQuantity");
      final int _cursorIndexOfRequiredCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredCompany");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfDefectList = CursorUtil.getColumnIndexOrThrow(_cursor, "defectList");
      // The capacity comes from the row count, so the list does not grow while it fills. A table
      // with no rows yields an empty list, never null.
      final List<InspectionReport> _result = new ArrayList<InspectionReport>(_cursor.getCount());
      // The cursor starts before the first row, so each pass of moveToNext reads one row, decoded
      // with the same steps as getReport.
      while (_cursor.moveToNext()) {
        final InspectionReport _item;
        final String _tmpReportUuid;
        if (_cursor.isNull(_cursorIndexOfReportUuid)) {
          _tmpReportUuid = null;
        } else {
          _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
        }
        final String _tmpStartSection;
        if (_cursor.isNull(_cursorIndexOfStartSection)) {
          _tmpStartSection = null;
        } else {
          _tmpStartSection = _cursor.getString(_cursorIndexOfStartSection);
        }
        final String _tmpEndSection;
        if (_cursor.isNull(_cursorIndexOfEndSection)) {
          _tmpEndSection = null;
        } else {
          _tmpEndSection = _cursor.getString(_cursorIndexOfEndSection);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final List<Photo> _tmpPhotos;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
        final List<Contractor> _tmpContractors;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContractors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContractors);
        }
        _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_1);
        final List<InspectionQuantity> _tmpQuantityList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQuantityList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfQuantityList);
        }
        _tmpQuantityList = __inspectionQuantityListConverter.stringToObjectList(_tmp_2);
        final int _tmpInspectionMode;
        _tmpInspectionMode = _cursor.getInt(_cursorIndexOfInspectionMode);
        final State _tmpState;
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        final String _tmpStateName;
        if (_cursor.isNull(_cursorIndexOfStateName)) {
          _tmpStateName = null;
        } else {
          _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        }
        final boolean _tmpUserState;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUserState);
        _tmpUserState = _tmp_3 != 0;
        final List<District> _tmpDistricts;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDistricts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDistricts);
        }
        _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_4);
        // As in getReport, each row's State is constructed even when its columns are NULL.
        _tmpState = new State(_tmpStateId,_tmpStateName,_tmpUserState,_tmpDistricts);
        final District _tmpDistrict;
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        final boolean _tmpUserDistrict;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUserDistrict);
        _tmpUserDistrict = _tmp_5 != 0;
        final List<Route> _tmpRoutes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRoutes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRoutes);
        }
        _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_6);
        _tmpDistrict = new District(_tmpDistrictId,_tmpBranchId,_tmpDistrictName,_tmpUserDistrict,_tmpRoutes);
        final Route _tmpRoute;
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpRouteNumber;
        if (_cursor.isNull(_cursorIndexOfRouteNumber)) {
          _tmpRouteNumber = null;
        } else {
          _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
        }
        final String _tmpRouteName;
        if (_cursor.isNull(_cursorIndexOfRouteName)) {
          _tmpRouteName = null;
        } else {
          _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
        }
        final String _tmpFromSection;
        if (_cursor.isNull(_cursorIndexOfFromSection)) {
          _tmpFromSection = null;
        } else {
          _tmpFromSection = _cursor.getString(_cursorIndexOfFromSection);
        }
        final String _tmpToSection;
        if (_cursor.isNull(_cursorIndexOfToSection)) {
          _tmpToSection = null;
        } else {
          _tmpToSection = _cursor.getString(_cursorIndexOfToSection);
        }
        final boolean _tmpUserRoute;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfUserRoute);
        _tmpUserRoute = _tmp_7 != 0;
        _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
        final InspectionCategory _tmpCategory;
        final int _tmpInspectionId;
        _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
        final String _tmpInspectionName;
        if (_cursor.isNull(_cursorIndexOfInspectionName)) {
          _tmpInspectionName = null;
        } else {
          _tmpInspectionName = _cursor.getString(_cursorIndexOfInspectionName);
        }
        final List<InspectionCategoryItem> _tmpInspectionCategoryItems;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInspectionCategoryItems)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInspectionCategoryItems);
        }
        _tmpInspectionCategoryItems = __inspectionCategoryItemListConverter.stringToObjectList(_tmp_8);
        _tmpCategory = new InspectionCategory(_tmpInspectionId,_tmpInspectionName,_tmpInspectionCategoryItems);
        final InspectionCategoryItem _tmpCategoryItem;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final int _tmpMaximumPhoto;
        _tmpMaximumPhoto = _cursor.getInt(_cursorIndexOfMaximumPhoto);
        final int _tmpMaximumQuantity;
        _tmpMaximumQuantity = _cursor.getInt(_cursorIndexOfMaximumQuantity);
        final boolean _tmpRequiredCompany;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRequiredCompany);
        _tmpRequiredCompany = _tmp_9 != 0;
        final List<String> _tmpDirections;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDirections);
        }
        _tmpDirections = __stringListConverter.stringToObjectList(_tmp_10);
        final List<String> _tmpMeasurementUnit;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfMeasurementUnit);
        }
        _tmpMeasurementUnit = __stringListConverter.stringToObjectList(_tmp_11);
        final List<Defect> _tmpDefectList;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDefectList)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfDefectList);
        }
        _tmpDefectList = __defectListConverter.stringToObjectList(_tmp_12);
        _tmpCategoryItem = new InspectionCategoryItem(_tmpCategoryId,_tmpCategoryName,_tmpCategoryCode,_tmpMaximumPhoto,_tmpMaximumQuantity,_tmpRequiredCompany,_tmpDirections,_tmpMeasurementUnit,_tmpDefectList);
        // The arguments follow the constructor's order, not the column order, exactly as in
        // getReport.
        _item = new InspectionReport(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpCategoryItem,_tmpStartSection,_tmpEndSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpContractors,_tmpQuantityList,_tmpInspectionMode);
        _result.add(_item);
      }
      // The list is returned only after every row is converted. If a converter throws partway
      // through, the finally block still closes the cursor and releases the statement, and no
      // partial list escapes.
      return _result;
    } finally {
      // Both are freed here because the statement serves a single query; the next call acquires a
      // fresh one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<InspectionReport>> allTypeOfReport() {
    // Runs the same unfiltered query as allReport, but delivers the result as LiveData that
    // refreshes on each change to the table.
    final String _sql = "SELECT * FROM inspectionreport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracking the inspectionreport table means that any insert, delete or update through this DAO
    // triggers a rerun and a new list for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"inspectionreport"}, false, new Callable<List<InspectionReport>>() {
      @Override
      public List<InspectionReport> call() throws Exception {
        // Each rerun reuses the statement acquired above; it has no arguments, so there is nothing
        // to rebind.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
          final int _cursorIndexOfStartSection = CursorUtil.getColumnIndexOrThrow(_cursor, "startSection");
          final int _cursorIndexOfEndSection = CursorUtil.getColumnIndexOrThrow(_cursor, "endSection");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
          final int _cursorIndexOfQuantityList = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityList");
          final int _cursorIndexOfInspectionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionMode");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
          final int _cursorIndexOfDistricts = CursorUtil.getColumnIndexOrThrow(_cursor, "districts");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfUserDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "userDistrict");
          final int _cursorIndexOfRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "routes");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
          final int _cursorIndexOfRouteNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNumber");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfFromSection = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSection");
          final int _cursorIndexOfToSection = CursorUtil.getColumnIndexOrThrow(_cursor, "toSection");
          final int _cursorIndexOfUserRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoute");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionName");
          final int _cursorIndexOfInspectionCategoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCategoryItems");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfMaximumPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPhoto");
          final int _cursorIndexOfMaximumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumQuantity");
          final int _cursorIndexOfRequiredCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredCompany");
          final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
          final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
          final int _cursorIndexOfDefectList = CursorUtil.getColumnIndexOrThrow(_cursor, "defectList");
          // Each rerun builds a new list, so an empty table delivers an empty list to observers,
          // not null.
          final List<InspectionReport> _result = new ArrayList<InspectionReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionReport _item;
            final String _tmpReportUuid;
            if (_cursor.isNull(_cursorIndexOfReportUuid)) {
              _tmpReportUuid = null;
            } else {
              _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
            }
            final String _tmpStartSection;
            if (_cursor.isNull(_cursorIndexOfStartSection)) {
              _tmpStartSection = null;
            } else {
              _tmpStartSection = _cursor.getString(_cursorIndexOfStartSection);
            }
            final String _tmpEndSection;
            if (_cursor.isNull(_cursorIndexOfEndSection)) {
              _tmpEndSection = null;
            } else {
              _tmpEndSection = _cursor.getString(_cursorIndexOfEndSection);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final List<Photo> _tmpPhotos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
            final List<Contractor> _tmpContractors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContractors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContractors);
            }
            _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_1);
            final List<InspectionQuantity> _tmpQuantityList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityList);
            }
            _tmpQuantityList = __inspectionQuantityListConverter.stringToObjectList(_tmp_2);
            final int _tmpInspectionMode;
            _tmpInspectionMode = _cursor.getInt(_cursorIndexOfInspectionMode);
            final State _tmpState;
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final boolean _tmpUserState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUserState);
            _tmpUserState = _tmp_3 != 0;
            final List<District> _tmpDistricts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDistricts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDistricts);
            }
            _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_4);
            _tmpState = new State(_tmpStateId,_tmpStateName,_tmpUserState,_tmpDistricts);
            final District _tmpDistrict;
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final int _tmpBranchId;
            _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final boolean _tmpUserDistrict;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserDistrict);
            _tmpUserDistrict = _tmp_5 != 0;
            final List<Route> _tmpRoutes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoutes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoutes);
            }
            _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_6);
            _tmpDistrict = new District(_tmpDistrictId,_tmpBranchId,_tmpDistrictName,_tmpUserDistrict,_tmpRoutes);
            final Route _tmpRoute;
            final int _tmpRouteId;
            _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
            final String _tmpRouteNumber;
            if (_cursor.isNull(_cursorIndexOfRouteNumber)) {
              _tmpRouteNumber = null;
            } else {
              _tmpRouteNumber = _cursor.getString(_cursorIndexOfRouteNumber);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final String _tmpFromSection;
            if (_cursor.isNull(_cursorIndexOfFromSection)) {
              _tmpFromSection = null;
            } else {
              _tmpFromSection = _cursor.getString(_cursorIndexOfFromSection);
            }
            final String _tmpToSection;
            if (_cursor.isNull(_cursorIndexOfToSection)) {
              _tmpToSection = null;
            } else {
              _tmpToSection = _cursor.getString(_cursorIndexOfToSection);
            }
            final boolean _tmpUserRoute;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUserRoute);
            _tmpUserRoute = _tmp_7 != 0;
            _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
            final InspectionCategory _tmpCategory;
            final int _tmpInspectionId;
            _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
            final String _tmpInspectionName;
            if (_cursor.isNull(_cursorIndexOfInspectionName)) {
              _tmpInspectionName = null;
            } else {
              _tmpInspectionName = _cursor.getString(_cursorIndexOfInspectionName);
            }
            final List<InspectionCategoryItem> _tmpInspectionCategoryItems;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInspectionCategoryItems)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInspectionCategoryItems);
            }
            _tmpInspectionCategoryItems = __inspectionCategoryItemListConverter.stringToObjectList(_tmp_8);
            _tmpCategory = new InspectionCategory(_tmpInspectionId,_tmpInspectionName,_tmpInspectionCategoryItems);
            final InspectionCategoryItem _tmpCategoryItem;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final int _tmpMaximumPhoto;
            _tmpMaximumPhoto = _cursor.getInt(_cursorIndexOfMaximumPhoto);
            final int _tmpMaximumQuantity;
            _tmpMaximumQuantity = _cursor.getInt(_cursorIndexOfMaximumQuantity);
            final boolean _tmpRequiredCompany;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRequiredCompany);
            _tmpRequiredCompany = _tmp_9 != 0;
            final List<String> _tmpDirections;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDirections)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDirections);
            }
            _tmpDirections = __stringListConverter.stringToObjectList(_tmp_10);
            final List<String> _tmpMeasurementUnit;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMeasurementUnit);
            }
            _tmpMeasurementUnit = __stringListConverter.stringToObjectList(_tmp_11);
            final List<Defect> _tmpDefectList;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDefectList)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDefectList);
            }
            _tmpDefectList = __defectListConverter.stringToObjectList(_tmp_12);
            _tmpCategoryItem = new InspectionCategoryItem(_tmpCategoryId,_tmpCategoryName,_tmpCategoryCode,_tmpMaximumPhoto,_tmpMaximumQuantity,_tmpRequiredCompany,_tmpDirections,_tmpMeasurementUnit,_tmpDefectList);
            _item = new InspectionReport(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpCategoryItem,_tmpStartSection,_tmpEndSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpContractors,_tmpQuantityList,_tmpInspectionMode);
            _result.add(_item);
          }
          // The finished list becomes the LiveData's next value; its rows are decoded exactly as
          // in allReport.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, as in getReport, because
        // it has to outlive each single run.
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes that must be supplied from outside, because every converter this
   * DAO uses is created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
