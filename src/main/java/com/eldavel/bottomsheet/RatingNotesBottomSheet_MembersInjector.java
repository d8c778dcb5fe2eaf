/*
 * Gives a RatingNotesBottomSheet its RecordViewModel. The view model comes from the provider when
 * injectMembers runs, not when this injector is built. It is written straight into the sheet's
 * viewModel field through the static injectViewModel, which callers can also use with an instance
 * they already have.
 */
package com.eldavel.bottomsheet;

import com.eldavel.audio.RecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingNotesBottomSheet_MembersInjector implements MembersInjector<RatingNotesBottomSheet> {
  private final Provider<RecordViewModel> viewModelProvider;

  public RatingNotesBottomSheet_MembersInjector(Provider<RecordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RatingNotesBottomSheet> create(
      Provider<RecordViewModel> viewModelProvider) {
    return new RatingNotesBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RatingNotesBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RatingNotesBottomSheet instance, RecordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
