/*
 * Injects a LoginActivity with seven values. The inherited intent factory goes through
 * BaseActivity_MembersInjector, followed by a GoogleSignInClient, a UserViewModel, a
 * PreferenceProvider, a BeginSignInRequest, a SignInClient and a DispatchingAndroidInjector. The
 * constructor and create only keep the providers; injectMembers calls get() on all of them in that
 * order and assigns each result to the activity's field of matching name.
 */
package com.eldavel.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Sign-in objects from two Google Play services packages, auth.api.signin and auth.api.identity,
   * are supplied side by side. This class sets all of them and does not choose between them.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * The BeginSignInRequest is obtained from its provider like any other dependency, so whatever
   * request the binding builds is what the activity receives.
   */
  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<SignInClient> signInClientProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public LoginActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<BeginSignInRequest> signInRequestProvider, Provider<SignInClient> signInClientProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.signInClientProvider = signInClientProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<BeginSignInRequest> signInRequestProvider, Provider<SignInClient> signInClientProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new LoginActivity_MembersInjector(intentFactoryProvider, googleSignInClientProvider, userViewModelProvider, preferenceProvider, signInRequestProvider, signInClientProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectSignInRequest(instance, signInRequestProvider.get());
    injectSignInClient(instance, signInClientProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectGoogleSignInClient(LoginActivity instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  /**
   * Assigns the view model directly, with nothing to keep an already-set value.
   */
  public static void injectUserViewModel(LoginActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectPreferenceProvider(LoginActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectSignInRequest(LoginActivity instance, BeginSignInRequest signInRequest) {
    instance.signInRequest = signInRequest;
  }

  public static void injectSignInClient(LoginActivity instance, SignInClient signInClient) {
    instance.signInClient = signInClient;
  }

  /**
   * Set last, so once injectMembers returns normally, this dispatcher and the six earlier fields
   * are all in place together.
   */
  public static void injectDispatchingAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
