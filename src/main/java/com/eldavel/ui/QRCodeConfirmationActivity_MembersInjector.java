/*
 * Supplies a QRCodeConfirmationActivity with an IntentFactory and a UserViewModel, both obtained
 * from Dagger providers kept since construction. Each injectMembers call takes one value from each
 * provider. It sets the IntentFactory through the base-activity injector and the UserViewModel
 * through injectUserViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeConfirmationActivity_MembersInjector implements MembersInjector<QRCodeConfirmationActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public QRCodeConfirmationActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider, Provider<UserViewModel> userViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<QRCodeConfirmationActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new QRCodeConfirmationActivity_MembersInjector(intentFactoryProvider, userViewModelProvider);
  }

  /**
   * A direct field write that stores whatever it is given, null included.
   */
  public static void injectUserViewModel(QRCodeConfirmationActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  /**
   * Calling this again replaces both fields with newly fetched provider values.
   */
  @Override
  public void injectMembers(QRCodeConfirmationActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }
}
