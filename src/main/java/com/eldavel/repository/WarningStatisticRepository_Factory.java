/*
 * Builds WarningStatisticRepository from a single REST service provider. The provider is stored
 * when the factory is made and resolved on every get call, with newInstance constructing a new
 * repository each time.
 */
package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WarningStatisticRepository_Factory implements Factory<WarningStatisticRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  public WarningStatisticRepository_Factory(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public WarningStatisticRepository get() {
    // Each call resolves the provider again, so no repository or service is cached in this
    // factory.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static WarningStatisticRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    return new WarningStatisticRepository_Factory(eldaVelRestServiceProvider);
  }

  public static WarningStatisticRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new WarningStatisticRepository(eldaVelRestService);
  }
}
