/*
 * Builds MaterialOrderRepository from a single REST service provider. The provider is stored at
 * construction and resolved on each get call, so every call yields a new repository.
 */
package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MaterialOrderRepository_Factory implements Factory<MaterialOrderRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  public MaterialOrderRepository_Factory(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public MaterialOrderRepository get() {
    // The provider is asked again on each call rather than once at construction.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static MaterialOrderRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    return new MaterialOrderRepository_Factory(eldaVelRestServiceProvider);
  }

  public static MaterialOrderRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new MaterialOrderRepository(eldaVelRestService);
  }
}
