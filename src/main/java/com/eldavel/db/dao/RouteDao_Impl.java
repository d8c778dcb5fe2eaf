/*
 * Holds a Room insertion adapter for Route rows that maps each entity onto the six Route columns.
 * Absent text fields are written as NULL and the userRoute flag as 1 or 0. getRequiredConverters
 * reports that no converter must be supplied from outside.
 */
package com.eldavel.db.dao;

import com.eldavel.entity.Route;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RouteDao_Impl implements RouteDao {
  /**
   * The database the insertion adapter is bound to.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  public RouteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a Route whose key already exists overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Route` (`routeId`,`routeNumber`,`routeName`,`fromSection`,`toSection`,`userRoute`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Route entity) {
        // Bind positions follow the column order in createQuery: 1 routeId, 2 routeNumber, 3
        // routeName, 4 fromSection, 5 toSection, 6 userRoute.
        statement.bindLong(1, entity.getRouteId());
        if (entity.getRouteNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRouteNumber());
        }
        if (entity.getRouteName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteName());
        }
        if (entity.getFromSection() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFromSection());
        }
        if (entity.getToSection() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToSection());
        }
        final int _tmp;
        // userRoute is stored as 1 for true and 0 for false.
        _tmp = entity.getUserRoute() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
  }

  /**
   * No type converter has to be supplied to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
