package com.eldavel.di.module;

import com.eldavel.base.executor.ThreadExecutor;
import com.eldavel.base.executor.ThreadPoolExecutor;

import hg.c_2;
import hg.f_2;

public final class AppModule_ProvideThreadExecutorFactory implements c_2<ThreadExecutor> {
  /**
   * The caller passes the concrete ThreadPoolExecutor. The module chooses what ThreadExecutor to
   * return for it.
   */
  public static ThreadExecutor provideThreadExecutor(AppModule instance,
      ThreadPoolExecutor threadExecutor) {
    return f_2.e(instance.provideThreadExecutor(threadExecutor));
  }
}
