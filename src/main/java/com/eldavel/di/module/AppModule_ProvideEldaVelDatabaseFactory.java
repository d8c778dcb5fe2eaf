/*
 * Builds the EldaVelDatabase for Dagger. get() resolves the Application and then the
 * DatabaseMigration from their providers and passes both to AppModule.provideEldaVelDatabase. The
 * static create method builds the factory from providers, while the static provide method runs the
 * module call with values already in hand.
 */
package com.eldavel.di.module;

import android.app.Application;

import com.eldavel.db.DatabaseMigration;
import com.eldavel.db.EldaVelDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEldaVelDatabaseFactory implements Factory<EldaVelDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  /**
   * Supplies the DatabaseMigration object that the module receives alongside the Application when
   * it creates the database.
   */
  private final Provider<DatabaseMigration> dbMigrationProvider;

  public AppModule_ProvideEldaVelDatabaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<DatabaseMigration> dbMigrationProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dbMigrationProvider = dbMigrationProvider;
  }

  @Override
  public EldaVelDatabase get() {
    // This class keeps no instance, so each get() calls the module again; holding a single
    // database is not done here.
    return provideEldaVelDatabase(module, appProvider.get(), dbMigrationProvider.get());
  }

  public static AppModule_ProvideEldaVelDatabaseFactory create(AppModule module,
      Provider<Application> appProvider, Provider<DatabaseMigration> dbMigrationProvider) {
    return new AppModule_ProvideEldaVelDatabaseFactory(module, appProvider, dbMigrationProvider);
  }

  public static EldaVelDatabase provideEldaVelDatabase(AppModule instance, Application app,
      DatabaseMigration dbMigration) {
    // A null database from the module becomes a NullPointerException at once rather than a failure
    // later inside a DAO lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideEldaVelDatabase(app, dbMigration));
  }
}
