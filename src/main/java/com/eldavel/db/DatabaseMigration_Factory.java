/*
 * Supplies DatabaseMigration objects to dependency injection through a shared factory that builds
 * a new, argument-free instance on every get.
 */
package com.eldavel.db;

import dagger.internal.Factory;

public final class DatabaseMigration_Factory implements Factory<DatabaseMigration> {
  @Override
  public DatabaseMigration get() {
    return newInstance();
  }

  public static DatabaseMigration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseMigration newInstance() {
    return new DatabaseMigration();
  }

  /**
   * Holder class, so the single factory instance is created on first use of create.
   */
  private static final class InstanceHolder {
    private static final DatabaseMigration_Factory INSTANCE = new DatabaseMigration_Factory();
  }
}
