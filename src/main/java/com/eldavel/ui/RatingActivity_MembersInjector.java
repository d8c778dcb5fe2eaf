/*
 * Gives a RatingActivity its IntentFactory and BadRatingViewModel, each fetched from a Dagger
 * provider when injectMembers runs. The IntentFactory is handed to the base-activity injector's
 * setter. The BadRatingViewModel is written by injectBadRatingViewModel, which assigns the
 * activity field directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.BadRatingViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<BadRatingViewModel> badRatingViewModelProvider;

  public RatingActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<BadRatingViewModel> badRatingViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.badRatingViewModelProvider = badRatingViewModelProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<BadRatingViewModel> badRatingViewModelProvider) {
    return new RatingActivity_MembersInjector(intentFactoryProvider, badRatingViewModelProvider);
  }

  /**
   * Stores the given view model as is, null included, replacing any earlier value.
   */
  public static void injectBadRatingViewModel(RatingActivity instance,
      BadRatingViewModel badRatingViewModel) {
    instance.badRatingViewModel = badRatingViewModel;
  }

  /**
   * Pulls one value from each provider per call, setting the IntentFactory first.
   */
  @Override
  public void injectMembers(RatingActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectBadRatingViewModel(instance, badRatingViewModelProvider.get());
  }
}
