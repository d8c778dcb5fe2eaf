package com.eldavel.di.module;

import com.eldavel.rest.response.DownloadRestService;

import gh.a_2;

import hg.c_2;

import rd.f_2;

/**
 * Builds a DownloadRestService on each get(). It holds the gson provider rather than its value, so
 * nothing is resolved until get() runs.
 */
public final class AppModule_ProvideDownloadRestServiceFactory implements c_2<DownloadRestService> {
  private final AppModule module;

  private final a_2<f_2> gsonProvider;

  public AppModule_ProvideDownloadRestServiceFactory(AppModule module, a_2<f_2> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DownloadRestService get() {
    return provideDownloadRestService(module, gsonProvider.get());
  }

  public static AppModule_ProvideDownloadRestServiceFactory create(AppModule module,
      a_2<f_2> gsonProvider) {
    return new AppModule_ProvideDownloadRestServiceFactory(module, gsonProvider);
  }

  /**
   * Here f_2 means the imported rd.f_2, so hg.f_2 has to be written out in full to avoid the name
   * clash.
   */
  public static DownloadRestService provideDownloadRestService(AppModule instance, f_2 gson) {
    return hg.f_2.e(instance.provideDownloadRestService(gson));
  }
}
