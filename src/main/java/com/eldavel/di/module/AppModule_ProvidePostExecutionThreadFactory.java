package com.eldavel.di.module;

import com.eldavel.base.executor.PostExecutionThread;
import com.eldavel.base.executor.UIThread;

import hg.c_2;
import hg.f_2;

public final class AppModule_ProvidePostExecutionThreadFactory implements c_2<PostExecutionThread> {
  /**
   * The caller must supply the concrete UIThread. The module alone decides what
   * PostExecutionThread comes back.
   */
  public static PostExecutionThread providePostExecutionThread(AppModule instance,
      UIThread postExecutionThread) {
    return f_2.e(instance.providePostExecutionThread(postExecutionThread));
  }
}
