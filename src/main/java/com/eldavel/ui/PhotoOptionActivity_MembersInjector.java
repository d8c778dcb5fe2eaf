/*
 * Populates a PhotoOptionActivity with four dependencies from Dagger providers: an IntentFactory,
 * a ReportViewModel, a PhotoViewModel and a Gson instance. The providers are captured at
 * construction. injectMembers then fetches one value from each, passing the IntentFactory to the
 * base-activity injector and the rest to this class's static setters. Each setter is a single
 * field assignment, so any one can be called alone to replace one dependency.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PhotoViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoOptionActivity_MembersInjector implements MembersInjector<PhotoOptionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PhotoViewModel> photoViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoOptionActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PhotoViewModel> photoViewModelProvider, Provider<Gson> gsonProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.photoViewModelProvider = photoViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PhotoOptionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PhotoViewModel> photoViewModelProvider, Provider<Gson> gsonProvider) {
    return new PhotoOptionActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, photoViewModelProvider, gsonProvider);
  }

  public static void injectGson(PhotoOptionActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPhotoViewModel(PhotoOptionActivity instance,
      PhotoViewModel photoViewModel) {
    instance.photoViewModel = photoViewModel;
  }

  public static void injectReportViewModel(PhotoOptionActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Sets the base-class field first, then reportViewModel, photoViewModel and gson. Each get() may
   * yield a new or shared object, depending on how that binding is scoped, and nothing here caches
   * the result.
   */
  @Override
  public void injectMembers(PhotoOptionActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPhotoViewModel(instance, photoViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
