/*
 * Registers one dagger.android injector per screen class, so that a single injection call in a
 * fragment, sheet or receiver can find the members injector for its runtime class. For every
 * abstract method, Dagger reads only the return type. It generates a subcomponent and factory for
 * that type and puts the factory into the class-keyed map that the parent component hands to
 * DispatchingAndroidInjector. The methods themselves are never called, their order does not
 * matter, and the list has to grow with each newly injected class.
 */
package com.eldavel.di.module

import com.eldavel.bottomsheet.MenuOptionsBottomSheet
import com.eldavel.bottomsheet.RatingNotesBottomSheet
import com.eldavel.bottomsheet.SearchTermFragment
import com.eldavel.pushy.PushReceiver
import com.eldavel.ui.dialog.AmaranDialogFragment
import com.eldavel.ui.dialog.ProgramRouteFormFragment
import com.eldavel.ui.dialog.SearchFilterFragment
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.ui.fragment.ChooseLocationFragment
import com.eldavel.ui.fragment.ChooseRouteFragment
import com.eldavel.ui.fragment.CompanyFragment
import com.eldavel.ui.fragment.CompanyViewFragment
import com.eldavel.ui.fragment.CreateCompanyFragment
import com.eldavel.ui.fragment.HomeFragment
import com.eldavel.ui.fragment.ImagePreviewFragment
import com.eldavel.ui.fragment.InspectionReportFragment
import com.eldavel.ui.fragment.InspectionReportSummaryFragment
import com.eldavel.ui.fragment.LandingPageFragment
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.PeriodicImageFragment
import com.eldavel.ui.fragment.ProfileFragment
import com.eldavel.ui.fragment.ProgramFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.ui.fragment.WarningFragment
import com.eldavel.ui.fragment.WarningInboxFragment
import com.eldavel.ui.fragment.WarningSearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragments and sheets marked Injectable, injected by AppInjector when they attach, and
 * PushReceiver, which injects itself through AndroidInjection.
 */
@Module
abstract class FragmentModule {
    /**
     * The generated subcomponent names no modules of its own and carries no scope. The fragment
     * gets its bindings from the component that includes this module, and each injection creates a
     * fresh subcomponent instance.
     */
    @ContributesAndroidInjector abstract fun contributeAmaranDialogFragment(): AmaranDialogFragment
    @ContributesAndroidInjector abstract fun contributeChooseLocationFragment(): ChooseLocationFragment
    @ContributesAndroidInjector abstract fun contributeChooseRouteFragment(): ChooseRouteFragment
    @ContributesAndroidInjector abstract fun contributeCompanyFragment(): CompanyFragment
    @ContributesAndroidInjector abstract fun contributeCompanyViewFragment(): CompanyViewFragment
    @ContributesAndroidInjector abstract fun contributeCreateCompanyFragment(): CreateCompanyFragment
    @ContributesAndroidInjector abstract fun contributeHomeFragment(): HomeFragment
    @ContributesAndroidInjector abstract fun contributeImagePreviewFragment(): ImagePreviewFragment
    @ContributesAndroidInjector abstract fun contributeInspectionReportFragment(): InspectionReportFragment
    @ContributesAndroidInjector abstract fun contributeInspectionReportSummaryFragment(): InspectionReportSummaryFragment
    @ContributesAndroidInjector abstract fun contributeLandingPageFragment(): LandingPageFragment
    @ContributesAndroidInjector abstract fun contributeMenuOptionsBottomSheet(): MenuOptionsBottomSheet
    @ContributesAndroidInjector abstract fun contributeNotificationFragment(): NotificationFragment
    @ContributesAndroidInjector abstract fun contributePeriodicImageFragment(): PeriodicImageFragment
    @ContributesAndroidInjector abstract fun contributeProfileFragment(): ProfileFragment
    @ContributesAndroidInjector abstract fun contributeProgramFragment(): ProgramFragment
    @ContributesAndroidInjector abstract fun contributeProgramRouteFormFragment(): ProgramRouteFormFragment
    /**
     * The receiver uses the same class-keyed map as the fragments. Its entry is keyed by
     * PushReceiver's class, so its own injection call finds this factory even though it is not a
     * fragment.
     */
    @ContributesAndroidInjector abstract fun contributePushReceiver(): PushReceiver
    @ContributesAndroidInjector abstract fun contributeRatingNotesBottomSheet(): RatingNotesBottomSheet
    @ContributesAndroidInjector abstract fun contributeReportFragment(): ReportFragment
    @ContributesAndroidInjector abstract fun contributeSearchFilterFragment(): SearchFilterFragment
    @ContributesAndroidInjector abstract fun contributeSearchSuggestionFragment(): SearchSuggestionFragment
    @ContributesAndroidInjector abstract fun contributeSearchTermFragment(): SearchTermFragment
    @ContributesAndroidInjector abstract fun contributeWarningFragment(): WarningFragment
    @ContributesAndroidInjector abstract fun contributeWarningInboxFragment(): WarningInboxFragment
    /**
     * A class that asks to be injected but has no method here makes the lookup fail with an
     * IllegalArgumentException naming that class, so a new injected fragment or sheet needs its
     * own line.
     */
    @ContributesAndroidInjector abstract fun contributeWarningSearchFragment(): WarningSearchFragment
}
