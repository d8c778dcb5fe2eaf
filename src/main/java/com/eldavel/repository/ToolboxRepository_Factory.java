package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class ToolboxRepository_Factory implements c_2<ToolboxRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  public ToolboxRepository_Factory(a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public ToolboxRepository get() {
    // Reads the field on every call, so each ToolboxRepository is a new object.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static ToolboxRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    return new ToolboxRepository_Factory(eldaVelRestServiceProvider);
  }

  /**
   * Constructs directly from a service the caller already holds.
   */
  public static ToolboxRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new ToolboxRepository(eldaVelRestService);
  }
}
