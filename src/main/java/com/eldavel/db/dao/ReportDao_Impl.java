/*
 * Stores Report objects in one SQLite table and reads them back. Each Report's State, District,
 * Route and Category are flattened into prefixed columns, and each list field becomes a string
 * through a converter held as a field. Writes use three adapters built in the constructor:
 * insert-or-replace, delete by reportUuid and update by reportUuid. Each public write runs its
 * adapter in its own transaction. Three reads return LiveData that re-runs the query when the
 * report table changes, while getReportByInstructionId queries once on the calling thread. All
 * writers and readers share one 55-column layout, so names and positions must change together.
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
import com.eldavel.db.converter.DistrictListConverter;
import com.eldavel.db.converter.FormListConverter;
import com.eldavel.db.converter.PhotoListConverter;
import com.eldavel.db.converter.QuantityListConverter;
import com.eldavel.db.converter.R02QuantityListConverter;
import com.eldavel.db.converter.RouteListConverter;
import com.eldavel.db.converter.StringListConverter;
import com.eldavel.db.converter.ToolsListConverter;
import com.eldavel.db.converter.TypeListConverter;
import com.eldavel.db.converter.WarningCheckListConverter;
import com.eldavel.entity.Category;
import com.eldavel.entity.Contractor;
import com.eldavel.entity.District;
import com.eldavel.entity.Form;
import com.eldavel.entity.Photo;
import com.eldavel.entity.Quantity;
import com.eldavel.entity.R02QuantityItem;
import com.eldavel.entity.Report;
import com.eldavel.entity.Route;
import com.eldavel.entity.State;
import com.eldavel.entity.Tools;
import com.eldavel.entity.Type;
import com.eldavel.entity.WarningCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ReportDao on top of the RoomDatabase passed to the constructor. The converter fields
 * are used both by the adapters' bind methods and by every read. Each list column is therefore
 * written and parsed by the same converter type, and swapping the converter on one side without
 * the other would stop the stored text from round-tripping.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  // Single database handle for all work here. The adapters compile their statements against it,
  // the write methods open and close transactions on it, and reads run through DBUtil.query on it.
  // Its invalidation tracker drives the three LiveData queries.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its bind logic; only insert() uses it, passing one
  // Report per call.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  // Turns the photos list into the text stored in the photos column and back again. Every read
  // method calls stringToObjectList on the same column text that the adapters wrote with
  // objectListToString.
  private final PhotoListConverter __photoListConverter = new PhotoListConverter();

  // Serialises the quantities list for its column. The write side binds NULL when this converter
  // returns null, and the read side passes a NULL column back to it as null.
  private final QuantityListConverter __quantityListConverter = new QuantityListConverter();

  // Handles the otherTools list of plain strings, the only list field here whose element type is
  // String rather than an entity class.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Handles quantityDetail, a list of R02QuantityItem. It is kept in a column separate from the
  // quantities list and has its own text format.
  private final R02QuantityListConverter __r02QuantityListConverter = new R02QuantityListConverter();

  // Handles the contractors list, a top-level Report field rather than one nested in State,
  // District, Route or Category.
  private final ContractorListConverter __contractorListConverter = new ContractorListConverter();

  // Handles the districts list that lives inside the Report's State, not the Report's own single
  // District. On write it runs only when a State is present.
  private final DistrictListConverter __districtListConverter = new DistrictListConverter();

  // Handles the routes list inside the Report's District, which is stored apart from the Report's
  // own single Route in the route columns.
  private final RouteListConverter __routeListConverter = new RouteListConverter();

  // Handles the Category's types list. Like the three converters after it, it runs on write only
  // when the Report has a Category.
  private final TypeListConverter __typeListConverter = new TypeListConverter();

  // Handles the Category's tools list, stored in the tools column between types and checklist.
  private final ToolsListConverter __toolsListConverter = new ToolsListConverter();

  // Handles the Category's checklist of WarningCheck entries, stored in the checklist column.
  private final WarningCheckListConverter __warningCheckListConverter = new WarningCheckListConverter();

  // Handles the Category's programField list of Form entries, stored in the programField column.
  private final FormListConverter __formListConverter = new FormListConverter();

  // Deletes by key only. Its bind reads nothing but reportUuid, so every other field of the Report
  // passed to delete() is ignored when choosing the row.
  private final EntityDeletionOrUpdateAdapter<Report> __deletionAdapterOfReport;

  // Rewrites all 55 columns of the row matched by reportUuid, so an update always replaces the
  // whole stored report with the object passed in.
  private final EntityDeletionOrUpdateAdapter<Report> __updateAdapterOfReport;

  // Creates the three adapters once around the given database. The same adapters, and so the same
  // SQL, serve every later insert, delete and update call on this instance.
  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Names 55 columns and 55 placeholders. The bind method below fills positions 1 through 55
        // in this exact order, so adding, removing or reordering a column means changing this
        // list, the placeholders and both full bind methods together. OR REPLACE makes a Report
        // whose key already exists delete the stored row and insert the new one instead of
        // failing.
        return "INSERT OR REPLACE INTO `Report` (`reportUuid`,`section`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`photos`,`quantities`,`numberOfWorker`,`photoMode`,`weather`,`notes`,`otherTools`,`docketNumber`,`docketQuantity`,`typeId`,`direction`,`totalLength`,`quantityDetail`,`reportType`,`contractors`,`instructionId`,`companyId`,`programDateStart`,`programDateEnd`,`isTipsShown`,`warningNotes`,`stateId`,`stateName`,`userState`,`districts`,`districtId`,`branchId`,`districtName`,`userDistrict`,`routes`,`routeId`,`routeNumber`,`routeName`,`fromSection`,`toSection`,`userRoute`,`categoryId`,`categoryName`,`showSectionPerkeja`,`isArahanCategory`,`isProgramCategory`,`isAmaranCategory`,`userCategory`,`types`,`tools`,`checklist`,`programField`,`checked`,`imageTpm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert statement from one Report. Nullable strings get an explicit NULL check
      // before bindString, primitives bind directly and booleans become 1 or 0. Each list binds
      // whatever its converter returns, or NULL if that is null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Position 1 is the key that delete and update match on. A null reportUuid is bound here
        // as NULL, and whether the table accepts it depends on the column's constraints. Delete
        // and update can never match such a row, because = NULL is never true in SQL.
        if (value.getReportUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportUuid());
        }
        // Section is optional text; a NULL here reads back as a null String.
        if (value.getSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSection());
        }
        // Coordinates go in as doubles and timestamps as 64-bit integers. This matches the
        // getDouble and getLong calls on read, so neither kind of value changes on the round trip.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getUpdatedAt());
        // The photos list goes through its converter first. A null result becomes SQL NULL, and
        // the read side hands that NULL back to stringToObjectList as null.
        final String _tmp = __photoListConverter.objectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __quantityListConverter.objectListToString(value.getQuantities());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // numberOfWorker is an int widened to long for bindLong; it is read back with getInt, so
        // it round-trips exactly.
        stmt.bindLong(9, value.getNumberOfWorker());
        if (value.getPhotoMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoMode());
        }
        // Weather is stored as an integer code, not as text; the read side restores it with
        // getInt.
        stmt.bindLong(11, value.getWeather());
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        // otherTools is a List<String>, serialised by the string list converter into a single text
        // value for one column.
        final String _tmp_2 = __stringListConverter.objectListToString(value.getOtherTools());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Docket number and docket quantity are both optional text. The quantity is kept as a
        // String, not a number, so no numeric parsing happens here or on read.
        if (value.getDocketNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDocketNumber());
        }
        if (value.getDocketQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDocketQuantity());
        }
        // typeId, direction and totalLength are plain ints with no null path, so every row stores
        // a number for each.
        stmt.bindLong(16, value.getTypeId());
        stmt.bindLong(17, value.getDirection());
        stmt.bindLong(18, value.getTotalLength());
        // quantityDetail uses the R02 converter, which gives it a text format separate from the
        // quantities column at position 8.
        final String _tmp_3 = __r02QuantityListConverter.objectListToString(value.getQuantityDetail());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        // reportType is the value allReport filters on, so the number stored here decides which
        // allReport LiveData sees this row.
        stmt.bindLong(20, value.getReportType());
        final String _tmp_4 = __contractorListConverter.objectListToString(value.getContractors());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        // instructionId and companyId are stored as integers; getReportByInstructionId looks rows
        // up by the first of these.
        stmt.bindLong(22, value.getInstructionId());
        stmt.bindLong(23, value.getCompanyId());
        // Program start and end are longs bound as 64-bit integers and read back with getLong.
        stmt.bindLong(24, value.getProgramDateStart());
        stmt.bindLong(25, value.getProgramDateEnd());
        // isTipsShown becomes 1 for true and 0 for false; the read side treats any nonzero value
        // as true.
        final int _tmp_5 = value.isTipsShown() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        if (value.getWarningNotes() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWarningNotes());
        }
        // The State is flattened into positions 28 to 31. The read methods always build a State
        // from these columns, so a Report saved with a null State comes back with a State object
        // rather than null.
        final State _tmpState = value.getState();
        if (_tmpState != null) {
          stmt.bindLong(28, _tmpState.getStateId());
          // The state name is optional even when the State exists, so it gets its own NULL check
          // inside the State branch.
          if (_tmpState.getStateName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpState.getStateName());
          }
          // userState is stored as 1 or 0 like the other booleans.
          final int _tmp_6 = _tmpState.getUserState() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          // The State's own districts list is serialised here, separately from the single District
          // stored at positions 32 to 36.
          final String _tmp_7 = __districtListConverter.objectListToString(_tmpState.getDistricts());
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
        } else {
          // With no State, each of the four positions is set to NULL explicitly, so every
          // placeholder in the statement has a value for this row.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The District takes positions 32 to 36: districtId, branchId, name, the userDistrict flag
        // and its routes list.
        final District _tmpDistrict = value.getDistrict();
        if (_tmpDistrict != null) {
          stmt.bindLong(32, _tmpDistrict.getDistrictId());
          // branchId is bound as a plain int. Of District's fields, only the name can be NULL
          // while a District is present.
          stmt.bindLong(33, _tmpDistrict.getBranchId());
          if (_tmpDistrict.getDistrictName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDistrict.getDistrictName());
          }
          final int _tmp_8 = _tmpDistrict.getUserDistrict() ? 1 : 0;
          stmt.bindLong(35, _tmp_8);
          // The District's routes list is serialised as one text value, independent of the single
          // Route bound at positions 37 to 42.
          final String _tmp_9 = __routeListConverter.objectListToString(_tmpDistrict.getRoutes());
          if (_tmp_9 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_9);
          }
        } else {
          // No District means five NULLs, one for each District column.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // The Route fills positions 37 to 42. It has four optional strings, each NULL-checked
        // separately, and one boolean.
        final Route _tmpRoute = value.getRoute();
        if (_tmpRoute != null) {
          stmt.bindLong(37, _tmpRoute.getRouteId());
          if (_tmpRoute.getRouteNumber() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpRoute.getRouteNumber());
          }
          if (_tmpRoute.getRouteName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpRoute.getRouteName());
          }
          if (_tmpRoute.getFromSection() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpRoute.getFromSection());
          }
          if (_tmpRoute.getToSection() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpRoute.getToSection());
          }
          // Apart from its id, userRoute is the only field of Route that is not a string.
          final int _tmp_10 = _tmpRoute.getUserRoute() ? 1 : 0;
          stmt.bindLong(42, _tmp_10);
        } else {
          // No Route means six NULLs, covering its id, its four strings and its flag.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // The Category is the largest nested object. Positions 43 to 55 hold its id, its name,
        // five flags, four serialised lists, the checked flag and imageTpm.
        final Category _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(43, _tmpCategory.getCategoryId());
          if (_tmpCategory.getCategoryName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCategory.getCategoryName());
          }
          // showSectionPerkeja, isArahanCategory, isProgramCategory, isAmaranCategory and
          // userCategory each bind 1 or 0, in that order, at positions 45 to 49.
          final int _tmp_11 = _tmpCategory.getShowSectionPerkeja() ? 1 : 0;
          stmt.bindLong(45, _tmp_11);
          final int _tmp_12 = _tmpCategory.isArahanCategory() ? 1 : 0;
          stmt.bindLong(46, _tmp_12);
          final int _tmp_13 = _tmpCategory.isProgramCategory() ? 1 : 0;
          stmt.bindLong(47, _tmp_13);
          final int _tmp_14 = _tmpCategory.isAmaranCategory() ? 1 : 0;
          stmt.bindLong(48, _tmp_14);
          final int _tmp_15 = _tmpCategory.getUserCategory() ? 1 : 0;
          stmt.bindLong(49, _tmp_15);
          // The four Category lists go to positions 50 to 53 through four different converters;
          // each binds NULL on a null result.
          final String _tmp_16 = __typeListConverter.objectListToString(_tmpCategory.getTypes());
          if (_tmp_16 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_16);
          }
          final String _tmp_17 = __toolsListConverter.objectListToString(_tmpCategory.getTools());
          if (_tmp_17 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_17);
          }
          final String _tmp_18 = __warningCheckListConverter.objectListToString(_tmpCategory.getChecklist());
          if (_tmp_18 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_18);
          }
          final String _tmp_19 = __formListConverter.objectListToString(_tmpCategory.getProgramField());
          if (_tmp_19 == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmp_19);
          }
          // checked is stored at position 54 as 1 or 0.
          final int _tmp_20 = _tmpCategory.getChecked() ? 1 : 0;
          stmt.bindLong(54, _tmp_20);
          // imageTpm fills position 55, the last placeholder of the insert.
          if (_tmpCategory.getImageTpm() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpCategory.getImageTpm());
          }
        } else {
          // No Category means thirteen NULLs, at positions 43 through 55.
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
      }
    };
    // Deletion adapter with one placeholder, filled from the Report's key.
    this.__deletionAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Deletes by matching reportUuid; a key not in the table removes nothing and raises no
        // error.
        return "DELETE FROM `Report` WHERE `reportUuid` = ?";
      }

      // Binds the key only; a null key binds NULL, which matches no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        if (value.getReportUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportUuid());
        }
      }
    };
    // Update adapter that uses the insert's column layout plus one trailing key placeholder.
    this.__updateAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Sets 55 columns and matches the row through a 56th placeholder. Because reportUuid is
        // both set and matched from the same getter, the row keeps its key. A Report whose key is
        // absent changes nothing, unlike insert, which would add it. OR ABORT makes a constraint
        // violation abort this statement with an exception.
        return "UPDATE OR ABORT `Report` SET `reportUuid` = ?,`section` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`photos` = ?,`quantities` = ?,`numberOfWorker` = ?,`photoMode` = ?,`weather` = ?,`notes` = ?,`otherTools` = ?,`docketNumber` = ?,`docketQuantity` = ?,`typeId` = ?,`direction` = ?,`totalLength` = ?,`quantityDetail` = ?,`reportType` = ?,`contractors` = ?,`instructionId` = ?,`companyId` = ?,`programDateStart` = ?,`programDateEnd` = ?,`isTipsShown` = ?,`warningNotes` = ?,`stateId` = ?,`stateName` = ?,`userState` = ?,`districts` = ?,`districtId` = ?,`branchId` = ?,`districtName` = ?,`userDistrict` = ?,`routes` = ?,`routeId` = ?,`routeNumber` = ?,`routeName` = ?,`fromSection` = ?,`toSection` = ?,`userRoute` = ?,`categoryId` = ?,`categoryName` = ?,`showSectionPerkeja` = ?,`isArahanCategory` = ?,`isProgramCategory` = ?,`isAmaranCategory` = ?,`userCategory` = ?,`types` = ?,`tools` = ?,`checklist` = ?,`programField` = ?,`checked` = ?,`imageTpm` = ? WHERE `reportUuid` = ?";
      }

      // Binds positions 1 to 55 the same way as the insertion adapter, then repeats reportUuid at
      // position 56 for the WHERE clause. A change to one of the two long bind methods has to be
      // copied into the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Here position 1 is the new value of reportUuid in the SET list, not the value used to
        // find the row.
        if (value.getReportUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportUuid());
        }
        if (value.getSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSection());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getUpdatedAt());
        // Every list is serialised again in full, so an update replaces each stored list text
        // outright rather than merging it with what was there.
        final String _tmp = __photoListConverter.objectListToString(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __quantityListConverter.objectListToString(value.getQuantities());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Scalar fields overwrite their columns too; this adapter offers no way to update a single
        // field.
        stmt.bindLong(9, value.getNumberOfWorker());
        if (value.getPhotoMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoMode());
        }
        stmt.bindLong(11, value.getWeather());
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        final String _tmp_2 = __stringListConverter.objectListToString(value.getOtherTools());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getDocketNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDocketNumber());
        }
        if (value.getDocketQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDocketQuantity());
        }
        stmt.bindLong(16, value.getTypeId());
        stmt.bindLong(17, value.getDirection());
        stmt.bindLong(18, value.getTotalLength());
        final String _tmp_3 = __r02QuantityListConverter.objectListToString(value.getQuantityDetail());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        stmt.bindLong(20, value.getReportType());
        final String _tmp_4 = __contractorListConverter.objectListToString(value.getContractors());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        stmt.bindLong(22, value.getInstructionId());
        stmt.bindLong(23, value.getCompanyId());
        stmt.bindLong(24, value.getProgramDateStart());
        stmt.bindLong(25, value.getProgramDateEnd());
        final int _tmp_5 = value.isTipsShown() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        if (value.getWarningNotes() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWarningNotes());
        }
        // If the Report now has no State, the NULL branch below clears stateId, stateName,
        // userState and districts on the existing row, since all of them are in the SET list.
        final State _tmpState = value.getState();
        if (_tmpState != null) {
          stmt.bindLong(28, _tmpState.getStateId());
          if (_tmpState.getStateName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpState.getStateName());
          }
          final int _tmp_6 = _tmpState.getUserState() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          final String _tmp_7 = __districtListConverter.objectListToString(_tmpState.getDistricts());
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // In the same way, a missing District clears all five district columns of the stored row.
        final District _tmpDistrict = value.getDistrict();
        if (_tmpDistrict != null) {
          stmt.bindLong(32, _tmpDistrict.getDistrictId());
          stmt.bindLong(33, _tmpDistrict.getBranchId());
          if (_tmpDistrict.getDistrictName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDistrict.getDistrictName());
          }
          final int _tmp_8 = _tmpDistrict.getUserDistrict() ? 1 : 0;
          stmt.bindLong(35, _tmp_8);
          final String _tmp_9 = __routeListConverter.objectListToString(_tmpDistrict.getRoutes());
          if (_tmp_9 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_9);
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // A missing Route clears the six route columns.
        final Route _tmpRoute = value.getRoute();
        if (_tmpRoute != null) {
          stmt.bindLong(37, _tmpRoute.getRouteId());
          if (_tmpRoute.getRouteNumber() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpRoute.getRouteNumber());
          }
          if (_tmpRoute.getRouteName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpRoute.getRouteName());
          }
          if (_tmpRoute.getFromSection() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpRoute.getFromSection());
          }
          if (_tmpRoute.getToSection() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpRoute.getToSection());
          }
          final int _tmp_10 = _tmpRoute.getUserRoute() ? 1 : 0;
          stmt.bindLong(42, _tmp_10);
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // A missing Category clears positions 43 to 55, including all four category lists.
        final Category _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(43, _tmpCategory.getCategoryId());
          if (_tmpCategory.getCategoryName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCategory.getCategoryName());
          }
          final int _tmp_11 = _tmpCategory.getShowSectionPerkeja() ? 1 : 0;
          stmt.bindLong(45, _tmp_11);
          final int _tmp_12 = _tmpCategory.isArahanCategory() ? 1 : 0;
          stmt.bindLong(46, _tmp_12);
          final int _tmp_13 = _tmpCategory.isProgramCategory() ? 1 : 0;
          stmt.bindLong(47, _tmp_13);
          final int _tmp_14 = _tmpCategory.isAmaranCategory() ? 1 : 0;
          stmt.bindLong(48, _tmp_14);
          final int _tmp_15 = _tmpCategory.getUserCategory() ? 1 : 0;
          stmt.bindLong(49, _tmp_15);
          final String _tmp_16 = __typeListConverter.objectListToString(_tmpCategory.getTypes());
          if (_tmp_16 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_16);
          }
          final String _tmp_17 = __toolsListConverter.objectListToString(_tmpCategory.getTools());
          if (_tmp_17 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_17);
          }
          final String _tmp_18 = __warningCheckListConverter.objectListToString(_tmpCategory.getChecklist());
          if (_tmp_18 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_18);
          }
          final String _tmp_19 = __formListConverter.objectListToString(_tmpCategory.getProgramField());
          if (_tmp_19 == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmp_19);
          }
          final int _tmp_20 = _tmpCategory.getChecked() ? 1 : 0;
          stmt.bindLong(54, _tmp_20);
          if (_tmpCategory.getImageTpm() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpCategory.getImageTpm());
          }
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // Position 56 is the match key. A null reportUuid binds NULL here, and reportUuid = NULL
        // is never true, so the update then changes no row.
        if (value.getReportUuid() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getReportUuid());
        }
      }
    };
  }

  // Inserts one report in its own transaction. assertNotSuspendingTransaction throws if this
  // blocking call is made from within a suspending transaction. setTransactionSuccessful is
  // reached only if the insert returns normally. If the insert throws, endTransaction in the
  // finally block rolls the write back and the exception reaches the caller.
  @Override
  public void insert(final Report report) {
    __db.assertNotSuspendingTransaction();
    // When a caller already holds a transaction, this one nests inside it, and the commit then
    // waits for the outer transaction to finish.
    __db.beginTransaction();
    try {
      // insert(T) gives no row id back, so callers cannot learn the new row's rowid from this
      // method.
      __insertionAdapterOfReport.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose reportUuid equals the given report's key. It runs in its own
  // transaction, with the same commit-or-rollback shape as insert.
  @Override
  public void delete(final Report report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so the caller is not
      // told whether a row was removed.
      __deletionAdapterOfReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces the stored row that has the same reportUuid, in its own transaction. With no matching
  // row, nothing is written and no error is raised.
  @Override
  public void updateReport(final Report report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here as well.
      __updateAdapterOfReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      // Because the transaction closes in finally, a failed update leaves the table as it was.
      __db.endTransaction();
    }
  }

  // Returns LiveData holding all reports with the given reportType. The statement is acquired and
  // bound once here and reused by every run of the callable below. The lowercase table name
  // reaches the `Report` table because SQLite matches table names without regard to case.
  @Override
  public LiveData<List<Report>> allReport(final int reportType) {
    final String _sql = "SELECT * FROM report WHERE reportType=?";
    // acquire takes a pooled query object sized for one bind argument. It stays bound to this
    // reportType for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportType);
    // The table array tells the invalidation tracker to re-run the callable after any write to
    // report while the LiveData is active. The false argument means the read does not open its own
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report"}, false, new Callable<List<Report>>() {
      // Runs each time the LiveData becomes active or the table is invalidated. Each run returns a
      // new list and never changes a list handed out earlier.
      @Override
      public List<Report> call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor is read in place
        // and the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a listed column is missing, so a table without any one
          // of these 55 columns fails the whole query.
          final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "quantities");
          final int _cursorIndexOfNumberOfWorker = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWorker");
          final int _cursorIndexOfPhotoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMode");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfOtherTools = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTools");
          final int _cursorIndexOfDocketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "docketNumber");
          final int _cursorIndexOfDocketQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "docketQuantity");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
          final int _cursorIndexOfQuantityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDetail");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
          final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfProgramDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateStart");
          final int _cursorIndexOfProgramDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateEnd");
          final int _cursorIndexOfIsTipsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipsShown");
          final int _cursorIndexOfWarningNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "warningNotes");
          // Nested objects' columns are looked up just like top-level ones. Their distinct names,
          // such as stateId, districtId, routeId and categoryId, are what keep them apart in one
          // flat row.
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
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
          final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
          final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
          final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
          final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
          final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
          // The list is presized to the row count. With no matching rows the loop never runs, and
          // an empty list, not null, is returned.
          final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
          // Each pass turns one row into one Report. It reads columns in the table's order and
          // builds the nested objects before the Report itself.
          while (_cursor.moveToNext()) {
            final Report _item;
            final String _tmpReportUuid;
            // Strings are null-checked before getString, so a NULL column yields a null field
            // rather than depending on the cursor's handling of NULL.
            if (_cursor.isNull(_cursorIndexOfReportUuid)) {
              _tmpReportUuid = null;
            } else {
              _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final double _tmpLatitude;
            // Latitude, longitude and the timestamps are read without a null check, matching the
            // write side, which never binds NULL for them.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            final List<Photo> _tmpPhotos;
            // The raw column text, or null, goes to the same converter type used on write. That
            // converter decides what a null or empty stored value becomes.
            _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuantities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuantities);
            }
            final List<Quantity> _tmpQuantities;
            _tmpQuantities = __quantityListConverter.stringToObjectList(_tmp_1);
            final int _tmpNumberOfWorker;
            // numberOfWorker comes back through getInt, the reverse of the bindLong used on write.
            _tmpNumberOfWorker = _cursor.getInt(_cursorIndexOfNumberOfWorker);
            final String _tmpPhotoMode;
            if (_cursor.isNull(_cursorIndexOfPhotoMode)) {
              _tmpPhotoMode = null;
            } else {
              _tmpPhotoMode = _cursor.getString(_cursorIndexOfPhotoMode);
            }
            final int _tmpWeather;
            _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOtherTools)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOtherTools);
            }
            final List<String> _tmpOtherTools;
            // otherTools is rebuilt as a List<String> from its single text column.
            _tmpOtherTools = __stringListConverter.stringToObjectList(_tmp_2);
            final String _tmpDocketNumber;
            if (_cursor.isNull(_cursorIndexOfDocketNumber)) {
              _tmpDocketNumber = null;
            } else {
              _tmpDocketNumber = _cursor.getString(_cursorIndexOfDocketNumber);
            }
            final String _tmpDocketQuantity;
            if (_cursor.isNull(_cursorIndexOfDocketQuantity)) {
              _tmpDocketQuantity = null;
            } else {
              _tmpDocketQuantity = _cursor.getString(_cursorIndexOfDocketQuantity);
            }
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpTotalLength;
            _tmpTotalLength = _cursor.getInt(_cursorIndexOfTotalLength);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuantityDetail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuantityDetail);
            }
            final List<R02QuantityItem> _tmpQuantityDetail;
            // quantityDetail is parsed by the R02 converter, independently of the quantities list
            // parsed earlier.
            _tmpQuantityDetail = __r02QuantityListConverter.stringToObjectList(_tmp_3);
            final int _tmpReportType;
            // reportType is read back even though this query already filtered on it, so every
            // Report in the list carries the requested value.
            _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContractors)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContractors);
            }
            final List<Contractor> _tmpContractors;
            _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_4);
            final int _tmpInstructionId;
            _tmpInstructionId = _cursor.getInt(_cursorIndexOfInstructionId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final long _tmpProgramDateStart;
            _tmpProgramDateStart = _cursor.getLong(_cursorIndexOfProgramDateStart);
            final long _tmpProgramDateEnd;
            _tmpProgramDateEnd = _cursor.getLong(_cursorIndexOfProgramDateEnd);
            final boolean _tmpIsTipsShown;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTipsShown);
            // Nonzero means true: a stored 1 gives true and a stored 0 gives false.
            _tmpIsTipsShown = _tmp_5 != 0;
            final String _tmpWarningNotes;
            if (_cursor.isNull(_cursorIndexOfWarningNotes)) {
              _tmpWarningNotes = null;
            } else {
              _tmpWarningNotes = _cursor.getString(_cursorIndexOfWarningNotes);
            }
            final State _tmpState;
            final int _tmpStateId;
            // stateId is read with getInt without a null check, although the writer binds NULL
            // here for a Report with no State. The State is built either way.
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final boolean _tmpUserState;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUserState);
            _tmpUserState = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDistricts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDistricts);
            }
            final List<District> _tmpDistricts;
            // The State's districts list is parsed before the State is constructed, because the
            // constructor takes it as its last argument.
            _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_7);
            // State is constructed unconditionally, so every Report from this method has a
            // non-null State, even one stored without it.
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
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserDistrict);
            _tmpUserDistrict = _tmp_8 != 0;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRoutes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRoutes);
            }
            final List<Route> _tmpRoutes;
            _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_9);
            // District is also built unconditionally, from its id, branch id, name, flag and
            // parsed routes, in the constructor's argument order.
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
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUserRoute);
            _tmpUserRoute = _tmp_10 != 0;
            // Route is built from its six columns whether or not the writer stored NULLs for them.
            _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
            final Category _tmpCategory;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final boolean _tmpShowSectionPerkeja;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
            _tmpShowSectionPerkeja = _tmp_11 != 0;
            final boolean _tmpIsArahanCategory;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
            _tmpIsArahanCategory = _tmp_12 != 0;
            final boolean _tmpIsProgramCategory;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
            _tmpIsProgramCategory = _tmp_13 != 0;
            final boolean _tmpIsAmaranCategory;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
            _tmpIsAmaranCategory = _tmp_14 != 0;
            final boolean _tmpUserCategory;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfUserCategory);
            _tmpUserCategory = _tmp_15 != 0;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfTypes);
            }
            final List<Type> _tmpTypes;
            _tmpTypes = __typeListConverter.stringToObjectList(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTools)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTools);
            }
            final List<Tools> _tmpTools;
            _tmpTools = __toolsListConverter.stringToObjectList(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChecklist)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfChecklist);
            }
            final List<WarningCheck> _tmpChecklist;
            // The checklist is rebuilt as WarningCheck entries by its converter; types, tools and
            // programField are parsed the same way just before and after it.
            _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfProgramField)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfProgramField);
            }
            final List<Form> _tmpProgramField;
            _tmpProgramField = __formListConverter.stringToObjectList(_tmp_19);
            final boolean _tmpChecked;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_20 != 0;
            final String _tmpImageTpm;
            if (_cursor.isNull(_cursorIndexOfImageTpm)) {
              _tmpImageTpm = null;
            } else {
              _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
            }
            // Category takes thirteen arguments in the same order as its columns 43 to 55: id,
            // name, five flags, four lists, checked and imageTpm.
            _tmpCategory = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
            // The Report constructor takes the key and the four nested objects first and the
            // remaining fields after, which is not the table's column order. A new column must be
            // placed in this argument list according to the constructor's order.
            _item = new Report(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpQuantities,_tmpNumberOfWorker,_tmpPhotoMode,_tmpWeather,_tmpNotes,_tmpOtherTools,_tmpDocketNumber,_tmpDocketQuantity,_tmpTypeId,_tmpDirection,_tmpTotalLength,_tmpQuantityDetail,_tmpReportType,_tmpContractors,_tmpInstructionId,_tmpCompanyId,_tmpProgramDateStart,_tmpProgramDateEnd,_tmpIsTipsShown,_tmpWarningNotes);
            _result.add(_item);
          }
          // The list becomes the LiveData's new value for its observers.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter or a
          // getColumnIndexOrThrow call throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, because the
      // LiveData may re-run the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding every report of every reportType. It shares the row mapping of
  // allReport and differs only in the query.
  @Override
  public LiveData<List<Report>> allTypeOfReport() {
    // The query has no WHERE and no ORDER BY. All rows come back in whatever order SQLite yields
    // them, so callers that need an order must sort the list.
    final String _sql = "SELECT * FROM report";
    // The statement is acquired with zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This uses the same table list as allReport, so any write to report re-runs this query too
    // and emits a fresh full list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report"}, false, new Callable<List<Report>>() {
      @Override
      public List<Report> call() throws Exception {
        // Every run re-reads the whole table, so the cost of each emission grows with the number
        // of stored reports and the size of their serialised lists.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "quantities");
          final int _cursorIndexOfNumberOfWorker = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWorker");
          final int _cursorIndexOfPhotoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMode");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfOtherTools = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTools");
          final int _cursorIndexOfDocketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "docketNumber");
          final int _cursorIndexOfDocketQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "docketQuantity");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
          final int _cursorIndexOfQuantityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDetail");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
          final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfProgramDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateStart");
          final int _cursorIndexOfProgramDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateEnd");
          final int _cursorIndexOfIsTipsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipsShown");
          final int _cursorIndexOfWarningNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "warningNotes");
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
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
          final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
          final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
          final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
          final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
          final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
          // The list is presized from getCount here too, and it is returned even when it stays
          // empty.
          final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
          // Rows are mapped in cursor order. Nothing here filters or deduplicates them, so every
          // stored row produces exactly one Report.
          while (_cursor.moveToNext()) {
            final Report _item;
            final String _tmpReportUuid;
            if (_cursor.isNull(_cursorIndexOfReportUuid)) {
              _tmpReportUuid = null;
            } else {
              _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            final List<Photo> _tmpPhotos;
            _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuantities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuantities);
            }
            final List<Quantity> _tmpQuantities;
            _tmpQuantities = __quantityListConverter.stringToObjectList(_tmp_1);
            final int _tmpNumberOfWorker;
            _tmpNumberOfWorker = _cursor.getInt(_cursorIndexOfNumberOfWorker);
            final String _tmpPhotoMode;
            if (_cursor.isNull(_cursorIndexOfPhotoMode)) {
              _tmpPhotoMode = null;
            } else {
              _tmpPhotoMode = _cursor.getString(_cursorIndexOfPhotoMode);
            }
            final int _tmpWeather;
            _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOtherTools)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOtherTools);
            }
            final List<String> _tmpOtherTools;
            _tmpOtherTools = __stringListConverter.stringToObjectList(_tmp_2);
            final String _tmpDocketNumber;
            if (_cursor.isNull(_cursorIndexOfDocketNumber)) {
              _tmpDocketNumber = null;
            } else {
              _tmpDocketNumber = _cursor.getString(_cursorIndexOfDocketNumber);
            }
            final String _tmpDocketQuantity;
            if (_cursor.isNull(_cursorIndexOfDocketQuantity)) {
              _tmpDocketQuantity = null;
            } else {
              _tmpDocketQuantity = _cursor.getString(_cursorIndexOfDocketQuantity);
            }
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpTotalLength;
            _tmpTotalLength = _cursor.getInt(_cursorIndexOfTotalLength);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuantityDetail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuantityDetail);
            }
            final List<R02QuantityItem> _tmpQuantityDetail;
            _tmpQuantityDetail = __r02QuantityListConverter.stringToObjectList(_tmp_3);
            final int _tmpReportType;
            _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContractors)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContractors);
            }
            final List<Contractor> _tmpContractors;
            _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_4);
            final int _tmpInstructionId;
            _tmpInstructionId = _cursor.getInt(_cursorIndexOfInstructionId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final long _tmpProgramDateStart;
            _tmpProgramDateStart = _cursor.getLong(_cursorIndexOfProgramDateStart);
            final long _tmpProgramDateEnd;
            _tmpProgramDateEnd = _cursor.getLong(_cursorIndexOfProgramDateEnd);
            final boolean _tmpIsTipsShown;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTipsShown);
            // The tips flag here and the user flags of State, District, Route and Category all
            // decode the same way: an int compared with zero.
            _tmpIsTipsShown = _tmp_5 != 0;
            final String _tmpWarningNotes;
            if (_cursor.isNull(_cursorIndexOfWarningNotes)) {
              _tmpWarningNotes = null;
            } else {
              _tmpWarningNotes = _cursor.getString(_cursorIndexOfWarningNotes);
            }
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
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUserState);
            _tmpUserState = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDistricts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDistricts);
            }
            final List<District> _tmpDistricts;
            // The nested districts list here, and the routes list a little further on, are decoded
            // for every row, so reports with long nested lists make this query heavier.
            _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_7);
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
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserDistrict);
            _tmpUserDistrict = _tmp_8 != 0;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRoutes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRoutes);
            }
            final List<Route> _tmpRoutes;
            _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_9);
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
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUserRoute);
            _tmpUserRoute = _tmp_10 != 0;
            // Route's constructor order is id, number, name, from section, to section, then the
            // flag, which matches its column order.
            _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
            final Category _tmpCategory;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final boolean _tmpShowSectionPerkeja;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
            _tmpShowSectionPerkeja = _tmp_11 != 0;
            final boolean _tmpIsArahanCategory;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
            _tmpIsArahanCategory = _tmp_12 != 0;
            final boolean _tmpIsProgramCategory;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
            _tmpIsProgramCategory = _tmp_13 != 0;
            final boolean _tmpIsAmaranCategory;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
            _tmpIsAmaranCategory = _tmp_14 != 0;
            final boolean _tmpUserCategory;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfUserCategory);
            _tmpUserCategory = _tmp_15 != 0;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfTypes);
            }
            final List<Type> _tmpTypes;
            _tmpTypes = __typeListConverter.stringToObjectList(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTools)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTools);
            }
            final List<Tools> _tmpTools;
            _tmpTools = __toolsListConverter.stringToObjectList(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChecklist)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfChecklist);
            }
            final List<WarningCheck> _tmpChecklist;
            _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfProgramField)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfProgramField);
            }
            final List<Form> _tmpProgramField;
            _tmpProgramField = __formListConverter.stringToObjectList(_tmp_19);
            final boolean _tmpChecked;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_20 != 0;
            final String _tmpImageTpm;
            if (_cursor.isNull(_cursorIndexOfImageTpm)) {
              _tmpImageTpm = null;
            } else {
              _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
            }
            _tmpCategory = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
            // Each Report holds newly built nested objects, so two reports never share a State,
            // District, Route or Category instance.
            _item = new Report(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpQuantities,_tmpNumberOfWorker,_tmpPhotoMode,_tmpWeather,_tmpNotes,_tmpOtherTools,_tmpDocketNumber,_tmpDocketQuantity,_tmpTypeId,_tmpDirection,_tmpTotalLength,_tmpQuantityDetail,_tmpReportType,_tmpContractors,_tmpInstructionId,_tmpCompanyId,_tmpProgramDateStart,_tmpProgramDateEnd,_tmpIsTipsShown,_tmpWarningNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here does not release the statement; only finalize below does that.
          _cursor.close();
        }
      }

      // Released on garbage collection, as in allReport, since this LiveData may re-query until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData for the report with the given reportUuid and emits null while no such row
  // exists. It re-queries on any change to the report table, not just changes to this row, so
  // observers can receive the same report again after unrelated writes.
  @Override
  public LiveData<Report> getReport(final String reportUuid) {
    // Matches on the same column that delete and update use as the key.
    final String _sql = "SELECT * FROM report WHERE reportUuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reportUuid binds NULL, which matches no row, so the LiveData then only ever emits
    // null.
    if (reportUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"report"}, false, new Callable<Report>() {
      @Override
      public Report call() throws Exception {
        // The row mapping below is the same as in the list queries; only the single-row handling
        // differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "quantities");
          final int _cursorIndexOfNumberOfWorker = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWorker");
          final int _cursorIndexOfPhotoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMode");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfOtherTools = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTools");
          final int _cursorIndexOfDocketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "docketNumber");
          final int _cursorIndexOfDocketQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "docketQuantity");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
          final int _cursorIndexOfQuantityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDetail");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
          final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfProgramDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateStart");
          final int _cursorIndexOfProgramDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateEnd");
          final int _cursorIndexOfIsTipsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipsShown");
          final int _cursorIndexOfWarningNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "warningNotes");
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
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
          final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
          final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
          final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
          final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
          final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
          final Report _result;
          // moveToFirst reads at most one row; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpReportUuid;
            if (_cursor.isNull(_cursorIndexOfReportUuid)) {
              _tmpReportUuid = null;
            } else {
              _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            final List<Photo> _tmpPhotos;
            _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuantities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuantities);
            }
            final List<Quantity> _tmpQuantities;
            _tmpQuantities = __quantityListConverter.stringToObjectList(_tmp_1);
            final int _tmpNumberOfWorker;
            _tmpNumberOfWorker = _cursor.getInt(_cursorIndexOfNumberOfWorker);
            final String _tmpPhotoMode;
            if (_cursor.isNull(_cursorIndexOfPhotoMode)) {
              _tmpPhotoMode = null;
            } else {
              _tmpPhotoMode = _cursor.getString(_cursorIndexOfPhotoMode);
            }
            final int _tmpWeather;
            _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOtherTools)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOtherTools);
            }
            final List<String> _tmpOtherTools;
            _tmpOtherTools = __stringListConverter.stringToObjectList(_tmp_2);
            final String _tmpDocketNumber;
            if (_cursor.isNull(_cursorIndexOfDocketNumber)) {
              _tmpDocketNumber = null;
            } else {
              _tmpDocketNumber = _cursor.getString(_cursorIndexOfDocketNumber);
            }
            final String _tmpDocketQuantity;
            if (_cursor.isNull(_cursorIndexOfDocketQuantity)) {
              _tmpDocketQuantity = null;
            } else {
              _tmpDocketQuantity = _cursor.getString(_cursorIndexOfDocketQuantity);
            }
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpTotalLength;
            _tmpTotalLength = _cursor.getInt(_cursorIndexOfTotalLength);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuantityDetail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuantityDetail);
            }
            final List<R02QuantityItem> _tmpQuantityDetail;
            _tmpQuantityDetail = __r02QuantityListConverter.stringToObjectList(_tmp_3);
            final int _tmpReportType;
            _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContractors)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContractors);
            }
            final List<Contractor> _tmpContractors;
            _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_4);
            final int _tmpInstructionId;
            _tmpInstructionId = _cursor.getInt(_cursorIndexOfInstructionId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final long _tmpProgramDateStart;
            _tmpProgramDateStart = _cursor.getLong(_cursorIndexOfProgramDateStart);
            final long _tmpProgramDateEnd;
            _tmpProgramDateEnd = _cursor.getLong(_cursorIndexOfProgramDateEnd);
            final boolean _tmpIsTipsShown;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTipsShown);
            _tmpIsTipsShown = _tmp_5 != 0;
            final String _tmpWarningNotes;
            if (_cursor.isNull(_cursorIndexOfWarningNotes)) {
              _tmpWarningNotes = null;
            } else {
              _tmpWarningNotes = _cursor.getString(_cursorIndexOfWarningNotes);
            }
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
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUserState);
            _tmpUserState = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDistricts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDistricts);
            }
            final List<District> _tmpDistricts;
            _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_7);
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
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserDistrict);
            _tmpUserDistrict = _tmp_8 != 0;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRoutes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRoutes);
            }
            final List<Route> _tmpRoutes;
            _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_9);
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
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUserRoute);
            _tmpUserRoute = _tmp_10 != 0;
            _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
            final Category _tmpCategory;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final boolean _tmpShowSectionPerkeja;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
            _tmpShowSectionPerkeja = _tmp_11 != 0;
            final boolean _tmpIsArahanCategory;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
            _tmpIsArahanCategory = _tmp_12 != 0;
            final boolean _tmpIsProgramCategory;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
            _tmpIsProgramCategory = _tmp_13 != 0;
            final boolean _tmpIsAmaranCategory;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
            _tmpIsAmaranCategory = _tmp_14 != 0;
            final boolean _tmpUserCategory;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfUserCategory);
            _tmpUserCategory = _tmp_15 != 0;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfTypes);
            }
            final List<Type> _tmpTypes;
            _tmpTypes = __typeListConverter.stringToObjectList(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTools)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTools);
            }
            final List<Tools> _tmpTools;
            _tmpTools = __toolsListConverter.stringToObjectList(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChecklist)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfChecklist);
            }
            final List<WarningCheck> _tmpChecklist;
            _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfProgramField)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfProgramField);
            }
            final List<Form> _tmpProgramField;
            _tmpProgramField = __formListConverter.stringToObjectList(_tmp_19);
            final boolean _tmpChecked;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_20 != 0;
            final String _tmpImageTpm;
            if (_cursor.isNull(_cursorIndexOfImageTpm)) {
              _tmpImageTpm = null;
            } else {
              _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
            }
            _tmpCategory = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
            // The whole Report is built only when a row was found.
            _result = new Report(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpQuantities,_tmpNumberOfWorker,_tmpPhotoMode,_tmpWeather,_tmpNotes,_tmpOtherTools,_tmpDocketNumber,_tmpDocketQuantity,_tmpTypeId,_tmpDirection,_tmpTotalLength,_tmpQuantityDetail,_tmpReportType,_tmpContractors,_tmpInstructionId,_tmpCompanyId,_tmpProgramDateStart,_tmpProgramDateEnd,_tmpIsTipsShown,_tmpWarningNotes);
          } else {
            // No matching row gives null, which becomes the LiveData's value, so observers must
            // handle null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes on each run, while the statement stays bound to this reportUuid for
          // later runs.
          _cursor.close();
        }
      }

      // The bound statement lives as long as this callable, so repeated emissions reuse the same
      // reportUuid binding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks a report up by instructionId synchronously on the calling thread and returns it
  // directly, with no LiveData and no re-query on later changes. Nothing in the SQL limits the
  // match to one row: when several reports share the instructionId, the first row the cursor
  // returns is used and the rest are ignored. Returns null when none matches.
  @Override
  public Report getReportByInstructionId(final int instructionId) {
    final String _sql = "SELECT * FROM report WHERE instructionId=?";
    // This statement is used once and released in the finally block below, unlike the statements
    // of the LiveData queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, instructionId);
    // Throws if called from within a suspending transaction, where this blocking read is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place with no cancellation signal, so the call blocks until the query
    // finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes this throw before any row is read. The finally block still closes
      // the cursor and releases the statement.
      final int _cursorIndexOfReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUuid");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "quantities");
      final int _cursorIndexOfNumberOfWorker = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWorker");
      final int _cursorIndexOfPhotoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMode");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfOtherTools = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTools");
      final int _cursorIndexOfDocketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "docketNumber");
      final int _cursorIndexOfDocketQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "docketQuantity");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLength");
      final int _cursorIndexOfQuantityDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDetail");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
      final int _cursorIndexOfContractors = CursorUtil.getColumnIndexOrThrow(_cursor, "contractors");
      final int _cursorIndexOfInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfProgramDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateStart");
      final int _cursorIndexOfProgramDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "programDateEnd");
      final int _cursorIndexOfIsTipsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipsShown");
      final int _cursorIndexOfWarningNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "warningNotes");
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      final Report _result;
      // With no ORDER BY, SQLite decides which of several rows sharing an instructionId comes
      // first.
      if(_cursor.moveToFirst()) {
        final String _tmpReportUuid;
        if (_cursor.isNull(_cursorIndexOfReportUuid)) {
          _tmpReportUuid = null;
        } else {
          _tmpReportUuid = _cursor.getString(_cursorIndexOfReportUuid);
        }
        final String _tmpSection;
        if (_cursor.isNull(_cursorIndexOfSection)) {
          _tmpSection = null;
        } else {
          _tmpSection = _cursor.getString(_cursorIndexOfSection);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        final List<Photo> _tmpPhotos;
        _tmpPhotos = __photoListConverter.stringToObjectList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuantities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQuantities);
        }
        final List<Quantity> _tmpQuantities;
        _tmpQuantities = __quantityListConverter.stringToObjectList(_tmp_1);
        final int _tmpNumberOfWorker;
        _tmpNumberOfWorker = _cursor.getInt(_cursorIndexOfNumberOfWorker);
        final String _tmpPhotoMode;
        if (_cursor.isNull(_cursorIndexOfPhotoMode)) {
          _tmpPhotoMode = null;
        } else {
          _tmpPhotoMode = _cursor.getString(_cursorIndexOfPhotoMode);
        }
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherTools)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherTools);
        }
        final List<String> _tmpOtherTools;
        _tmpOtherTools = __stringListConverter.stringToObjectList(_tmp_2);
        final String _tmpDocketNumber;
        if (_cursor.isNull(_cursorIndexOfDocketNumber)) {
          _tmpDocketNumber = null;
        } else {
          _tmpDocketNumber = _cursor.getString(_cursorIndexOfDocketNumber);
        }
        final String _tmpDocketQuantity;
        if (_cursor.isNull(_cursorIndexOfDocketQuantity)) {
          _tmpDocketQuantity = null;
        } else {
          _tmpDocketQuantity = _cursor.getString(_cursorIndexOfDocketQuantity);
        }
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpTotalLength;
        _tmpTotalLength = _cursor.getInt(_cursorIndexOfTotalLength);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfQuantityDetail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfQuantityDetail);
        }
        final List<R02QuantityItem> _tmpQuantityDetail;
        _tmpQuantityDetail = __r02QuantityListConverter.stringToObjectList(_tmp_3);
        final int _tmpReportType;
        _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContractors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContractors);
        }
        final List<Contractor> _tmpContractors;
        _tmpContractors = __contractorListConverter.stringToObjectList(_tmp_4);
        final int _tmpInstructionId;
        // instructionId is read back from the row, so it equals the argument passed in.
        _tmpInstructionId = _cursor.getInt(_cursorIndexOfInstructionId);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        final long _tmpProgramDateStart;
        _tmpProgramDateStart = _cursor.getLong(_cursorIndexOfProgramDateStart);
        final long _tmpProgramDateEnd;
        _tmpProgramDateEnd = _cursor.getLong(_cursorIndexOfProgramDateEnd);
        final boolean _tmpIsTipsShown;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsTipsShown);
        _tmpIsTipsShown = _tmp_5 != 0;
        final String _tmpWarningNotes;
        if (_cursor.isNull(_cursorIndexOfWarningNotes)) {
          _tmpWarningNotes = null;
        } else {
          _tmpWarningNotes = _cursor.getString(_cursorIndexOfWarningNotes);
        }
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
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUserState);
        _tmpUserState = _tmp_6 != 0;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDistricts)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDistricts);
        }
        final List<District> _tmpDistricts;
        _tmpDistricts = __districtListConverter.stringToObjectList(_tmp_7);
        // State, District, Route and Category are built here just as in the LiveData queries, so
        // the returned Report never has null nested objects.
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
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfUserDistrict);
        _tmpUserDistrict = _tmp_8 != 0;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfRoutes)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfRoutes);
        }
        final List<Route> _tmpRoutes;
        _tmpRoutes = __routeListConverter.stringToObjectList(_tmp_9);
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
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfUserRoute);
        _tmpUserRoute = _tmp_10 != 0;
        _tmpRoute = new Route(_tmpRouteId,_tmpRouteNumber,_tmpRouteName,_tmpFromSection,_tmpToSection,_tmpUserRoute);
        final Category _tmpCategory;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        _tmpShowSectionPerkeja = _tmp_11 != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_12 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_13 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_14 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfUserCategory);
        _tmpUserCategory = _tmp_15 != 0;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfTypes);
        }
        final List<Type> _tmpTypes;
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTools);
        }
        final List<Tools> _tmpTools;
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfChecklist);
        }
        final List<WarningCheck> _tmpChecklist;
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfProgramField);
        }
        final List<Form> _tmpProgramField;
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_19);
        final boolean _tmpChecked;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_20 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        _tmpCategory = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
        // The single Report is returned directly to the caller instead of being posted to
        // observers.
        _result = new Report(_tmpReportUuid,_tmpState,_tmpDistrict,_tmpRoute,_tmpCategory,_tmpSection,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpPhotos,_tmpQuantities,_tmpNumberOfWorker,_tmpPhotoMode,_tmpWeather,_tmpNotes,_tmpOtherTools,_tmpDocketNumber,_tmpDocketQuantity,_tmpTypeId,_tmpDirection,_tmpTotalLength,_tmpQuantityDetail,_tmpReportType,_tmpContractors,_tmpInstructionId,_tmpCompanyId,_tmpProgramDateStart,_tmpProgramDateEnd,_tmpIsTipsShown,_tmpWarningNotes);
      } else {
        // null tells the caller that no report has this instructionId.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the statement is released, and both happen even when the mapping
      // throws.
      _cursor.close();
      // Released right away because nothing will re-run this query, unlike the LiveData methods,
      // which wait for finalize.
      _statement.release();
    }
  }

  // Returns an empty list: every converter this class needs is created in its own fields, so none
  // has to be provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
