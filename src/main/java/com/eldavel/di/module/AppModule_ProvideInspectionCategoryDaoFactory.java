/*
 * Supplies an InspectionCategoryDao. get() first resolves an EldaVelDatabase and then lets
 * AppModule.provideInspectionCategoryDao derive the DAO from it, with a null check on the result.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.InspectionCategoryDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInspectionCategoryDaoFactory implements Factory<InspectionCategoryDao> {
  private final AppModule module;

  /**
   * Yields the database the DAO comes from. Its type is the one
   * AppModule_ProvideEldaVelDatabaseFactory produces.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideInspectionCategoryDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InspectionCategoryDao get() {
    // Resolves the database anew on each call and keeps no DAO between calls.
    return provideInspectionCategoryDao(module, dbProvider.get());
  }

  public static AppModule_ProvideInspectionCategoryDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideInspectionCategoryDaoFactory(module, dbProvider);
  }

  public static InspectionCategoryDao provideInspectionCategoryDao(AppModule instance,
      EldaVelDatabase db) {
    // A null DAO from the module fails here rather than at its first query.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionCategoryDao(db));
  }
}
