package com.eldavel.di.module;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  /**
   * Passes the context to AppModule and throws NullPointerException if the module returns a null
   * AppUpdateManager.
   */
  public static AppUpdateManager provideAppUpdateManager(AppModule appModule, Context context) {
    return Preconditions.checkNotNullFromProvides(appModule.provideAppUpdateManager(context));
  }
}
