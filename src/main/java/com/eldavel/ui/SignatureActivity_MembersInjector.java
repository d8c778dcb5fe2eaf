/*
 * Populates a SignatureActivity with an intent factory, a UserViewModel and a PreferenceProvider
 * pulled from javax.inject providers kept in final fields. injectMembers fetches them in that
 * order, passing the intent factory to BaseActivity_MembersInjector and assigning the other two
 * through the static setters. Callers may also use those setters one at a time.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public SignatureActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new SignatureActivity_MembersInjector(intentFactoryProvider, userViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    // The intent factory step runs first, so a failure there leaves both later fields unset.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectUserViewModel(SignatureActivity instance, UserViewModel userViewModel) {
    // Overwrites any earlier value without a null check.
    instance.userViewModel = userViewModel;
  }

  public static void injectPreferenceProvider(SignatureActivity instance,
      PreferenceProvider preferenceProvider) {
    // Direct write to a non-private field reachable from this package.
    instance.preferenceProvider = preferenceProvider;
  }
}
