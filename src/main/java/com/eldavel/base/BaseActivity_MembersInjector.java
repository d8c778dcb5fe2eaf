package com.eldavel.base;

import androidx.viewbinding.ViewBinding;

import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  /**
   * Generic over VB, so one method serves every BaseActivity subclass. The field it writes must
   * not become private.
   */
  public static <VB extends ViewBinding> void injectIntentFactory(BaseActivity<VB> instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
