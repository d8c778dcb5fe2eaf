/*
 * Builds ToolboxRepository from a REST service provider. The provider is kept until get runs, and
 * each get call resolves it and constructs a separate repository through newInstance.
 */
package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ToolboxRepository_Factory implements Factory<ToolboxRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  public ToolboxRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public ToolboxRepository get() {
    // Resolves the service afresh on every call.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static ToolboxRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider) {
    return new ToolboxRepository_Factory(eldaVelRestServiceProvider);
  }

  public static ToolboxRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new ToolboxRepository(eldaVelRestService);
  }
}
