/*
 * Fills four dependency fields of a MaterialOrderSearchActivity, with the same shape as the
 * MaterialOrderActivity injector. Providers for the dispatching injector, intent factory, view
 * model and preference provider are kept from construction. injectMembers pulls one value from
 * each and passes it to a static setter of this class. No value goes through
 * BaseActivity_MembersInjector, and the setters only assign, so calling injectMembers twice
 * replaces all four fields with fresh provider results.
 */
package com.eldavel.ui;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.MaterialOrderViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MaterialOrderSearchActivity_MembersInjector implements MembersInjector<MaterialOrderSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<MaterialOrderViewModel> viewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MaterialOrderSearchActivity_MembersInjector(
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
   * Forwards to the constructor with no checks; a null provider fails only later, when
   * injectMembers calls get().
   */
  public static MembersInjector<MaterialOrderSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new MaterialOrderSearchActivity_MembersInjector(dispatchingAndroidInjectorProvider, intentFactoryProvider, viewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MaterialOrderSearchActivity instance) {
    // get() is called once per field for each activity injected, so a provider that builds a new
    // object each time gives each activity its own copy.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MaterialOrderSearchActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Sets intentFactory directly, with no call to BaseActivity_MembersInjector.
   */
  public static void injectIntentFactory(MaterialOrderSearchActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Accepts null and stores it as is.
   */
  public static void injectViewModel(MaterialOrderSearchActivity instance,
      MaterialOrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreferenceProvider(MaterialOrderSearchActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
