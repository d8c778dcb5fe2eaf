/*
 * Fills the two dependency fields of a MobileLoginActivity. injectMembers reads the intent factory
 * and the user view model from the stored providers, setting the first through
 * BaseActivity_MembersInjector and the second through injectUserViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileLoginActivity_MembersInjector implements MembersInjector<MobileLoginActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public MobileLoginActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  /**
   * Forwards to the constructor, keeping the arguments in field order.
   */
  public static MembersInjector<MobileLoginActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new MobileLoginActivity_MembersInjector(intentFactoryProvider, userViewModelProvider);
  }

  @Override
  public void injectMembers(MobileLoginActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Direct field assignment, usable without providers; null is stored unchanged.
   */
  public static void injectUserViewModel(MobileLoginActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
