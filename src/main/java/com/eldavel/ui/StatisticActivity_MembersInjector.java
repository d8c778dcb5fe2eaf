/*
 * Injects the single StatisticViewModel dependency of a StatisticActivity, fetching it from a
 * javax.inject Provider each time injectMembers runs and storing it in the activity's
 * statisticViewModel field.
 */
package com.eldavel.ui;

import com.eldavel.presentation.StatisticViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticActivity_MembersInjector implements MembersInjector<StatisticActivity> {
  private final Provider<StatisticViewModel> statisticViewModelProvider;

  public StatisticActivity_MembersInjector(
      Provider<StatisticViewModel> statisticViewModelProvider) {
    this.statisticViewModelProvider = statisticViewModelProvider;
  }

  public static MembersInjector<StatisticActivity> create(
      Provider<StatisticViewModel> statisticViewModelProvider) {
    return new StatisticActivity_MembersInjector(statisticViewModelProvider);
  }

  @Override
  public void injectMembers(StatisticActivity instance) {
    injectStatisticViewModel(instance, statisticViewModelProvider.get());
  }

  public static void injectStatisticViewModel(StatisticActivity instance,
      StatisticViewModel statisticViewModel) {
    // No null check: a null instance throws NullPointerException, and a null view model is stored.
    instance.statisticViewModel = statisticViewModel;
  }
}
