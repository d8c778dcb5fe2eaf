/*
 * Supplies a TakePhotoTipsActivity with an intent factory and a ReportViewModel from two
 * javax.inject providers. injectMembers fetches both once per call, delegating the factory to
 * BaseActivity_MembersInjector and assigning the view model itself.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoTipsActivity_MembersInjector implements MembersInjector<TakePhotoTipsActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public TakePhotoTipsActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<TakePhotoTipsActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new TakePhotoTipsActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(TakePhotoTipsActivity instance) {
    // The intent factory is obtained and delegated first, so a failure there leaves
    // reportViewModel unassigned.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(TakePhotoTipsActivity instance,
      ReportViewModel reportViewModel) {
    // Plain field write: a null instance throws NullPointerException, and a null view model is
    // kept as is.
    instance.reportViewModel = reportViewModel;
  }
}
