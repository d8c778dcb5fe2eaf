/*
 * Injects an EmailLoginActivity with its intent factory, a UserViewModel and a PreferenceProvider.
 * The constructor or create saves the three providers, and they are only resolved inside
 * injectMembers, one get each per call. The intent factory goes through
 * BaseActivity_MembersInjector, and the static inject methods assign the other two values
 * directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginActivity_MembersInjector implements MembersInjector<EmailLoginActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  /**
   * Provider of the PreferenceProvider; only the value its get returns is stored in the activity.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public EmailLoginActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EmailLoginActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new EmailLoginActivity_MembersInjector(intentFactoryProvider, userViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(EmailLoginActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectUserViewModel(EmailLoginActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @Override
  public void injectMembers(EmailLoginActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // Assigned in constructor order, user view model before preference provider; a failure in
    // either get leaves the earlier fields set.
    injectUserViewModel(instance, userViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
