/*
 * Injects a GalleryActivity in two steps. The BaseActivity IntentFactory field is set first, via
 * the base injector's static setter. Its own CameraViewModel then goes into the field named model.
 * Each injectMembers call draws one value from each of the two providers.
 */
package com.eldavel.camera;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CameraViewModel> modelProvider;

  public GalleryActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CameraViewModel> modelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CameraViewModel> modelProvider) {
    return new GalleryActivity_MembersInjector(intentFactoryProvider, modelProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // This runs after the base field is set, following the class hierarchy from superclass to
    // subclass.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(GalleryActivity instance, CameraViewModel model) {
    instance.model = model;
  }
}
