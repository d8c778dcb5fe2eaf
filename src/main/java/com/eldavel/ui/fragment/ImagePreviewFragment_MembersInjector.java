/*
 * Sets an ImagePreviewFragment's IntentFactory and ReportViewModel. Both Providers are stored at
 * construction. injectMembers fetches one value from each, intent factory first, and writes it
 * through the matching static helper, which callers can also use to set a single field.
 */
package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public ImagePreviewFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new ImagePreviewFragment_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  /**
   * If the report view model provider throws, the intent factory has already been assigned.
   */
  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectIntentFactory(ImagePreviewFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * No null check, so whatever value is passed, including null, becomes the fragment's field.
   */
  public static void injectReportViewModel(ImagePreviewFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
