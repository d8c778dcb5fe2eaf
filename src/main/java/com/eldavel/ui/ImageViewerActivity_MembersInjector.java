/*
 * Injects an ImageViewerActivity. injectMembers calls get once on each stored provider, sets the
 * inherited intent factory through BaseActivity_MembersInjector, then assigns the photo view model
 * and the Gson instance through injectPhotoViewModel and injectGson. The constructor and create
 * only store the providers, so no dependency is resolved before injectMembers.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PhotoViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Three providers: intent factory, photo view model, and a Gson stored in the activity's gson
 * field.
 */
public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PhotoViewModel> photoViewModelProvider;

  /**
   * Stored and passed through unchanged. Nothing here depends on what Gson is.
   */
  private final Provider<Gson> gsonProvider;

  public ImageViewerActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PhotoViewModel> photoViewModelProvider, Provider<Gson> gsonProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.photoViewModelProvider = photoViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ImageViewerActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PhotoViewModel> photoViewModelProvider, Provider<Gson> gsonProvider) {
    return new ImageViewerActivity_MembersInjector(intentFactoryProvider, photoViewModelProvider, gsonProvider);
  }

  public static void injectGson(ImageViewerActivity instance, Gson gson) {
    // A plain field assignment: null is stored as given, and a null instance throws
    // NullPointerException.
    instance.gson = gson;
  }

  public static void injectPhotoViewModel(ImageViewerActivity instance,
      PhotoViewModel photoViewModel) {
    instance.photoViewModel = photoViewModel;
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPhotoViewModel(instance, photoViewModelProvider.get());
    // Gson is assigned last, so a failing gsonProvider still leaves the intent factory and photo
    // view model set.
    injectGson(instance, gsonProvider.get());
  }
}
