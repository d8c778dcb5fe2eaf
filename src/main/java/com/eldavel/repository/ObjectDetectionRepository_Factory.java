/*
 * Builds ObjectDetectionRepository from two providers: the main REST service and a separate
 * download REST service. Both providers are stored at construction. Each get call resolves them in
 * that order and passes them to newInstance, so every call returns a new repository.
 */
package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;
import com.eldavel.rest.response.DownloadRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObjectDetectionRepository_Factory implements Factory<ObjectDetectionRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  private final Provider<DownloadRestService> downloadRestServiceProvider;

  public ObjectDetectionRepository_Factory(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<DownloadRestService> downloadRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.downloadRestServiceProvider = downloadRestServiceProvider;
  }

  @Override
  public ObjectDetectionRepository get() {
    // The main REST service is resolved before the download service; an exception from the first
    // leaves the second unrequested.
    return newInstance(eldaVelRestServiceProvider.get(), downloadRestServiceProvider.get());
  }

  public static ObjectDetectionRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<DownloadRestService> downloadRestServiceProvider) {
    return new ObjectDetectionRepository_Factory(eldaVelRestServiceProvider, downloadRestServiceProvider);
  }

  public static ObjectDetectionRepository newInstance(EldaVelRestService eldaVelRestService,
      DownloadRestService downloadRestService) {
    // Static path for callers that already hold both services, bypassing providers.
    return new ObjectDetectionRepository(eldaVelRestService, downloadRestService);
  }
}
