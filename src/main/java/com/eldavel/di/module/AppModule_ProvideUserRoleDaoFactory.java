package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.UserRoleDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The database is resolved only when get() runs, and again on every call. This class keeps neither
 * the database nor the dao.
 */
public final class AppModule_ProvideUserRoleDaoFactory implements c_2<UserRoleDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * Null arguments are not checked. They fail with a NullPointerException on the first get().
   */
  public AppModule_ProvideUserRoleDaoFactory(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserRoleDao get() {
    return provideUserRoleDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserRoleDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideUserRoleDaoFactory(module, dbProvider);
  }

  public static UserRoleDao provideUserRoleDao(AppModule instance, EldaVelDatabase db) {
    return f_2.e(instance.provideUserRoleDao(db));
  }
}
