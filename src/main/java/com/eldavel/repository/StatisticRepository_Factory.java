/*
 * Builds StatisticRepository from a REST service provider. The constructor only stores the
 * provider. get resolves it on every call and passes it to newInstance, so each call returns a new
 * repository.
 */
package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StatisticRepository_Factory implements Factory<StatisticRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  public StatisticRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public StatisticRepository get() {
    // The provider is consulted on each call rather than cached.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static StatisticRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    return new StatisticRepository_Factory(eldaVelRestServiceProvider);
  }

  public static StatisticRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new StatisticRepository(eldaVelRestService);
  }
}
