package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Sets intentFactory, then reportViewModel; the two holder types differ, so each can only be
 * passed in its own slot.
 */
public final class ImagePreviewFragment_MembersInjector implements a_2<ImagePreviewFragment> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  public ImagePreviewFragment_MembersInjector(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<ImagePreviewFragment> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new ImagePreviewFragment_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    // If intentFactoryProvider.get() throws, reportViewModel is never fetched or written.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectIntentFactory(ImagePreviewFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectReportViewModel(ImagePreviewFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
