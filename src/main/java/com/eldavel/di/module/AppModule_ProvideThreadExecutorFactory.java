/*
 * Binds ThreadExecutor for Dagger. get() resolves a ThreadPoolExecutor and passes it to
 * AppModule.provideThreadExecutor, which returns it as the ThreadExecutor type. Here
 * ThreadPoolExecutor is the class imported from com.eldavel.base.executor, not the
 * java.util.concurrent one.
 */
package com.eldavel.di.module;

import com.eldavel.base.executor.ThreadExecutor;
import com.eldavel.base.executor.ThreadPoolExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  /**
   * Source of the concrete executor that is exposed under the ThreadExecutor type.
   */
  private final Provider<ThreadPoolExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutorFactory(AppModule module,
      Provider<ThreadPoolExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Resolves the executor on each call. Whether one pool is shared depends on
    // jobExecutorProvider, since nothing is stored here.
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutorFactory create(AppModule module,
      Provider<ThreadPoolExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(AppModule instance,
      ThreadPoolExecutor threadExecutor) {
    // A null executor from the module raises NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor(threadExecutor));
  }
}
