package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PhotoViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

import rd.f_2;

/**
 * Three providers: intent factory, photo view model, and an f_2 stored in the activity's gson
 * field.
 */
public final class ImageViewerActivity_MembersInjector implements a_2<ImageViewerActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<PhotoViewModel> photoViewModelProvider;

  /**
   * Stored and passed through unchanged. Nothing here depends on what f_2 is.
   */
  private final gh.a_2<f_2> gsonProvider;

  public ImageViewerActivity_MembersInjector(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PhotoViewModel> photoViewModelProvider, gh.a_2<f_2> gsonProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.photoViewModelProvider = photoViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static a_2<ImageViewerActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PhotoViewModel> photoViewModelProvider, gh.a_2<f_2> gsonProvider) {
    return new ImageViewerActivity_MembersInjector(intentFactoryProvider, photoViewModelProvider, gsonProvider);
  }

  /**
   * Plain assignment of the value handed in. The caller decides which object is set.
   */
  public static void injectGson(ImageViewerActivity instance, f_2 gson) {
    instance.gson = gson;
  }

  public static void injectPhotoViewModel(ImageViewerActivity instance,
      PhotoViewModel photoViewModel) {
    instance.photoViewModel = photoViewModel;
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    // Fields are set in this order on every call, replacing any earlier values.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPhotoViewModel(instance, photoViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
