package com.eldavel.di.module;

import android.content.Context;

import com.eldavel.location.ActivityTransitionHelper;

import hg.c_2;
import hg.f_2;

public final class AppModule_ProvideTransitionManagerFactory implements c_2<ActivityTransitionHelper> {
  /**
   * Stores nothing between calls. Each call passes the given context to the module and returns its
   * result.
   */
  public static ActivityTransitionHelper provideTransitionManager(AppModule instance,
      Context context) {
    return f_2.e(instance.provideTransitionManager(context));
  }
}
