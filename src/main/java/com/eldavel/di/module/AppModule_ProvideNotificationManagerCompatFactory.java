package com.eldavel.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The context is fetched from contextProvider on each get() rather than being fixed at
 * construction. So the module always receives whatever the provider returns at that moment.
 */
public final class AppModule_ProvideNotificationManagerCompatFactory implements c_2<NotificationManagerCompat> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  /**
   * Null arguments are not rejected. The failure is delayed until the first get().
   */
  public AppModule_ProvideNotificationManagerCompatFactory(AppModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerCompatFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(AppModule instance,
      Context context) {
    return f_2.e(instance.provideNotificationManagerCompat(context));
  }
}
