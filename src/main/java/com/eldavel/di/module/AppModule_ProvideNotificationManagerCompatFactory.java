/*
 * Produces a NotificationManagerCompat for Dagger. get() takes a Context from contextProvider and
 * passes it to AppModule.provideNotificationManagerCompat, which builds the manager from that
 * context. The result is null-checked before it is returned.
 */
package com.eldavel.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final AppModule module;

  /**
   * Supplies the Context the notification manager is obtained for. Whatever Context it yields
   * decides which context the manager is bound to.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerCompatFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // Resolves the Context and calls the module on each get(), with no instance kept here.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerCompatFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(AppModule instance,
      Context context) {
    // A null manager from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
