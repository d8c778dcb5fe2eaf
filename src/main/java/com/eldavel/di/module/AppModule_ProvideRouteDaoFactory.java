/*
 * Supplies a RouteDao. get() resolves an EldaVelDatabase and lets AppModule.provideRouteDao take
 * the DAO from it, throwing if the module returns null.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.RouteDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouteDaoFactory implements Factory<RouteDao> {
  private final AppModule module;

  /**
   * Source of the database object the route DAO comes from.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideRouteDaoFactory(AppModule module, Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RouteDao get() {
    // Each call resolves the database again and invokes the module; nothing is cached.
    return provideRouteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRouteDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideRouteDaoFactory(module, dbProvider);
  }

  public static RouteDao provideRouteDao(AppModule instance, EldaVelDatabase db) {
    // A null RouteDao fails here with NullPointerException instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteDao(db));
  }
}
