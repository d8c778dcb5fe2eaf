package com.eldavel.db.dao;

import com.eldavel.entity.Route;

import java.util.Collections;
import java.util.List;

import m4.i_2;
import m4.k0_2;

import q4.n_2;

/**
 * Writes Route rows through a single insertion adapter.
 */
public final class RouteDao_Impl implements RouteDao {
  private final k0_2 __db;

  private final i_2<Route> __insertionAdapterOfRoute;

  public RouteDao_Impl(final k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new i_2<Route>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a route whose routeId, or another unique key, already exists overwrites
        // the stored row instead of failing.
        return "INSERT OR REPLACE INTO `Route` (`routeId`,`routeNumber`,`routeName`,`fromSection`,`toSection`,`userRoute`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final n_2 statement, final Route entity) {
        statement.R(1, entity.getRouteId());
        if (entity.getRouteNumber() == null) {
          statement.t0(2);
        } else {
          statement.v(2, entity.getRouteNumber());
        }
        if (entity.getRouteName() == null) {
          statement.t0(3);
        } else {
          statement.v(3, entity.getRouteName());
        }
        if (entity.getFromSection() == null) {
          statement.t0(4);
        } else {
          statement.v(4, entity.getFromSection());
        }
        if (entity.getToSection() == null) {
          statement.t0(5);
        } else {
          statement.v(5, entity.getToSection());
        }
        final int _tmp;
        // userRoute is stored as 1 for true and 0 for false.
        _tmp = entity.getUserRoute() ? 1 : 0;
        statement.R(6, _tmp);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
