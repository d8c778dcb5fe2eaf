package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.RouteDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The database is resolved only when get() runs, and again on every call. This class stores
 * neither the database nor the dao.
 */
public final class AppModule_ProvideRouteDaoFactory implements c_2<RouteDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * Null arguments are kept as given. They fail with a NullPointerException on the first get().
   */
  public AppModule_ProvideRouteDaoFactory(AppModule module, a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RouteDao get() {
    return provideRouteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRouteDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideRouteDaoFactory(module, dbProvider);
  }

  public static RouteDao provideRouteDao(AppModule instance, EldaVelDatabase db) {
    return f_2.e(instance.provideRouteDao(db));
  }
}
