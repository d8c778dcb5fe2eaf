package com.eldavel.camera;

import dagger.MembersInjector;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  /**
   * Writes the field directly with no null check, so model must not become private.
   */
  public static void injectModel(GalleryActivity instance, CameraViewModel model) {
    instance.model = model;
  }
}
