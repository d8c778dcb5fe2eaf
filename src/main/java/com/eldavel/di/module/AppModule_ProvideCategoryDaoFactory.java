/*
 * Supplies a CategoryDao to Dagger: get() obtains the EldaVelDatabase from its provider, then the
 * static provideCategoryDao asks the module for the DAO and rejects a null result.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final AppModule module;

  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideCategoryDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryDao get() {
    // The database provider is queried on each call; nothing is cached here, so every call reaches
    // the module method again.
    return provideCategoryDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCategoryDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideCategoryDaoFactory(module, dbProvider);
  }

  public static CategoryDao provideCategoryDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException when the module returns null rather than passing null on to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(db));
  }
}
