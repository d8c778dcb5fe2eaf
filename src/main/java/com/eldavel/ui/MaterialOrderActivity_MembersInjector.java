/*
 * Fills four dependency fields of a MaterialOrderActivity from providers stored at construction.
 * The intent factory is not passed to BaseActivity_MembersInjector; this class assigns
 * intentFactory with its own static setter, so every value here is set by a method of this class.
 * injectMembers calls get() on each provider once per activity and assigns the results in field
 * order.
 */
package com.eldavel.ui;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.MaterialOrderViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MaterialOrderActivity_MembersInjector implements MembersInjector<MaterialOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<MaterialOrderViewModel> viewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MaterialOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Only forwards its arguments to the constructor. The argument order, with the dispatching
   * injector first, differs from the MainActivity injector and must be kept.
   */
  public static MembersInjector<MaterialOrderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new MaterialOrderActivity_MembersInjector(dispatchingAndroidInjectorProvider, intentFactoryProvider, viewModelProvider, preferenceProvider);
  }

  /**
   * Each get() runs before its setter, so a provider that throws leaves the earlier fields set and
   * the later ones untouched.
   */
  @Override
  public void injectMembers(MaterialOrderActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MaterialOrderActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Writes intentFactory directly instead of calling BaseActivity_MembersInjector.
   */
  public static void injectIntentFactory(MaterialOrderActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectViewModel(MaterialOrderActivity instance,
      MaterialOrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreferenceProvider(MaterialOrderActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
