/*
 * Supplies a UserRoleDao by resolving an EldaVelDatabase from dbProvider and asking
 * AppModule.provideUserRoleDao for the DAO.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.UserRoleDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserRoleDaoFactory implements Factory<UserRoleDao> {
  private final AppModule module;

  /**
   * Provider of the database object the user-role DAO is taken from.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideUserRoleDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserRoleDao get() {
    // The database is resolved and the module called on every get(); nothing is cached.
    return provideUserRoleDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserRoleDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideUserRoleDaoFactory(module, dbProvider);
  }

  public static UserRoleDao provideUserRoleDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException if the module returns a null UserRoleDao, so injection sites
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRoleDao(db));
  }
}
