/*
 * Fills the IntentFactory field of any BaseActivity, whatever its binding type VB. The static
 * injectIntentFactory is the shared entry point: injectors for subclasses call it directly with
 * their own provider, so the base field is set without building this injector.
 */
package com.eldavel.base;

import androidx.viewbinding.ViewBinding;

import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public BaseActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * VB only fixes the generic type, so the same provider serves every binding type.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<IntentFactory> intentFactoryProvider) {
    return new BaseActivity_MembersInjector<VB>(intentFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectIntentFactory(BaseActivity<VB> instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
