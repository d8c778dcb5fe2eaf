package com.eldavel.bottomsheet;

import com.eldavel.audio.RecordViewModel;

import dagger.MembersInjector;

public final class RatingNotesBottomSheet_MembersInjector implements MembersInjector<RatingNotesBottomSheet> {
  /**
   * Writes the field directly, so viewModel must not become private.
   */
  public static void injectViewModel(RatingNotesBottomSheet instance, RecordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
