package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class MaterialOrderRepository_Factory implements c_2<MaterialOrderRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  public MaterialOrderRepository_Factory(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public MaterialOrderRepository get() {
    // Reads the field on every call, so each MaterialOrderRepository is new even if the rest
    // service is shared.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static MaterialOrderRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    return new MaterialOrderRepository_Factory(eldaVelRestServiceProvider);
  }

  /**
   * Constructs directly for callers that already hold the service.
   */
  public static MaterialOrderRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new MaterialOrderRepository(eldaVelRestService);
  }
}
