/*
 * Supplies a BranchDao to Dagger: get() obtains the EldaVelDatabase from its provider, then the
 * static provideBranchDao asks the module for the DAO and rejects a null result.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.BranchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBranchDaoFactory implements Factory<BranchDao> {
  private final AppModule module;

  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideBranchDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BranchDao get() {
    // The database provider is queried on each call; no DAO is cached here, so repeated calls call
    // the module method again.
    return provideBranchDao(module, dbProvider.get());
  }

  public static AppModule_ProvideBranchDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideBranchDaoFactory(module, dbProvider);
  }

  public static BranchDao provideBranchDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException when the module returns null instead of handing null to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchDao(db));
  }
}
