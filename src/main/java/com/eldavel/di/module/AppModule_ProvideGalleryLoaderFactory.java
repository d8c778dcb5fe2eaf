package com.eldavel.di.module;

import android.content.Context;

import com.eldavel.manager.GalleryLoader;

import hg.c_2;
import hg.f_2;

public final class AppModule_ProvideGalleryLoaderFactory implements c_2<GalleryLoader> {
  /**
   * Stores nothing between calls. Each call asks the module for a new result from the given
   * context.
   */
  public static GalleryLoader provideGalleryLoader(AppModule instance, Context context) {
    return f_2.e(instance.provideGalleryLoader(context));
  }
}
