/*
 * Persists District rows with one insertion adapter that maps a District's five fields to an
 * INSERT OR REPLACE. The boolean userDistrict is stored as 1 or 0, and the routes list is
 * flattened to a string by a RouteListConverter owned by this DAO.
 */
package com.eldavel.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldavel.db.converter.RouteListConverter;
import com.eldavel.entity.District;

import java.util.Collections;
import java.util.List;

public final class DistrictDao_Impl implements DistrictDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<District> __insertionAdapterOfDistrict;
  private final RouteListConverter __routeListConverter = new RouteListConverter();
  public DistrictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        // Five columns, five placeholders, in the order bind fills them. A row that clashes on a
        // unique key is replaced instead of being rejected.
        return "INSERT OR REPLACE INTO `District` (`districtId`,`branchId`,`districtName`,`userDistrict`,`routes`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        stmt.bindLong(1, value.getDistrictId());
        stmt.bindLong(2, value.getBranchId());
        if (value.getDistrictName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrictName());
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(4, value.getUserDistrict() ? 1L : 0L);
        // A null string from the converter is stored as SQL NULL; otherwise the routes text goes
        // to index 5.
        final String _tmp = __routeListConverter.objectListToString(value.getRoutes());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
