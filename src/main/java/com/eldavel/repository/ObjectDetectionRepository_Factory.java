package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;
import com.eldavel.rest.response.DownloadRestService;

import gh.a_2;

import hg.c_2;

/**
 * Supplies ObjectDetectionRepository with two rest services: the main one and the download one.
 */
public final class ObjectDetectionRepository_Factory implements c_2<ObjectDetectionRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  private final a_2<DownloadRestService> downloadRestServiceProvider;

  public ObjectDetectionRepository_Factory(
      a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<DownloadRestService> downloadRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.downloadRestServiceProvider = downloadRestServiceProvider;
  }

  @Override
  public ObjectDetectionRepository get() {
    // Each call builds a new repository, passing the main service first and the download service
    // second, as in the constructor.
    return newInstance(eldaVelRestServiceProvider.get(), downloadRestServiceProvider.get());
  }

  public static ObjectDetectionRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<DownloadRestService> downloadRestServiceProvider) {
    return new ObjectDetectionRepository_Factory(eldaVelRestServiceProvider, downloadRestServiceProvider);
  }

  /**
   * Constructs directly from services the caller already holds.
   */
  public static ObjectDetectionRepository newInstance(EldaVelRestService eldaVelRestService,
      DownloadRestService downloadRestService) {
    return new ObjectDetectionRepository(eldaVelRestService, downloadRestService);
  }
}
