/*
 * Supplies a StateDao. get() resolves an EldaVelDatabase from dbProvider and lets
 * AppModule.provideStateDao take the DAO from it, null-checking the result.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.StateDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStateDaoFactory implements Factory<StateDao> {
  private final AppModule module;

  /**
   * Provider of the database the state DAO is obtained from, the type built by
   * AppModule_ProvideEldaVelDatabaseFactory.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideStateDaoFactory(AppModule module, Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StateDao get() {
    // Both the database lookup and the module call happen on every get(); no DAO is kept.
    return provideStateDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStateDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideStateDaoFactory(module, dbProvider);
  }

  public static StateDao provideStateDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideStateDao(db));
  }
}
