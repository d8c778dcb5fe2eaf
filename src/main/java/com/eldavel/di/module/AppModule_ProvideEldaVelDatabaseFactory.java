package com.eldavel.di.module;

import android.app.Application;

import com.eldavel.db.DatabaseMigration;
import com.eldavel.db.EldaVelDatabase;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * Neither the application nor the migration is touched at construction. Both are resolved on each
 * get() before the module builds the database.
 */
public final class AppModule_ProvideEldaVelDatabaseFactory implements c_2<EldaVelDatabase> {
  private final AppModule module;

  private final a_2<Application> appProvider;

  private final a_2<DatabaseMigration> dbMigrationProvider;

  /**
   * Null arguments are not checked here. They fail only on get().
   */
  public AppModule_ProvideEldaVelDatabaseFactory(AppModule module,
      a_2<Application> appProvider, a_2<DatabaseMigration> dbMigrationProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dbMigrationProvider = dbMigrationProvider;
  }

  @Override
  public EldaVelDatabase get() {
    // Arguments are evaluated left to right, so appProvider is always called before
    // dbMigrationProvider.
    return provideEldaVelDatabase(module, appProvider.get(), dbMigrationProvider.get());
  }

  public static AppModule_ProvideEldaVelDatabaseFactory create(AppModule module,
      a_2<Application> appProvider, a_2<DatabaseMigration> dbMigrationProvider) {
    return new AppModule_ProvideEldaVelDatabaseFactory(module, appProvider, dbMigrationProvider);
  }

  public static EldaVelDatabase provideEldaVelDatabase(AppModule instance, Application app,
      DatabaseMigration dbMigration) {
    return f_2.e(instance.provideEldaVelDatabase(app, dbMigration));
  }
}
