/*
 * Supplies a DistrictDao to Dagger: get() obtains the EldaVelDatabase from its provider, then the
 * static provideDistrictDao asks the module for the DAO and rejects a null result.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.DistrictDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDistrictDaoFactory implements Factory<DistrictDao> {
  private final AppModule module;

  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideDistrictDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DistrictDao get() {
    // The database provider is queried on each call; nothing is cached here, so every call reaches
    // the module method again.
    return provideDistrictDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDistrictDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideDistrictDaoFactory(module, dbProvider);
  }

  public static DistrictDao provideDistrictDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException when the module returns null rather than passing null on to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideDistrictDao(db));
  }
}
