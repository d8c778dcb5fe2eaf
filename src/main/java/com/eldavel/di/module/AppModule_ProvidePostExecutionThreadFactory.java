/*
 * Binds PostExecutionThread for Dagger. get() resolves a UIThread and passes it to
 * AppModule.providePostExecutionThread, which returns it as the PostExecutionThread the rest of
 * the graph asks for. The result is null-checked before it is returned.
 */
package com.eldavel.di.module;

import com.eldavel.base.executor.PostExecutionThread;
import com.eldavel.base.executor.UIThread;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  /**
   * Source of the UIThread that is handed over as the PostExecutionThread.
   */
  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThreadFactory(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // Resolves the UIThread on each call. Whether the same instance recurs depends on
    // uiThreadProvider, not on this class.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static AppModule_ProvidePostExecutionThreadFactory create(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    return new AppModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /**
   * The parameter is named postExecutionThread but is typed UIThread; it is the concrete object
   * the module returns under the interface type.
   */
  public static PostExecutionThread providePostExecutionThread(AppModule instance,
      UIThread postExecutionThread) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(postExecutionThread));
  }
}
