/*
 * Builds PeriodicRepository from a REST service provider. The provider is stored at construction
 * and resolved on each get call, with newInstance constructing a new repository every time.
 */
package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PeriodicRepository_Factory implements Factory<PeriodicRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  public PeriodicRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public PeriodicRepository get() {
    // Each call resolves the provider again and constructs a new repository.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static PeriodicRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    return new PeriodicRepository_Factory(eldaVelRestServiceProvider);
  }

  public static PeriodicRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new PeriodicRepository(eldaVelRestService);
  }
}
